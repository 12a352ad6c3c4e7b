/*
 * Maps IotUpgradeBean objects to rows of the IOT_UPGRADE_BEAN SQLite table for greenDAO.
 * createTable and dropTable manage the schema. The two bindValues overloads write an entity's
 * fields into a statement, and readKey and the two readEntity methods turn a cursor row back into
 * a key or an entity. Each column's Properties ordinal fixes its place in the CREATE TABLE order,
 * its bind index (ordinal plus one) and its cursor offset (offset plus ordinal), so all of these
 * must change together. The two list fields are stored as text: udidList goes through a shared
 * StringListConvert, and devNoList is written as fastjson JSON.
 */
package com.ixdavo.bean.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.db.covert.StringListConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "IOT_UPGRADE_BEAN".
*/
public class IotUpgradeBeanDao extends AbstractDao<IotUpgradeBean, Long> {

    public static final String TABLENAME = "IOT_UPGRADE_BEAN";

    /**
     * Properties of entity IotUpgradeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key column _id. It is declared as Long so that an entity with
         * no id yet can be inserted and receive one from SQLite.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Md5 = new Property(1, String.class, "md5", false, "MD5");
        public final static Property Fields = new Property(2, String.class, "fields", false, "FIELDS");
        public final static Property FileName = new Property(3, String.class, "fileName", false, "FILE_NAME");
        /**
         * FileSize, Offset, Uploading and Progress use primitive types. That is why their columns
         * are NOT NULL and why they are bound and read without null checks.
         */
        public final static Property FileSize = new Property(4, int.class, "fileSize", false, "FILE_SIZE");
        public final static Property Offset = new Property(5, int.class, "offset", false, "OFFSET");
        public final static Property Path = new Property(6, String.class, "path", false, "PATH");
        public final static Property Suffix = new Property(7, String.class, "suffix", false, "SUFFIX");
        /**
         * UdidList and DevNoList are lists on the entity but are declared as String here, because
         * text is the form in which they are stored.
         */
        public final static Property UdidList = new Property(8, String.class, "udidList", false, "UDID_LIST");
        public final static Property DevNoList = new Property(9, String.class, "devNoList", false, "DEV_NO_LIST");
        public final static Property Uploading = new Property(10, boolean.class, "uploading", false, "UPLOADING");
        public final static Property Progress = new Property(11, float.class, "progress", false, "PROGRESS");
    }

    /**
     * A single converter instance serves both bindValues overloads and both readEntity methods, so
     * a value written to column 8 is read back through the same conversion. The converter is never
     * handed a null, because every caller tests for null first.
     */
    private final StringListConvert udidListConverter = new StringListConvert();

    public IotUpgradeBeanDao(DaoConfig config) {
        super(config);
    }

    public IotUpgradeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Properties ordinals. Because _id is INTEGER PRIMARY
        // KEY AUTOINCREMENT, inserting a NULL id makes SQLite assign a new row id.
        db.execSQL("CREATE TABLE " + constraint + "\"IOT_UPGRADE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MD5\" TEXT ," + // 1: md5
                "\"FIELDS\" TEXT ," + // 2: fields
                "\"FILE_NAME\" TEXT ," + // 3: fileName
                "\"FILE_SIZE\" INTEGER NOT NULL ," + // 4: fileSize
                "\"OFFSET\" INTEGER NOT NULL ," + // 5: offset
                "\"PATH\" TEXT ," + // 6: path
                "\"SUFFIX\" TEXT ," + // 7: suffix
                "\"UDID_LIST\" TEXT ," + // 8: udidList
                "\"DEV_NO_LIST\" TEXT ," + // 9: devNoList
                "\"UPLOADING\" INTEGER NOT NULL ," + // 10: uploading
                "\"PROGRESS\" REAL NOT NULL);"); // 11: progress
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail; with true
        // it does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IOT_UPGRADE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IotUpgradeBean entity) {
        // Clearing first is needed because a null field is handled by skipping its bind. Without
        // the clear, a reused statement would keep the previous entity's value in that slot
        // instead of NULL.
        stmt.clearBindings();
 
        // The bind index is the ordinal plus one because SQLite parameters start at 1. A null id
        // leaves _id NULL, so the insert gets a generated key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(2, md5);
        }
 
        String fields = entity.getFields();
        if (fields != null) {
            stmt.bindString(3, fields);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(4, fileName);
        }
        // Primitive fields have no null state, so they are bound unconditionally and always fill
        // their NOT NULL columns.
        stmt.bindLong(5, entity.getFileSize());
        stmt.bindLong(6, entity.getOffset());
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(7, path);
        }
 
        String suffix = entity.getSuffix();
        if (suffix != null) {
            stmt.bindString(8, suffix);
        }
 
        // A null list stays NULL in UDID_LIST. Any non-null list, including an empty one, is
        // passed to the converter.
        List<String> udidList = entity.getUdidList();
        if (udidList != null) {
            stmt.bindString(9, udidListConverter.convertToDatabaseValue(udidList));
        }
 
        // devNoList is stored as a JSON array: for example, the list 3, 7 is written as the text
        // [3,7]. An empty list is written as [], which reads back as an empty list rather than as
        // null.
        List<Integer> devNoList = entity.getDevNoList();
        if (devNoList != null) {
            stmt.bindString(10, JSON.toJSONString(devNoList));
        }
        // SQLite has no boolean type, so uploading is stored as 1 or 0. readEntity decodes it by
        // testing for non-zero.
        stmt.bindLong(11, entity.isUploading() ? 1L: 0L);
        // The float progress is widened to double for the REAL column and narrowed back with
        // getFloat on read. For example, 0.5f round-trips exactly.
        stmt.bindDouble(12, entity.getProgress());
    }

    /**
     * This overload does the same binding against Android's SQLiteStatement. Any column change
     * must be made in both overloads, or the two write paths will store different data.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, IotUpgradeBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(2, md5);
        }
 
        String fields = entity.getFields();
        if (fields != null) {
            stmt.bindString(3, fields);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(4, fileName);
        }
        stmt.bindLong(5, entity.getFileSize());
        stmt.bindLong(6, entity.getOffset());
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(7, path);
        }
 
        String suffix = entity.getSuffix();
        if (suffix != null) {
            stmt.bindString(8, suffix);
        }
 
        List<String> udidList = entity.getUdidList();
        if (udidList != null) {
            stmt.bindString(9, udidListConverter.convertToDatabaseValue(udidList));
        }
 
        List<Integer> devNoList = entity.getDevNoList();
        if (devNoList != null) {
            stmt.bindString(10, JSON.toJSONString(devNoList));
        }
        stmt.bindLong(11, entity.isUploading() ? 1L: 0L);
        stmt.bindDouble(12, entity.getProgress());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this table's first column in the cursor row, so every column is
        // read at offset plus its ordinal. A NULL _id yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public IotUpgradeBean readEntity(Cursor cursor, int offset) {
        // The arguments follow the entity constructor's parameter order, which must match the
        // ordinals. Nullable columns are tested with isNull so that a NULL cell becomes a null
        // field, and the list columns are decoded only when present.
        IotUpgradeBean entity = new IotUpgradeBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // md5
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fields
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fileName
            cursor.getInt(offset + 4), // fileSize
            cursor.getInt(offset + 5), // offset
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // path
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // suffix
            cursor.isNull(offset + 8) ? null : udidListConverter.convertToEntityProperty(cursor.getString(offset + 8)), // udidList
            cursor.isNull(offset + 9) ? null : JSON.parseArray(cursor.getString(offset + 9), Integer.class), // devNoList
            cursor.getShort(offset + 10) != 0, // uploading
            cursor.getFloat(offset + 11) // progress
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, IotUpgradeBean entity, int offset) {
        // Refills an existing instance in place, using the same column mapping as the
        // constructor-based readEntity; the two methods must be kept in step.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMd5(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFields(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFileName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFileSize(cursor.getInt(offset + 4));
        entity.setOffset(cursor.getInt(offset + 5));
        entity.setPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSuffix(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUdidList(cursor.isNull(offset + 8) ? null : udidListConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setDevNoList(cursor.isNull(offset + 9) ? null : JSON.parseArray(cursor.getString(offset + 9), Integer.class));
        // Any non-zero stored value counts as true, so the 1 written by bindValues decodes to true
        // and 0 decodes to false.
        entity.setUploading(cursor.getShort(offset + 10) != 0);
        entity.setProgress(cursor.getFloat(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(IotUpgradeBean entity, long rowId) {
        // After an insert, the row id returned by SQLite (which equals _id for an INTEGER PRIMARY
        // KEY table) is written back to the entity. This lets later updates and deletes by key
        // address that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(IotUpgradeBean entity) {
        // Returns null both for a null entity and for an entity that has not been inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(IotUpgradeBean entity) {
        // Unlike getKey, this dereferences entity directly, so callers must pass a non-null
        // entity; it returns true once an id has been set, for example after an insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares that entities have setters, which the three-argument readEntity
        // relies on to refill an existing object.
        return true;
    }
    
}
