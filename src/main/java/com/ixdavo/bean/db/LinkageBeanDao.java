/*
 * Maps LinkageBean to the LINKAGE_BEAN SQLite table for greenDAO, with id as the Long primary key.
 * createTable and dropTable manage the schema. bindValues copies bean fields into an insert or
 * update statement, readEntity and readKey turn a cursor row back into a bean, and
 * updateKeyAfterInsert stores the row id the database assigned. The column order is fixed in three
 * places that must stay in step: the Properties ordinals, the CREATE TABLE columns and the cursor
 * offsets. Bind positions are one higher than the ordinal. Only seven bean fields have columns.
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
 * DAO for table "LINKAGE_BEAN".
*/
public class LinkageBeanDao extends AbstractDao<LinkageBean, Long> {

    public static final String TABLENAME = "LINKAGE_BEAN";

    /**
     * Properties of entity LinkageBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key column _id. Each ordinal equals the column's cursor offset in
         * readEntity, and the bind position is the ordinal plus one; for example, ExtraJson has
         * ordinal 6 and binds at 7.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HouseId = new Property(1, long.class, "houseId", false, "HOUSE_ID");
        public final static Property LinkageUid = new Property(2, String.class, "linkageUid", false, "LINKAGE_UID");
        public final static Property LinkDevUid = new Property(3, String.class, "linkDevUid", false, "LINK_DEV_UID");
        public final static Property LinkageNo = new Property(4, int.class, "linkageNo", false, "LINKAGE_NO");
        public final static Property LinkageName = new Property(5, String.class, "linkageName", false, "LINKAGE_NAME");
        public final static Property ExtraJson = new Property(6, String.class, "extraJson", false, "EXTRA_JSON");
    }


    public LinkageBeanDao(DaoConfig config) {
        super(config);
    }
    
    public LinkageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // HOUSE_ID and LINKAGE_NO are NOT NULL because their bean fields are primitives and are
        // always bound; the text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"LINKAGE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 1: houseId
                "\"LINKAGE_UID\" TEXT," + // 2: linkageUid
                "\"LINK_DEV_UID\" TEXT," + // 3: linkDevUid
                "\"LINKAGE_NO\" INTEGER NOT NULL ," + // 4: linkageNo
                "\"LINKAGE_NAME\" TEXT," + // 5: linkageName
                "\"EXTRA_JSON\" TEXT);"); // 6: extraJson
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LINKAGE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LinkageBean entity) {
        // The statement is reused, and a null field skips its bind. Clearing first makes that slot
        // NULL; without it, the slot would keep the previous entity's value.
        stmt.clearBindings();
 
        // When id is null, position 1 stays NULL and the AUTOINCREMENT key chooses the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());
 
        String linkageUid = entity.getLinkageUid();
        if (linkageUid != null) {
            stmt.bindString(3, linkageUid);
        }
 
        String linkDevUid = entity.getLinkDevUid();
        if (linkDevUid != null) {
            stmt.bindString(4, linkDevUid);
        }
        stmt.bindLong(5, entity.getLinkageNo());
 
        String linkageName = entity.getLinkageName();
        if (linkageName != null) {
            stmt.bindString(6, linkageName);
        }
 
        String extraJson = entity.getExtraJson();
        if (extraJson != null) {
            stmt.bindString(7, extraJson);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but for a raw Android
     * SQLiteStatement; the two overloads must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LinkageBean entity) {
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
 
        String linkDevUid = entity.getLinkDevUid();
        if (linkDevUid != null) {
            stmt.bindString(4, linkDevUid);
        }
        stmt.bindLong(5, entity.getLinkageNo());
 
        String linkageName = entity.getLinkageName();
        if (linkageName != null) {
            stmt.bindString(6, linkageName);
        }
 
        String extraJson = entity.getExtraJson();
        if (extraJson != null) {
            stmt.bindString(7, extraJson);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset points at _id, the first column of this entity's block. For example, with offset
        // 0, _id is column 0 and EXTRA_JSON is column 6.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LinkageBean readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull so SQL NULL becomes a Java null rather than 0.
        // HOUSE_ID and LINKAGE_NO are read directly because they are NOT NULL.
        LinkageBean entity = new LinkageBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // houseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // linkageUid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // linkDevUid
            cursor.getInt(offset + 4), // linkageNo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // linkageName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // extraJson
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LinkageBean entity, int offset) {
        // Overwrites the same seven fields on an existing bean and leaves isEnable, isError and
        // the lists as they were.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHouseId(cursor.getLong(offset + 1));
        entity.setLinkageUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLinkDevUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLinkageNo(cursor.getInt(offset + 4));
        entity.setLinkageName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setExtraJson(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LinkageBean entity, long rowId) {
        // Writes the assigned row id back so later updates and deletes of this object find its
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LinkageBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LinkageBean entity) {
        // A null id counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
