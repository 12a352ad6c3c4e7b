/*
 * Maps LinkageConditionBean to the LINKAGE_CONDITION_BEAN table for greenDAO, with a Long id key.
 * Schema setup, statement binding and cursor reading all follow one column order: id, houseId,
 * linkageUid, conditionType, devUid, configJson. The Properties ordinals, the CREATE TABLE columns
 * and the cursor offsets must stay in step. An insert with a null id leaves the key to
 * AUTOINCREMENT and then writes the new row id back into the bean. uid and deviceTemp have no
 * column, so beans read from the table have them null.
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
 * DAO for table "LINKAGE_CONDITION_BEAN".
*/
public class LinkageConditionBeanDao extends AbstractDao<LinkageConditionBean, Long> {

    public static final String TABLENAME = "LINKAGE_CONDITION_BEAN";

    /**
     * Properties of entity LinkageConditionBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the cursor offset used in readEntity, and the bind position is the
         * ordinal plus one; for example, ConfigJson has ordinal 5 and binds at 6.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HouseId = new Property(1, long.class, "houseId", false, "HOUSE_ID");
        public final static Property LinkageUid = new Property(2, String.class, "linkageUid", false, "LINKAGE_UID");
        public final static Property ConditionType = new Property(3, int.class, "conditionType", false, "CONDITION_TYPE");
        public final static Property DevUid = new Property(4, String.class, "devUid", false, "DEV_UID");
        public final static Property ConfigJson = new Property(5, String.class, "configJson", false, "CONFIG_JSON");
    }


    public LinkageConditionBeanDao(DaoConfig config) {
        super(config);
    }
    
    public LinkageConditionBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true makes repeated creation against an existing table do nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LINKAGE_CONDITION_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 1: houseId
                "\"LINKAGE_UID\" TEXT," + // 2: linkageUid
                "\"CONDITION_TYPE\" INTEGER NOT NULL ," + // 3: conditionType
                "\"DEV_UID\" TEXT," + // 4: devUid
                "\"CONFIG_JSON\" TEXT);"); // 5: configJson
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LINKAGE_CONDITION_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LinkageConditionBean entity) {
        // The statement is reused between entities, and a null field skips its slot. Clearing
        // first makes that column NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves position 1 unbound, so SQLite assigns the next AUTOINCREMENT key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());
 
        String linkageUid = entity.getLinkageUid();
        if (linkageUid != null) {
            stmt.bindString(3, linkageUid);
        }
        stmt.bindLong(4, entity.getConditionType());
 
        String devUid = entity.getDevUid();
        if (devUid != null) {
            stmt.bindString(5, devUid);
        }
 
        String configJson = entity.getConfigJson();
        if (configJson != null) {
            stmt.bindString(6, configJson);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for a raw SQLiteStatement; both overloads must bind
     * the same positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LinkageConditionBean entity) {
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
        stmt.bindLong(4, entity.getConditionType());
 
        String devUid = entity.getDevUid();
        if (devUid != null) {
            stmt.bindString(5, devUid);
        }
 
        String configJson = entity.getConfigJson();
        if (configJson != null) {
            stmt.bindString(6, configJson);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset points at _id, the first column of this entity's block; a NULL there yields a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LinkageConditionBean readEntity(Cursor cursor, int offset) {
        // Nullable text columns go through isNull so SQL NULL stays a Java null. HOUSE_ID and
        // CONDITION_TYPE are NOT NULL and are read directly.
        LinkageConditionBean entity = new LinkageConditionBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // houseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // linkageUid
            cursor.getInt(offset + 3), // conditionType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // devUid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // configJson
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LinkageConditionBean entity, int offset) {
        // Refills an existing bean's six persisted fields and leaves uid and deviceTemp untouched.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHouseId(cursor.getLong(offset + 1));
        entity.setLinkageUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setConditionType(cursor.getInt(offset + 3));
        entity.setDevUid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setConfigJson(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LinkageConditionBean entity, long rowId) {
        // Storing rowId in the bean gives it the key that later updates and deletes use.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LinkageConditionBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LinkageConditionBean entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
