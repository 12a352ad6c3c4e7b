/*
 * Holds a cloud push as an action string, a numeric code and an optional NotifyData payload with
 * the house id, name and role type it concerns. The bean only stores these and leaves acting on
 * the code to its callers.
 */
package com.ixdavo.iot.bean.gwrepsonse;

/**
 * A push from the cloud (fromDev "cloud"): code 0 house added, 1 house deleted, 2 role changed.
 */
public class CloudDataBean {
    private String action;
    private int code;
    private NotifyData notifyData;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public NotifyData getNotifyData() {
        return notifyData;
    }

    public void setNotifyData(NotifyData notifyData) {
        this.notifyData = notifyData;
    }

    /**
     * Static nested so it can be built without an outer instance; notifyData stays null when none
     * was set, so callers should check before reading it.
     */
    public static class NotifyData {
        /**
         * houseId is a long, so ids beyond the int range are kept whole.
         */
        private long houseId;
        private String houseName;
        private int roleType;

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

        public int getRoleType() {
            return roleType;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }
    }

}
