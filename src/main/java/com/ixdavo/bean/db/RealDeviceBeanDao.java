/*
 * Maps RealDeviceBean objects to rows of the REAL_DEVICE_BEAN SQLite table for greenDAO's
 * AbstractDao base class, which calls these hooks when it inserts, updates, loads and deletes
 * rows. One fixed column order ties everything together. Each Property ordinal equals the column's
 * position in createTable, bindValues writes that field at position ordinal + 1, and both
 * readEntity methods read it from cursor column offset + ordinal. Adding or moving a column means
 * changing Properties, createTable, both bindValues overloads and both readEntity methods
 * together, or values land in the wrong fields. SQLite fills in the _id key on insert, and
 * updateKeyAfterInsert copies it back into the entity.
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
 * DAO for table "REAL_DEVICE_BEAN".
*/
public class RealDeviceBeanDao extends AbstractDao<RealDeviceBean, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable, because those statements
     * spell the name out instead of reading this constant.
     */
    public static final String TABLENAME = "REAL_DEVICE_BEAN";

    /**
     * Properties of entity RealDeviceBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 13 here are the positions used by every method below; only Id is flagged
         * as the primary key, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HouseId = new Property(1, long.class, "houseId", false, "HOUSE_ID");
        public final static Property ZoneUid = new Property(2, String.class, "zoneUid", false, "ZONE_UID");
        public final static Property DevName = new Property(3, String.class, "devName", false, "DEV_NAME");
        public final static Property DevType = new Property(4, String.class, "devType", false, "DEV_TYPE");
        public final static Property IeeeAddr = new Property(5, String.class, "ieeeAddr", false, "IEEE_ADDR");
        public final static Property PIeeeAddr = new Property(6, String.class, "pIeeeAddr", false, "P_IEEE_ADDR");
        public final static Property ModelId = new Property(7, String.class, "modelId", false, "MODEL_ID");
        public final static Property Main = new Property(8, int.class, "main", false, "MAIN");
        public final static Property AddType = new Property(9, int.class, "addType", false, "ADD_TYPE");
        public final static Property ExtraJson = new Property(10, String.class, "extraJson", false, "EXTRA_JSON");
        public final static Property MatchState = new Property(11, int.class, "matchState", false, "MATCH_STATE");
        public final static Property BusType = new Property(12, int.class, "busType", false, "BUS_TYPE");
        public final static Property PanelsType = new Property(13, int.class, "panelsType", false, "PANELS_TYPE");
    }


    public RealDeviceBeanDao(DaoConfig config) {
        super(config);
    }
    
    public RealDeviceBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Nullable TEXT columns hold the String fields, while every primitive field gets INTEGER
        // NOT NULL, which is why readEntity reads those columns without a null check.
        db.execSQL("CREATE TABLE " + constraint + "\"REAL_DEVICE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 1: houseId
                "\"ZONE_UID\" TEXT," + // 2: zoneUid
                "\"DEV_NAME\" TEXT," + // 3: devName
                "\"DEV_TYPE\" TEXT," + // 4: devType
                "\"IEEE_ADDR\" TEXT," + // 5: ieeeAddr
                "\"P_IEEE_ADDR\" TEXT," + // 6: pIeeeAddr
                "\"MODEL_ID\" TEXT," + // 7: modelId
                "\"MAIN\" INTEGER NOT NULL ," + // 8: main
                "\"ADD_TYPE\" INTEGER NOT NULL ," + // 9: addType
                "\"EXTRA_JSON\" TEXT," + // 10: extraJson
                "\"MATCH_STATE\" INTEGER NOT NULL ," + // 11: matchState
                "\"BUS_TYPE\" INTEGER NOT NULL ," + // 12: busType
                "\"PANELS_TYPE\" INTEGER NOT NULL );"); // 13: panelsType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REAL_DEVICE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RealDeviceBean entity) {
        // Clears earlier values because each nullable field below is bound only when non-null; a
        // skipped parameter then stays NULL instead of keeping a value from a previous use of the
        // same statement.
        stmt.clearBindings();
 
        // A null id is left unbound, so NULL reaches the INTEGER PRIMARY KEY AUTOINCREMENT column
        // and SQLite assigns a new key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Positions are ordinal + 1 because statement parameters start at 1, so houseId (ordinal
        // 1) binds at 2 and extraJson (ordinal 10) binds at 11.
        stmt.bindLong(2, entity.getHouseId());
 
        String zoneUid = entity.getZoneUid();
        if (zoneUid != null) {
            stmt.bindString(3, zoneUid);
        }
 
        String devName = entity.getDevName();
        if (devName != null) {
            stmt.bindString(4, devName);
        }
 
        String devType = entity.getDevType();
        if (devType != null) {
            stmt.bindString(5, devType);
        }
 
        String ieeeAddr = entity.getIeeeAddr();
        if (ieeeAddr != null) {
            stmt.bindString(6, ieeeAddr);
        }
 
        String pIeeeAddr = entity.getPIeeeAddr();
        if (pIeeeAddr != null) {
            stmt.bindString(7, pIeeeAddr);
        }
 
        String modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindString(8, modelId);
        }
        // main and addType are ints that bindLong widens to long; they can never be null, so they
        // are bound unconditionally.
        stmt.bindLong(9, entity.getMain());
        stmt.bindLong(10, entity.getAddType());
 
        String extraJson = entity.getExtraJson();
        if (extraJson != null) {
            stmt.bindString(11, extraJson);
        }
        stmt.bindLong(12, entity.getMatchState());
        stmt.bindLong(13, entity.getBusType());
        stmt.bindLong(14, entity.getPanelsType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RealDeviceBean entity) {
        // Binds exactly as the DatabaseStatement overload does, but for a raw Android
        // SQLiteStatement; the two must be kept identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());
 
        String zoneUid = entity.getZoneUid();
        if (zoneUid != null) {
            stmt.bindString(3, zoneUid);
        }
 
        String devName = entity.getDevName();
        if (devName != null) {
            stmt.bindString(4, devName);
        }
 
        String devType = entity.getDevType();
        if (devType != null) {
            stmt.bindString(5, devType);
        }
 
        String ieeeAddr = entity.getIeeeAddr();
        if (ieeeAddr != null) {
            stmt.bindString(6, ieeeAddr);
        }
 
        String pIeeeAddr = entity.getPIeeeAddr();
        if (pIeeeAddr != null) {
            stmt.bindString(7, pIeeeAddr);
        }
 
        String modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindString(8, modelId);
        }
        stmt.bindLong(9, entity.getMain());
        stmt.bindLong(10, entity.getAddType());
 
        String extraJson = entity.getExtraJson();
        if (extraJson != null) {
            stmt.bindString(11, extraJson);
        }
        stmt.bindLong(12, entity.getMatchState());
        stmt.bindLong(13, entity.getBusType());
        stmt.bindLong(14, entity.getPanelsType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset + 0, and a NULL there yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RealDeviceBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start, so with offset 3 the id
        // is read from column 3 and ieeeAddr (ordinal 5) from column 8. The arguments follow the
        // constructor's parameter order, which matches the column order.
        RealDeviceBean entity = new RealDeviceBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // houseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // zoneUid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // devName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // devType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ieeeAddr
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pIeeeAddr
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // modelId
            cursor.getInt(offset + 8), // main
            cursor.getInt(offset + 9), // addType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // extraJson
            cursor.getInt(offset + 11), // matchState
            cursor.getInt(offset + 12), // busType
            cursor.getInt(offset + 13) // panelsType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RealDeviceBean entity, int offset) {
        // Refills an existing instance using the same column mapping as the constructor path,
        // overwriting every persisted field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHouseId(cursor.getLong(offset + 1));
        entity.setZoneUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDevName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDevType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIeeeAddr(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPIeeeAddr(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setModelId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMain(cursor.getInt(offset + 8));
        entity.setAddType(cursor.getInt(offset + 9));
        entity.setExtraJson(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMatchState(cursor.getInt(offset + 11));
        entity.setBusType(cursor.getInt(offset + 12));
        entity.setPanelsType(cursor.getInt(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RealDeviceBean entity, long rowId) {
        // Copies the row id that SQLite produced into the entity, so hasKey turns true and later
        // updates or deletes address this row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RealDeviceBean entity) {
        // Returns null both for a null entity and for one that has not been inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(RealDeviceBean entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class treat rows of this type as updatable.
        return true;
    }
    
}
