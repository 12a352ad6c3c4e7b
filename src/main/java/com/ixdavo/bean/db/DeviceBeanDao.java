/*
 * Maps DeviceBean objects to rows of the DEVICE_BEAN SQLite table for greenDAO's AbstractDao.
 * AbstractDao calls createTable and dropTable for the schema, bindValues to fill insert and update
 * statements, and readKey and readEntity to turn query rows back into objects. Every column is
 * addressed by position, so the ordinals in Properties, the column order in createTable, the
 * 1-based bind indices and the cursor offsets must stay in step: a property with ordinal n is
 * bound at index n+1 and read at offset+n. Two lists and two nested objects are kept as TEXT
 * through the converter fields, which the bind and read paths share. The primary key is the
 * nullable Long id, filled in from the SQLite row id after an insert.
 */
package com.ixdavo.bean.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdavo.bean.db.covert.GatewayDeviceInfoConvert;
import com.ixdavo.bean.db.covert.StringListConvert;
import com.ixdavo.bean.db.covert.WifiDeviceInfoConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DEVICE_BEAN".
*/
public class DeviceBeanDao extends AbstractDao<DeviceBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "DEVICE_BEAN";

    /**
     * Properties of entity DeviceBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its column ordinal, which sets the bind index
         * (ordinal + 1) and the cursor position (offset + ordinal); only Id is flagged as the
         * primary key, and it maps to the column _id rather than an upper-case name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HouseId = new Property(1, long.class, "houseId", false, "HOUSE_ID");
        public final static Property DevUid = new Property(2, String.class, "devUid", false, "DEV_UID");
        public final static Property ZoneUid = new Property(3, String.class, "zoneUid", false, "ZONE_UID");
        public final static Property DevName = new Property(4, String.class, "devName", false, "DEV_NAME");
        public final static Property DevType = new Property(5, String.class, "devType", false, "DEV_TYPE");
        public final static Property IeeeAddr = new Property(6, String.class, "ieeeAddr", false, "IEEE_ADDR");
        /**
         * Booleans are declared as boolean.class but are stored in INTEGER columns holding 1 or 0.
         */
        public final static Property IsSecurity = new Property(7, boolean.class, "isSecurity", false, "IS_SECURITY");
        public final static Property IsShow = new Property(8, boolean.class, "isShow", false, "IS_SHOW");
        public final static Property ModelId = new Property(9, String.class, "modelId", false, "MODEL_ID");
        public final static Property PanelsType = new Property(10, int.class, "panelsType", false, "PANELS_TYPE");
        /**
         * Reports, Configs, GatewayDeviceInfo and WifiDeviceInfo are declared as String because
         * the column holds the converter's text form, not the entity's List or object type.
         */
        public final static Property Reports = new Property(11, String.class, "reports", false, "REPORTS");
        public final static Property Configs = new Property(12, String.class, "configs", false, "CONFIGS");
        public final static Property GatewayDeviceInfo = new Property(13, String.class, "gatewayDeviceInfo", false, "GATEWAY_DEVICE_INFO");
        public final static Property WifiDeviceInfo = new Property(14, String.class, "wifiDeviceInfo", false, "WIFI_DEVICE_INFO");
        public final static Property ConfigsProfiles = new Property(15, String.class, "configsProfiles", false, "CONFIGS_PROFILES");
        public final static Property ReportsProfiles = new Property(16, String.class, "reportsProfiles", false, "REPORTS_PROFILES");
        public final static Property ExtraJson = new Property(17, String.class, "extraJson", false, "EXTRA_JSON");
        public final static Property MatchState = new Property(18, int.class, "matchState", false, "MATCH_STATE");
    }

    /**
     * Each converted column has its own converter instance, so reports and configs use separate
     * StringListConvert objects even though they share a type. The same instance writes in
     * bindValues and reads in readEntity, so whatever text it writes is what it must parse back.
     */
    private final StringListConvert reportsConverter = new StringListConvert();
    private final StringListConvert configsConverter = new StringListConvert();
    private final GatewayDeviceInfoConvert gatewayDeviceInfoConverter = new GatewayDeviceInfoConvert();
    private final WifiDeviceInfoConvert wifiDeviceInfoConverter = new WifiDeviceInfoConvert();

    public DeviceBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DeviceBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns backed by Java primitives (HOUSE_ID, IS_SECURITY, IS_SHOW, PANELS_TYPE,
        // MATCH_STATE) are NOT NULL, and readEntity reads them without a null check. Every other
        // column may be NULL and is read back as null.
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 1: houseId
                "\"DEV_UID\" TEXT," + // 2: devUid
                "\"ZONE_UID\" TEXT," + // 3: zoneUid
                "\"DEV_NAME\" TEXT," + // 4: devName
                "\"DEV_TYPE\" TEXT," + // 5: devType
                "\"IEEE_ADDR\" TEXT," + // 6: ieeeAddr
                "\"IS_SECURITY\" INTEGER NOT NULL ," + // 7: isSecurity
                "\"IS_SHOW\" INTEGER NOT NULL ," + // 8: isShow
                "\"MODEL_ID\" TEXT," + // 9: modelId
                "\"PANELS_TYPE\" INTEGER NOT NULL ," + // 10: panelsType
                "\"REPORTS\" TEXT," + // 11: reports
                "\"CONFIGS\" TEXT," + // 12: configs
                "\"GATEWAY_DEVICE_INFO\" TEXT," + // 13: gatewayDeviceInfo
                "\"WIFI_DEVICE_INFO\" TEXT," + // 14: wifiDeviceInfo
                "\"CONFIGS_PROFILES\" TEXT," + // 15: configsProfiles
                "\"REPORTS_PROFILES\" TEXT," + // 16: reportsProfiles
                "\"EXTRA_JSON\" TEXT," + // 17: extraJson
                "\"MATCH_STATE\" INTEGER NOT NULL );"); // 18: matchState
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only when ifExists is true; without it, dropping a missing table is
        // an SQL error. The table's rows are lost either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceBean entity) {
        // A reused statement keeps its earlier bindings, so clearing first matters. Any parameter
        // skipped below for a null value is then NULL, not a value left over from the previous
        // entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // When id is null, index 1 stays unbound and the row goes in with a NULL _id. Because _id
        // is INTEGER PRIMARY KEY, SQLite then assigns a new row id, which updateKeyAfterInsert
        // copies back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());
 
        String devUid = entity.getDevUid();
        if (devUid != null) {
            stmt.bindString(3, devUid);
        }
 
        String zoneUid = entity.getZoneUid();
        if (zoneUid != null) {
            stmt.bindString(4, zoneUid);
        }
 
        String devName = entity.getDevName();
        if (devName != null) {
            stmt.bindString(5, devName);
        }
 
        String devType = entity.getDevType();
        if (devType != null) {
            stmt.bindString(6, devType);
        }
 
        String ieeeAddr = entity.getIeeeAddr();
        if (ieeeAddr != null) {
            stmt.bindString(7, ieeeAddr);
        }
        // true is stored as 1 and false as 0; readEntity treats any nonzero value as true.
        stmt.bindLong(8, entity.getIsSecurity() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsShow() ? 1L: 0L);
 
        String modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindString(10, modelId);
        }
        stmt.bindLong(11, entity.getPanelsType());
 
        List<String> reports = entity.getReports();
        // A null list leaves the column NULL without calling the converter, and readEntity maps
        // NULL back to null, so this DAO only ever hands the converter non-null values; an empty
        // list still goes through the converter.
        if (reports != null) {
            stmt.bindString(12, reportsConverter.convertToDatabaseValue(reports));
        }
 
        List<String> configs = entity.getConfigs();
        if (configs != null) {
            stmt.bindString(13, configsConverter.convertToDatabaseValue(configs));
        }
 
        // Nested objects go through their converters and are stored as text the same way; a null
        // object means a NULL column.
        GatewayDeviceInfo gatewayDeviceInfo = entity.getGatewayDeviceInfo();
        if (gatewayDeviceInfo != null) {
            stmt.bindString(14, gatewayDeviceInfoConverter.convertToDatabaseValue(gatewayDeviceInfo));
        }
 
        WifiDeviceInfo wifiDeviceInfo = entity.getWifiDeviceInfo();
        if (wifiDeviceInfo != null) {
            stmt.bindString(15, wifiDeviceInfoConverter.convertToDatabaseValue(wifiDeviceInfo));
        }
 
        String configsProfiles = entity.getConfigsProfiles();
        if (configsProfiles != null) {
            stmt.bindString(16, configsProfiles);
        }
 
        String reportsProfiles = entity.getReportsProfiles();
        if (reportsProfiles != null) {
            stmt.bindString(17, reportsProfiles);
        }
 
        String extraJson = entity.getExtraJson();
        if (extraJson != null) {
            stmt.bindString(18, extraJson);
        }
        // Index 19 is the last placeholder, matching MATCH_STATE at ordinal 18.
        stmt.bindLong(19, entity.getMatchState());
    }

    /**
     * Binds the same values as the DatabaseStatement overload, but on Android's SQLiteStatement
     * directly. Both overloads must stay identical, or rows written through the two paths will
     * differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());
 
        String devUid = entity.getDevUid();
        if (devUid != null) {
            stmt.bindString(3, devUid);
        }
 
        String zoneUid = entity.getZoneUid();
        if (zoneUid != null) {
            stmt.bindString(4, zoneUid);
        }
 
        String devName = entity.getDevName();
        if (devName != null) {
            stmt.bindString(5, devName);
        }
 
        String devType = entity.getDevType();
        if (devType != null) {
            stmt.bindString(6, devType);
        }
 
        String ieeeAddr = entity.getIeeeAddr();
        if (ieeeAddr != null) {
            stmt.bindString(7, ieeeAddr);
        }
        stmt.bindLong(8, entity.getIsSecurity() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsShow() ? 1L: 0L);
 
        String modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindString(10, modelId);
        }
        stmt.bindLong(11, entity.getPanelsType());
 
        List<String> reports = entity.getReports();
        if (reports != null) {
            stmt.bindString(12, reportsConverter.convertToDatabaseValue(reports));
        }
 
        List<String> configs = entity.getConfigs();
        if (configs != null) {
            stmt.bindString(13, configsConverter.convertToDatabaseValue(configs));
        }
 
        GatewayDeviceInfo gatewayDeviceInfo = entity.getGatewayDeviceInfo();
        if (gatewayDeviceInfo != null) {
            stmt.bindString(14, gatewayDeviceInfoConverter.convertToDatabaseValue(gatewayDeviceInfo));
        }
 
        WifiDeviceInfo wifiDeviceInfo = entity.getWifiDeviceInfo();
        if (wifiDeviceInfo != null) {
            stmt.bindString(15, wifiDeviceInfoConverter.convertToDatabaseValue(wifiDeviceInfo));
        }
 
        String configsProfiles = entity.getConfigsProfiles();
        if (configsProfiles != null) {
            stmt.bindString(16, configsProfiles);
        }
 
        String reportsProfiles = entity.getReportsProfiles();
        if (reportsProfiles != null) {
            stmt.bindString(17, reportsProfiles);
        }
 
        String extraJson = entity.getExtraJson();
        if (extraJson != null) {
            stmt.bindString(18, extraJson);
        }
        stmt.bindLong(19, entity.getMatchState());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, at offset + 0; a NULL _id gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DeviceBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so other columns can come
        // before them: with offset 5, id is read from column 5 and matchState from column 23. The
        // arguments follow the DeviceBean constructor's parameter order, which must match the
        // ordinals.
        DeviceBean entity = new DeviceBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // houseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // devUid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // zoneUid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // devName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // devType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ieeeAddr
            cursor.getShort(offset + 7) != 0, // isSecurity
            cursor.getShort(offset + 8) != 0, // isShow
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // modelId
            cursor.getInt(offset + 10), // panelsType
            cursor.isNull(offset + 11) ? null : reportsConverter.convertToEntityProperty(cursor.getString(offset + 11)), // reports
            cursor.isNull(offset + 12) ? null : configsConverter.convertToEntityProperty(cursor.getString(offset + 12)), // configs
            cursor.isNull(offset + 13) ? null : gatewayDeviceInfoConverter.convertToEntityProperty(cursor.getString(offset + 13)), // gatewayDeviceInfo
            cursor.isNull(offset + 14) ? null : wifiDeviceInfoConverter.convertToEntityProperty(cursor.getString(offset + 14)), // wifiDeviceInfo
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // configsProfiles
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // reportsProfiles
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // extraJson
            cursor.getInt(offset + 18) // matchState
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DeviceBean entity, int offset) {
        // Overwrites every field of an existing instance from the row, including id. It uses the
        // same column positions and null handling as the constructing overload, so the two must
        // change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHouseId(cursor.getLong(offset + 1));
        entity.setDevUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setZoneUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDevName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDevType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIeeeAddr(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // getShort(...) != 0 turns the stored 1 or 0 back into a boolean.
        entity.setIsSecurity(cursor.getShort(offset + 7) != 0);
        entity.setIsShow(cursor.getShort(offset + 8) != 0);
        entity.setModelId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPanelsType(cursor.getInt(offset + 10));
        // A NULL column sets the field to null without calling the converter; otherwise the stored
        // text is parsed back into the list or object.
        entity.setReports(cursor.isNull(offset + 11) ? null : reportsConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        entity.setConfigs(cursor.isNull(offset + 12) ? null : configsConverter.convertToEntityProperty(cursor.getString(offset + 12)));
        entity.setGatewayDeviceInfo(cursor.isNull(offset + 13) ? null : gatewayDeviceInfoConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setWifiDeviceInfo(cursor.isNull(offset + 14) ? null : wifiDeviceInfoConverter.convertToEntityProperty(cursor.getString(offset + 14)));
        entity.setConfigsProfiles(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setReportsProfiles(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setExtraJson(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setMatchState(cursor.getInt(offset + 18));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DeviceBean entity, long rowId) {
        // The row id SQLite assigned becomes the entity's id, so the same object can later be
        // updated or deleted by key; an insert that gets row id 42 leaves getId() returning 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DeviceBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DeviceBean entity) {
        // Unlike getKey, this dereferences entity, so callers must pass a non-null one; an entity
        // with no id yet reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that DeviceBean instances may be modified, for example
        // to set the primary key after an insert as updateKeyAfterInsert does.
        return true;
    }
    
}
