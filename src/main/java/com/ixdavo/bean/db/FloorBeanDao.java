/*
 * Maps FloorBean objects to the FLOOR_BEAN SQLite table for greenDAO's AbstractDao, using four
 * columns and no converters. A property with ordinal n is bound at statement index n+1 and read
 * from cursor position offset+n. Properties, createTable, the two bindValues overloads and the two
 * readEntity overloads must therefore change together. The nullable Long id maps to _id and is
 * filled from the SQLite row id after an insert.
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
 * DAO for table "FLOOR_BEAN".
*/
public class FloorBeanDao extends AbstractDao<FloorBean, Long> {

    public static final String TABLENAME = "FLOOR_BEAN";

    /**
     * Properties of entity FloorBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is the primary key; HouseId is a primitive long and so lives in a NOT NULL
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HouseId = new Property(1, long.class, "houseId", false, "HOUSE_ID");
        public final static Property FloorUid = new Property(2, String.class, "floorUid", false, "FLOOR_UID");
        public final static Property FloorName = new Property(3, String.class, "floorName", false, "FLOOR_NAME");
    }


    public FloorBeanDao(DaoConfig config) {
        super(config);
    }
    
    public FloorBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, which makes the call a no-op on an
        // existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FLOOR_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 1: houseId
                "\"FLOOR_UID\" TEXT," + // 2: floorUid
                "\"FLOOR_NAME\" TEXT);"); // 3: floorName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist is an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FLOOR_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FloorBean entity) {
        // Clearing keeps values from a previously bound entity out of parameters skipped below; an
        // unbound parameter is NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id NULL, so SQLite assigns a new row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());
 
        String floorUid = entity.getFloorUid();
        // Null strings are skipped, which stores NULL, and readEntity reads that back as null.
        if (floorUid != null) {
            stmt.bindString(3, floorUid);
        }
 
        String floorName = entity.getFloorName();
        if (floorName != null) {
            stmt.bindString(4, floorName);
        }
    }

    /**
     * Does the same as the DatabaseStatement overload, but for Android's SQLiteStatement; keep
     * both identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FloorBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());
 
        String floorUid = entity.getFloorUid();
        if (floorUid != null) {
            stmt.bindString(3, floorUid);
        }
 
        String floorName = entity.getFloorName();
        if (floorName != null) {
            stmt.bindString(4, floorName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FloorBean readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset: with offset 2, id comes from column 2 and floorName
        // from column 5.
        FloorBean entity = new FloorBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // houseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // floorUid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // floorName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FloorBean entity, int offset) {
        // Refreshes an existing FloorBean in place, using the same positions and null checks as
        // the constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHouseId(cursor.getLong(offset + 1));
        entity.setFloorUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFloorName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FloorBean entity, long rowId) {
        // Copies the assigned row id into the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FloorBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(FloorBean entity) {
        // getKey accepts a null entity, but this method needs a non-null one; it returns false
        // until an id has been set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
