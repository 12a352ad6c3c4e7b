/*
 * Combines the eleven per-table repository contracts into one local store and exposes the greenDAO
 * session and its DAOs as shared constants.
 */
package com.ixdavo.repository.db;

import androidx.annotation.Nullable;

import com.ixdavo.bean.db.DaoSession;
import com.ixdavo.bean.db.DeviceBeanDao;
import com.ixdavo.bean.db.FloorBeanDao;
import com.ixdavo.bean.db.HouseBeanDao;
import com.ixdavo.bean.db.IotUpgradeBeanDao;
import com.ixdavo.bean.db.LinkageBeanDao;
import com.ixdavo.bean.db.LinkageConditionBeanDao;
import com.ixdavo.bean.db.LinkageTaskBeanDao;
import com.ixdavo.bean.db.RealDeviceBeanDao;
import com.ixdavo.bean.db.SceneBeanDao;
import com.ixdavo.bean.db.SceneDeviceBeanDao;
import com.ixdavo.bean.db.ZoneBeanDao;
import com.ixdavo.database.GreenDao;

/**
 * 本地数据仓库.
 */
public interface ILocalRepository extends IHouseRepository, IFloorRepository, IZoneRepository, IRealDeviceRepository,
        IDeviceRepository, ISceneRepository, ISceneDeviceRepository, ILinkageRepository, ILinkageConditionRepository, ILinkageTaskRepository,
        IIotUpgradeRepository {

    /**
     * Interface fields are implicitly public static final and are set when the interface is first
     * initialized, so GreenDao must be able to supply a session by then; every implementer shares
     * this one session and these DAO references.
     */
    DaoSession daoSession = GreenDao.getInstance().getDaoSession();

    HouseBeanDao houseDao = daoSession.getHouseBeanDao();
    FloorBeanDao floorDao = daoSession.getFloorBeanDao();
    ZoneBeanDao zoneDao = daoSession.getZoneBeanDao();
    RealDeviceBeanDao realDeviceDao = daoSession.getRealDeviceBeanDao();
    DeviceBeanDao deviceDao = daoSession.getDeviceBeanDao();
    SceneBeanDao sceneDao = daoSession.getSceneBeanDao();
    SceneDeviceBeanDao sceneDeviceDao = daoSession.getSceneDeviceBeanDao();
    LinkageBeanDao linkageDao = daoSession.getLinkageBeanDao();
    LinkageConditionBeanDao linkageConditionDao = daoSession.getLinkageConditionBeanDao();
    LinkageTaskBeanDao linkageTaskDao = daoSession.getLinkageTaskBeanDao();
    IotUpgradeBeanDao iotUpgradeDao = daoSession.getIotUpgradeBeanDao();

    void clearDaoSession();

    void clearAll();

    /**
     * Zone lookup that returns text rather than a bean; zoneId may be null, and so may the result.
     */
    @Nullable
    String getZoneInfo(long houseId, @Nullable String zoneId);

}
