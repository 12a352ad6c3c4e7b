/*
 * greenDAO access object that maps HouseBean to the HOUSE_BEAN table and back. Properties fixes
 * each column's ordinal, and the same numbering runs through createTable, the bind index, which is
 * the ordinal plus 1, and the cursor index, which is offset plus the ordinal. bindValues writes an
 * entity into an insert or update statement, and readEntity builds or refills one from a cursor
 * row. updateKeyAfterInsert, getKey and hasKey manage the nullable Long id that acts as primary
 * key. Changing a column means editing all of these places together.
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
 * DAO for table "HOUSE_BEAN".
*/
public class HouseBeanDao extends AbstractDao<HouseBean, Long> {

    public static final String TABLENAME = "HOUSE_BEAN";

    /**
     * Properties of entity HouseBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the cursor position relative to offset. Only Id is marked as the primary
         * key, and it lives in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HouseId = new Property(1, long.class, "houseId", false, "HOUSE_ID");
        public final static Property HouseName = new Property(2, String.class, "houseName", false, "HOUSE_NAME");
        public final static Property HousePosition = new Property(3, String.class, "housePosition", false, "HOUSE_POSITION");
        public final static Property SunWork = new Property(4, String.class, "sunWork", false, "SUN_WORK");
        public final static Property SeasonMonth = new Property(5, String.class, "seasonMonth", false, "SEASON_MONTH");
        public final static Property RoleType = new Property(6, int.class, "roleType", false, "ROLE_TYPE");
        public final static Property DefaultFlag = new Property(7, int.class, "defaultFlag", false, "DEFAULT_FLAG");
    }


    public HouseBeanDao(DaoConfig config) {
        super(config);
    }

    public HouseBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // HOUSE_ID, ROLE_TYPE and DEFAULT_FLAG are NOT NULL to match their primitive fields, and
        // the text columns accept NULL for null strings.
        db.execSQL("CREATE TABLE " + constraint + "\"HOUSE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 1: houseId
                "\"HOUSE_NAME\" TEXT ," + // 2: houseName
                "\"HOUSE_POSITION\" TEXT ," + // 3: housePosition
                "\"SUN_WORK\" TEXT ," + // 4: sunWork
                "\"SEASON_MONTH\" TEXT ," + // 5: seasonMonth
                "\"ROLE_TYPE\" INTEGER NOT NULL ," + // 6: roleType
                "\"DEFAULT_FLAG\" INTEGER NOT NULL);"); // 7: defaultFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is missing raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOUSE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HouseBean entity) {
        // Null fields are skipped below, so earlier bindings must be cleared or a previous
        // entity's value would remain; an unbound parameter is NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id unbound as NULL, so on insert SQLite picks the next
            // AUTOINCREMENT row id.
            stmt.bindLong(1, id);
        }
        // Bind indexes are 1-based: property ordinal 1, houseId, goes to index 2.
        stmt.bindLong(2, entity.getHouseId());
 
        String houseName = entity.getHouseName();
        // A null name leaves index 3 NULL, which the nullable TEXT column accepts.
        if (houseName != null) {
            stmt.bindString(3, houseName);
        }
 
        String housePosition = entity.getHousePosition();
        if (housePosition != null) {
            stmt.bindString(4, housePosition);
        }
 
        String sunWork = entity.getSunWork();
        if (sunWork != null) {
            stmt.bindString(5, sunWork);
        }
 
        String seasonMonth = entity.getSeasonMonth();
        if (seasonMonth != null) {
            stmt.bindString(6, seasonMonth);
        }
        // Both ints are always bound, because their columns reject NULL.
        stmt.bindLong(7, entity.getRoleType());
        stmt.bindLong(8, entity.getDefaultFlag());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HouseBean entity) {
        // This overload binds the same values by the same index for a plain SQLiteStatement, and
        // both bindValues methods must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());
 
        String houseName = entity.getHouseName();
        if (houseName != null) {
            stmt.bindString(3, houseName);
        }
 
        String housePosition = entity.getHousePosition();
        if (housePosition != null) {
            stmt.bindString(4, housePosition);
        }
 
        String sunWork = entity.getSunWork();
        if (sunWork != null) {
            stmt.bindString(5, sunWork);
        }
 
        String seasonMonth = entity.getSeasonMonth();
        if (seasonMonth != null) {
            stmt.bindString(6, seasonMonth);
        }
        stmt.bindLong(7, entity.getRoleType());
        stmt.bindLong(8, entity.getDefaultFlag());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when _id is NULL, otherwise the long key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HouseBean readEntity(Cursor cursor, int offset) {
        // Column i is read at offset + i, so the entity can start at any position of a wider
        // cursor. Nullable columns become null, while NOT NULL ones are read directly.
        HouseBean entity = new HouseBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // houseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // houseName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // housePosition
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sunWork
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // seasonMonth
            cursor.getInt(offset + 6), // roleType
            cursor.getInt(offset + 7) // defaultFlag
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HouseBean entity, int offset) {
        // Refills an existing instance in place, with the same column mapping as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHouseId(cursor.getLong(offset + 1));
        entity.setHouseName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHousePosition(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSunWork(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSeasonMonth(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRoleType(cursor.getInt(offset + 6));
        entity.setDefaultFlag(cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(HouseBean entity, long rowId) {
        // Writes the new row id back, so after an insert the entity has a key and hasKey turns
        // true.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HouseBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(HouseBean entity) {
        // Unlike getKey, this reads entity directly, so callers pass a non-null entity; one with
        // no id reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows entities of this table to be updated, not only inserted.
        return true;
    }
    
}
