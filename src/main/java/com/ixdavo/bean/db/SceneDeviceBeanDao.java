/*
 * Maps SceneDeviceBean objects to rows of the SCENE_DEVICE_BEAN table for greenDAO; each row holds
 * a house id, a scene uid, a device uid and a configJson text. createTable and dropTable manage
 * the schema, the two bindValues overloads write an entity into a statement, and readKey and the
 * two readEntity methods read a cursor row back. A column's Properties ordinal fixes its CREATE
 * TABLE position, its bind index (ordinal plus one) and its cursor offset, so these must change
 * together.
 */
package com.ixdavo.bean.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SCENE_DEVICE_BEAN".
*/
public class SceneDeviceBeanDao extends AbstractDao<SceneDeviceBean, Long> {

    public static final String TABLENAME = "SCENE_DEVICE_BEAN";

    /**
     * Properties of entity SceneDeviceBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * houseId is a primitive long, so HOUSE_ID is NOT NULL and is bound and read without a
         * null check.
         */
        public final static Property HouseId = new Property(1, long.class, "houseId", false, "HOUSE_ID");
        public final static Property SceneUid = new Property(2, String.class, "sceneUid", false, "SCENE_UID");
        public final static Property DevUid = new Property(3, String.class, "devUid", false, "DEV_UID");
        public final static Property ConfigJson = new Property(4, String.class, "configJson", false, "CONFIG_JSON");
    }


    public SceneDeviceBeanDao(DaoConfig config) {
        super(config);
    }

    public SceneDeviceBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, creating the table on a database that already has it does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order must match the Properties ordinals. A NULL _id on insert lets
        // AUTOINCREMENT assign the key.
        db.execSQL("CREATE TABLE " + constraint + "\"SCENE_DEVICE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 1: houseId
                "\"SCENE_UID\" TEXT ," + // 2: sceneUid
                "\"DEV_UID\" TEXT ," + // 3: devUid
                "\"CONFIG_JSON\" TEXT);"); // 4: configJson
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping an absent table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCENE_DEVICE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SceneDeviceBean entity) {
        // Old bindings are cleared so that a field skipped for being null is written as NULL,
        // rather than keeping the value bound for a previous entity.
        stmt.clearBindings();
 
        // A null id is left unbound, so the insert receives a generated _id, which
        // updateKeyAfterInsert then stores on the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());
 
        String sceneUid = entity.getSceneUid();
        if (sceneUid != null) {
            stmt.bindString(3, sceneUid);
        }
 
        String devUid = entity.getDevUid();
        if (devUid != null) {
            stmt.bindString(4, devUid);
        }
 
        // configJson is stored exactly as given; this DAO neither parses nor validates it.
        String configJson = entity.getConfigJson();
        if (configJson != null) {
            stmt.bindString(5, configJson);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement, so the two must change
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SceneDeviceBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());
 
        String sceneUid = entity.getSceneUid();
        if (sceneUid != null) {
            stmt.bindString(3, sceneUid);
        }
 
        String devUid = entity.getDevUid();
        if (devUid != null) {
            stmt.bindString(4, devUid);
        }
 
        String configJson = entity.getConfigJson();
        if (configJson != null) {
            stmt.bindString(5, configJson);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at the table's starting offset in the cursor row; a NULL cell gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SceneDeviceBean readEntity(Cursor cursor, int offset) {
        // The arguments follow the constructor order and the ordinals; for example, CONFIG_JSON is
        // read at offset + 4.
        SceneDeviceBean entity = new SceneDeviceBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // houseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sceneUid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // devUid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // configJson
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SceneDeviceBean entity, int offset) {
        // Refills an existing entity using the same mapping as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHouseId(cursor.getLong(offset + 1));
        entity.setSceneUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDevUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setConfigJson(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SceneDeviceBean entity, long rowId) {
        // Writes the row id from the insert back into the entity, so later updates and deletes by
        // key address this row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SceneDeviceBean entity) {
        // Returns null both for a null entity and for one that has not been inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SceneDeviceBean entity) {
        // Dereferences entity directly, so callers must pass a non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Declares that entities have setters, which the three-argument readEntity needs to refill
        // an existing object.
        return true;
    }
    
}
