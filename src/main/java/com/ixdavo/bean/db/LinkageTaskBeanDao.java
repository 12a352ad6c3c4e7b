/*
 * Maps LinkageTaskBean to the LINKAGE_TASK_BEAN SQLite table for greenDAO: it creates and drops
 * the table, binds a bean's seven stored fields into statements, and rebuilds beans from cursor
 * rows. Four numberings must stay in step: the Properties ordinals, the cursor offsets in readKey
 * and readEntity, and the 1-based bind indexes, which are the ordinal plus one. An insert with a
 * null id gets a key from SQLite, and updateKeyAfterInsert copies that key back into the bean.
 */
package com.ixdavo.bean.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class LinkageTaskBeanDao extends AbstractDao<LinkageTaskBean, Long> {

    public static final String TABLENAME = "LINKAGE_TASK_BEAN";

    /**
     * Properties of entity LinkageTaskBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the "_id" key column, and the true flag marks it as the primary key; query
         * builders name columns through these Property objects.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HouseId = new Property(1, long.class, "houseId", false, "HOUSE_ID");
        public final static Property LinkageUid = new Property(2, String.class, "linkageUid", false, "LINKAGE_UID");
        public final static Property TaskType = new Property(3, int.class, "taskType", false, "TASK_TYPE");
        public final static Property DevUid = new Property(4, String.class, "devUid", false, "DEV_UID");
        public final static Property SceneUid = new Property(5, String.class, "sceneUid", false, "SCENE_UID");
        public final static Property ConfigJson = new Property(6, String.class, "configJson", false, "CONFIG_JSON");
    }


    public LinkageTaskBeanDao(DaoConfig config) {
        super(config);
    }

    public LinkageTaskBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table exists; with false, SQLite raises an error in that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LINKAGE_TASK_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 1: houseId
                "\"LINKAGE_UID\" TEXT," + // 2: linkageUid
                "\"TASK_TYPE\" INTEGER NOT NULL ," + // 3: taskType
                "\"DEV_UID\" TEXT," + // 4: devUid
                "\"SCENE_UID\" TEXT," + // 5: sceneUid
                "\"CONFIG_JSON\" TEXT);"); // 6: configJson
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LINKAGE_TASK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LinkageTaskBean entity) {
        // Clearing first matters because null fields are simply left unbound; without it, a reused
        // statement would keep the previous bean's values instead of storing NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, so the AUTOINCREMENT key column receives a new value on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // houseId and taskType are primitives and are always bound, matching their NOT NULL
        // columns.
        stmt.bindLong(2, entity.getHouseId());

        String linkageUid = entity.getLinkageUid();
        if (linkageUid != null) {
            stmt.bindString(3, linkageUid);
        }
        stmt.bindLong(4, entity.getTaskType());

        String devUid = entity.getDevUid();
        if (devUid != null) {
            stmt.bindString(5, devUid);
        }

        String sceneUid = entity.getSceneUid();
        if (sceneUid != null) {
            stmt.bindString(6, sceneUid);
        }

        String configJson = entity.getConfigJson();
        if (configJson != null) {
            stmt.bindString(7, configJson);
        }
    }

    /**
     * Binds the same indexes as the Database variant above, but for a raw Android SQLiteStatement;
     * both must keep the same indexes and null checks.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LinkageTaskBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());

        String linkageUid = entity.getLinkageUid();
        if (linkageUid != null) {
            stmt.bindString(3, linkageUid);
        }
        stmt.bindLong(4, entity.getTaskType());

        String devUid = entity.getDevUid();
        if (devUid != null) {
            stmt.bindString(5, devUid);
        }

        String sceneUid = entity.getSceneUid();
        if (sceneUid != null) {
            stmt.bindString(6, sceneUid);
        }

        String configJson = entity.getConfigJson();
        if (configJson != null) {
            stmt.bindString(7, configJson);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the position where this entity's columns begin in the row, and the key is at
        // offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LinkageTaskBean readEntity(Cursor cursor, int offset) {
        // Nullable columns are tested with isNull first because getLong on a NULL column yields 0,
        // not null; a NULL DEV_UID, for example, becomes a null devUid.
        LinkageTaskBean entity = new LinkageTaskBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // houseId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // linkageUid
                cursor.getInt(offset + 3), // taskType
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // devUid
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sceneUid
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // configJson
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LinkageTaskBean entity, int offset) {
        // Refills an existing bean in place; uid, isFail, deviceTemp and sceneTemp have no column
        // and keep their current values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHouseId(cursor.getLong(offset + 1));
        entity.setLinkageUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTaskType(cursor.getInt(offset + 3));
        entity.setDevUid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSceneUid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setConfigJson(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(LinkageTaskBean entity, long rowId) {
        // rowId equals _id, because an INTEGER PRIMARY KEY column is an alias for SQLite's row id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LinkageTaskBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LinkageTaskBean entity) {
        // Unlike getKey, this method calls entity.getId() without a null check, so callers must
        // pass a non-null bean.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
