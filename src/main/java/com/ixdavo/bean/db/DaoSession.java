/*
 * Holds one DAO per entity table for a single session, built from the configs a DaoMaster
 * registered. The constructor clones each shared DaoConfig so this session gets its own identity
 * scope of the given type, builds the DAO on that clone, and registers it under its entity class
 * so generic session calls can find it. clear empties every clone's identity cache without
 * touching the database. The getters hand out the same DAO instances for the whole life of the
 * session.
 */
package com.ixdavo.bean.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Private clones, one per table; clear works on these, so it affects only this session's
     * caches.
     */
    private final DaoConfig deviceBeanDaoConfig;
    private final DaoConfig floorBeanDaoConfig;
    private final DaoConfig houseBeanDaoConfig;
    private final DaoConfig iotUpgradeBeanDaoConfig;
    private final DaoConfig linkageBeanDaoConfig;
    private final DaoConfig linkageConditionBeanDaoConfig;
    private final DaoConfig linkageTaskBeanDaoConfig;
    private final DaoConfig realDeviceBeanDaoConfig;
    private final DaoConfig sceneBeanDaoConfig;
    private final DaoConfig sceneDeviceBeanDaoConfig;
    private final DaoConfig zoneBeanDaoConfig;
    /**
     * Each DAO is created once in the constructor and never replaced.
     */
    private final DeviceBeanDao deviceBeanDao;
    private final FloorBeanDao floorBeanDao;
    private final HouseBeanDao houseBeanDao;
    private final IotUpgradeBeanDao iotUpgradeBeanDao;
    private final LinkageBeanDao linkageBeanDao;
    private final LinkageConditionBeanDao linkageConditionBeanDao;
    private final LinkageTaskBeanDao linkageTaskBeanDao;
    private final RealDeviceBeanDao realDeviceBeanDao;
    private final SceneBeanDao sceneBeanDao;
    private final SceneDeviceBeanDao sceneDeviceBeanDao;
    private final ZoneBeanDao zoneBeanDao;
    /**
     * Called by DaoMaster.newSession with the master's config map and the chosen identity scope
     * type.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);
        // Cloning leaves the master's shared config untouched for other sessions; if a DAO class
        // was never registered, get returns null and the clone call throws a NullPointerException.
        deviceBeanDaoConfig = daoConfigMap.get(DeviceBeanDao.class).clone();
        // The scope must be set on the clone before the DAO is built, because the DAO takes its
        // identity cache from the config when it is constructed.
        deviceBeanDaoConfig.initIdentityScope(type);
        floorBeanDaoConfig = daoConfigMap.get(FloorBeanDao.class).clone();
        floorBeanDaoConfig.initIdentityScope(type);
        houseBeanDaoConfig = daoConfigMap.get(HouseBeanDao.class).clone();
        houseBeanDaoConfig.initIdentityScope(type);
        iotUpgradeBeanDaoConfig = daoConfigMap.get(IotUpgradeBeanDao.class).clone();
        iotUpgradeBeanDaoConfig.initIdentityScope(type);
        linkageBeanDaoConfig = daoConfigMap.get(LinkageBeanDao.class).clone();
        linkageBeanDaoConfig.initIdentityScope(type);
        linkageConditionBeanDaoConfig = daoConfigMap.get(LinkageConditionBeanDao.class).clone();
        linkageConditionBeanDaoConfig.initIdentityScope(type);
        linkageTaskBeanDaoConfig = daoConfigMap.get(LinkageTaskBeanDao.class).clone();
        linkageTaskBeanDaoConfig.initIdentityScope(type);
        realDeviceBeanDaoConfig = daoConfigMap.get(RealDeviceBeanDao.class).clone();
        realDeviceBeanDaoConfig.initIdentityScope(type);
        sceneBeanDaoConfig = daoConfigMap.get(SceneBeanDao.class).clone();
        sceneBeanDaoConfig.initIdentityScope(type);
        sceneDeviceBeanDaoConfig = daoConfigMap.get(SceneDeviceBeanDao.class).clone();
        sceneDeviceBeanDaoConfig.initIdentityScope(type);
        zoneBeanDaoConfig = daoConfigMap.get(ZoneBeanDao.class).clone();
        zoneBeanDaoConfig.initIdentityScope(type);
        // Passing this binds each DAO to this session rather than to the master.
        deviceBeanDao = new DeviceBeanDao(deviceBeanDaoConfig, this);
        floorBeanDao = new FloorBeanDao(floorBeanDaoConfig, this);
        houseBeanDao = new HouseBeanDao(houseBeanDaoConfig, this);
        iotUpgradeBeanDao = new IotUpgradeBeanDao(iotUpgradeBeanDaoConfig, this);
        linkageBeanDao = new LinkageBeanDao(linkageBeanDaoConfig, this);
        linkageConditionBeanDao = new LinkageConditionBeanDao(linkageConditionBeanDaoConfig, this);
        linkageTaskBeanDao = new LinkageTaskBeanDao(linkageTaskBeanDaoConfig, this);
        realDeviceBeanDao = new RealDeviceBeanDao(realDeviceBeanDaoConfig, this);
        sceneBeanDao = new SceneBeanDao(sceneBeanDaoConfig, this);
        sceneDeviceBeanDao = new SceneDeviceBeanDao(sceneDeviceBeanDaoConfig, this);
        zoneBeanDao = new ZoneBeanDao(zoneBeanDaoConfig, this);
        // registerDao maps each entity class to its DAO, which generic session calls such as
        // insert or load use to pick the right DAO from an entity's class.
        registerDao(DeviceBean.class, deviceBeanDao);
        registerDao(FloorBean.class, floorBeanDao);
        registerDao(HouseBean.class, houseBeanDao);
        registerDao(IotUpgradeBean.class, iotUpgradeBeanDao);
        registerDao(LinkageBean.class, linkageBeanDao);
        registerDao(LinkageConditionBean.class, linkageConditionBeanDao);
        registerDao(LinkageTaskBean.class, linkageTaskBeanDao);
        registerDao(RealDeviceBean.class, realDeviceBeanDao);
        registerDao(SceneBean.class, sceneBeanDao);
        registerDao(SceneDeviceBean.class, sceneDeviceBeanDao);
        registerDao(ZoneBean.class, zoneBeanDao);
    }

    /**
     * Empties only the in-memory identity caches; rows stay in the database, and later loads build
     * fresh objects instead of returning cached ones.
     */
    public void clear() {
        deviceBeanDaoConfig.clearIdentityScope();
        floorBeanDaoConfig.clearIdentityScope();
        houseBeanDaoConfig.clearIdentityScope();
        iotUpgradeBeanDaoConfig.clearIdentityScope();
        linkageBeanDaoConfig.clearIdentityScope();
        linkageConditionBeanDaoConfig.clearIdentityScope();
        linkageTaskBeanDaoConfig.clearIdentityScope();
        realDeviceBeanDaoConfig.clearIdentityScope();
        sceneBeanDaoConfig.clearIdentityScope();
        sceneDeviceBeanDaoConfig.clearIdentityScope();
        zoneBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same instance on every call for this session's life.
     */
    public DeviceBeanDao getDeviceBeanDao() {
        return deviceBeanDao;
    }

    public FloorBeanDao getFloorBeanDao() {
        return floorBeanDao;
    }

    public HouseBeanDao getHouseBeanDao() {
        return houseBeanDao;
    }

    public IotUpgradeBeanDao getIotUpgradeBeanDao() {
        return iotUpgradeBeanDao;
    }

    public LinkageBeanDao getLinkageBeanDao() {
        return linkageBeanDao;
    }

    public LinkageConditionBeanDao getLinkageConditionBeanDao() {
        return linkageConditionBeanDao;
    }

    public LinkageTaskBeanDao getLinkageTaskBeanDao() {
        return linkageTaskBeanDao;
    }

    public RealDeviceBeanDao getRealDeviceBeanDao() {
        return realDeviceBeanDao;
    }

    public SceneBeanDao getSceneBeanDao() {
        return sceneBeanDao;
    }

    public SceneDeviceBeanDao getSceneDeviceBeanDao() {
        return sceneDeviceBeanDao;
    }

    public ZoneBeanDao getZoneBeanDao() {
        return zoneBeanDao;
    }

}
