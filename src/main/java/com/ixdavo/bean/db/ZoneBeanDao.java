/*
 * Maps ZoneBean objects to rows of the ZONE_BEAN table for greenDAO. createTable and dropTable
 * manage the schema, the two bindValues overloads write an entity into a statement, and readKey
 * and the two readEntity methods read a cursor row back. A column's Properties ordinal fixes its
 * CREATE TABLE position, its bind index (ordinal plus one) and its cursor offset. Its column order
 * also matches the ZoneBean constructor.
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
 * DAO for table "ZONE_BEAN".
*/
public class ZoneBeanDao extends AbstractDao<ZoneBean, Long> {

    public static final String TABLENAME = "ZONE_BEAN";

    /**
     * Properties of entity ZoneBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * houseId is a primitive long, so HOUSE_ID is NOT NULL and is handled without null checks.
         */
        public final static Property HouseId = new Property(1, long.class, "houseId", false, "HOUSE_ID");
        public final static Property FloorUid = new Property(2, String.class, "floorUid", false, "FLOOR_UID");
        public final static Property ZoneUid = new Property(3, String.class, "zoneUid", false, "ZONE_UID");
        public final static Property ZoneName = new Property(4, String.class, "zoneName", false, "ZONE_NAME");
    }


    public ZoneBeanDao(DaoConfig config) {
        super(config);
    }

    public ZoneBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the call does nothing if the table already exists, instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order must match the Properties ordinals. A NULL _id on insert lets
        // AUTOINCREMENT assign a new key.
        db.execSQL("CREATE TABLE " + constraint + "\"ZONE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 1: houseId
                "\"FLOOR_UID\" TEXT ," + // 2: floorUid
                "\"ZONE_UID\" TEXT ," + // 3: zoneUid
                "\"ZONE_NAME\" TEXT);"); // 4: zoneName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ZONE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ZoneBean entity) {
        // Clears old bindings so that a null field, which is skipped below, ends up NULL rather
        // than holding a previous entity's value.
        stmt.clearBindings();
 
        // A null id stays unbound, so SQLite generates _id; updateKeyAfterInsert then copies it
        // onto the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());
 
        String floorUid = entity.getFloorUid();
        if (floorUid != null) {
            stmt.bindString(3, floorUid);
        }
 
        String zoneUid = entity.getZoneUid();
        if (zoneUid != null) {
            stmt.bindString(4, zoneUid);
        }
 
        String zoneName = entity.getZoneName();
        if (zoneName != null) {
            stmt.bindString(5, zoneName);
        }
    }

    /**
     * Same binding for Android's SQLiteStatement; keep it identical to the DatabaseStatement
     * overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ZoneBean entity) {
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
 
        String zoneUid = entity.getZoneUid();
        if (zoneUid != null) {
            stmt.bindString(4, zoneUid);
        }
 
        String zoneName = entity.getZoneName();
        if (zoneName != null) {
            stmt.bindString(5, zoneName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at the table's first column in the cursor row; a NULL cell gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ZoneBean readEntity(Cursor cursor, int offset) {
        // The arguments follow the ZoneBean constructor order; for example, ZONE_NAME is read at
        // offset + 4.
        ZoneBean entity = new ZoneBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // houseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // floorUid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // zoneUid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // zoneName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ZoneBean entity, int offset) {
        // Refills an existing entity using the same mapping as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHouseId(cursor.getLong(offset + 1));
        entity.setFloorUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setZoneUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setZoneName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ZoneBean entity, long rowId) {
        // Stores the inserted row id on the entity, so later updates and deletes by key find this
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ZoneBean entity) {
        // Returns null both for a null entity and for one that has no id yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ZoneBean entity) {
        // Dereferences entity directly, so callers must pass a non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Declares that entities have setters, which the three-argument readEntity uses to refill
        // an existing object.
        return true;
    }
    
}
