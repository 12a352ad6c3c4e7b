/*
 * Maps SceneBean objects to rows of the SCENE_BEAN table for greenDAO's AbstractDao. Properties,
 * createTable, the two bindValues overloads and the two readEntity methods all use the same seven
 * columns in the same order: _id, HOUSE_ID, SCENE_UID, SCENE_NO, SCENE_NAME, ZONE_UID, EXTRA_JSON.
 * A change to one of them must be made in all of them. Only these seven fields are persisted;
 * other SceneBean state, such as its device list, selection flag and task, is neither written nor
 * read here.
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
 * DAO for table "SCENE_BEAN".
*/
public class SceneBeanDao extends AbstractDao<SceneBean, Long> {

    /**
     * Has to match the literal table name in createTable and dropTable.
     */
    public static final String TABLENAME = "SCENE_BEAN";

    /**
     * Properties of entity SceneBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is both the column's place in createTable and its cursor index relative to
         * offset; bind positions add one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HouseId = new Property(1, long.class, "houseId", false, "HOUSE_ID");
        public final static Property SceneUid = new Property(2, String.class, "sceneUid", false, "SCENE_UID");
        public final static Property SceneNo = new Property(3, int.class, "sceneNo", false, "SCENE_NO");
        public final static Property SceneName = new Property(4, String.class, "sceneName", false, "SCENE_NAME");
        public final static Property ZoneUid = new Property(5, String.class, "zoneUid", false, "ZONE_UID");
        public final static Property ExtraJson = new Property(6, String.class, "extraJson", false, "EXTRA_JSON");
    }


    public SceneBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SceneBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE TABLE, which fails if SCENE_BEAN already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // sceneNo is an int, so SCENE_NO is INTEGER NOT NULL; the string fields, including
        // EXTRA_JSON, may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SCENE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 1: houseId
                "\"SCENE_UID\" TEXT," + // 2: sceneUid
                "\"SCENE_NO\" INTEGER NOT NULL ," + // 3: sceneNo
                "\"SCENE_NAME\" TEXT," + // 4: sceneName
                "\"ZONE_UID\" TEXT," + // 5: zoneUid
                "\"EXTRA_JSON\" TEXT);"); // 6: extraJson
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only when requested, so otherwise a missing table makes the drop
        // fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCENE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SceneBean entity) {
        // Resets all seven parameters to NULL first, because unset strings below are simply
        // skipped.
        stmt.clearBindings();
 
        // Leaving id unbound inserts NULL into the AUTOINCREMENT key, so SQLite picks the id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());
 
        String sceneUid = entity.getSceneUid();
        if (sceneUid != null) {
            stmt.bindString(3, sceneUid);
        }
        // sceneNo (ordinal 3) goes to parameter 4; as a primitive it is always bound, even when it
        // is 0.
        stmt.bindLong(4, entity.getSceneNo());
 
        String sceneName = entity.getSceneName();
        if (sceneName != null) {
            stmt.bindString(5, sceneName);
        }
 
        String zoneUid = entity.getZoneUid();
        if (zoneUid != null) {
            stmt.bindString(6, zoneUid);
        }
 
        // A null extraJson is stored as NULL, while SceneBean.setSceneExtra stores "{}" instead of
        // null when given null.
        String extraJson = entity.getExtraJson();
        if (extraJson != null) {
            stmt.bindString(7, extraJson);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SceneBean entity) {
        // Mirrors the DatabaseStatement overload for the platform statement type; an edit to one
        // belongs in both.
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
        stmt.bindLong(4, entity.getSceneNo());
 
        String sceneName = entity.getSceneName();
        if (sceneName != null) {
            stmt.bindString(5, sceneName);
        }
 
        String zoneUid = entity.getZoneUid();
        if (zoneUid != null) {
            stmt.bindString(6, zoneUid);
        }
 
        String extraJson = entity.getExtraJson();
        if (extraJson != null) {
            stmt.bindString(7, extraJson);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the _id column at offset and maps NULL to a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SceneBean readEntity(Cursor cursor, int offset) {
        // With offset 7, sceneUid comes from column 9 and extraJson from column 13; SCENE_NO is
        // read with getInt and no null check because that column is NOT NULL.
        SceneBean entity = new SceneBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // houseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sceneUid
            cursor.getInt(offset + 3), // sceneNo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sceneName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // zoneUid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // extraJson
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SceneBean entity, int offset) {
        // Updates the given instance in place, field by field, using the same columns as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHouseId(cursor.getLong(offset + 1));
        entity.setSceneUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSceneNo(cursor.getInt(offset + 3));
        entity.setSceneName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setZoneUid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setExtraJson(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SceneBean entity, long rowId) {
        // Stores the new row id on the entity, after which hasKey reports true.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SceneBean entity) {
        // Handles a null entity by returning null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SceneBean entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Marks SceneBean rows as updatable for the base class.
        return true;
    }
    
}
