/*
 * Mutable house record whose eight fields map one-to-one onto the HOUSE_BEAN columns in
 * HouseBeanDao. id is the local row key and stays null until an insert through the DAO writes back
 * the row id. houseId is a separate required number. The eight-argument constructor takes values
 * in column order 0 to 7.
 */
package com.ixdavo.bean.db;

/**
 * 家庭，本地表 HOUSE_BEAN；云端家庭列表与家庭信息也解析为此类
 */
public class HouseBean {

    /**
     * It is nullable so that an unsaved object has no key, and HouseBeanDao.hasKey tests exactly
     * this.
     */
    private Long id;
    /**
     * It is primitive because its column is NOT NULL, so an unset value is stored as 0.
     */
    private long houseId;
    private String houseName;
    private String housePosition;// 家庭位置
    private String sunWork;// 日出日落作息
    private String seasonMonth;// 季节月份
    private int roleType;// 当前用户在该家庭的角色
    private int defaultFlag;// 1为默认家庭

    /**
     * Leaves every field at its default, so string fields are null and int fields are 0.
     */
    public HouseBean() {
    }

    /**
     * Used by HouseBeanDao.readEntity.
     */
    public HouseBean(Long id, long houseId, String houseName, String housePosition, String sunWork,
                     String seasonMonth, int roleType, int defaultFlag) {
        this.id = id;
        this.houseId = houseId;
        this.houseName = houseName;
        this.housePosition = housePosition;
        this.sunWork = sunWork;
        this.seasonMonth = seasonMonth;
        this.roleType = roleType;
        this.defaultFlag = defaultFlag;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getHousePosition() {
        return housePosition;
    }

    public void setHousePosition(String housePosition) {
        this.housePosition = housePosition;
    }

    public String getSunWork() {
        return sunWork;
    }

    public void setSunWork(String sunWork) {
        this.sunWork = sunWork;
    }

    public String getSeasonMonth() {
        return seasonMonth;
    }

    public void setSeasonMonth(String seasonMonth) {
        this.seasonMonth = seasonMonth;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public int getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(int defaultFlag) {
        this.defaultFlag = defaultFlag;
    }
}
