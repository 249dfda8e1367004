/*
 * Converts TextMsgBean objects to and from rows of the TEXT_MSG_BEAN table for greenDAO's
 * AbstractDao. Unlike the other entity tables here, the primary key is the last column, _id,
 * backed by k_id, while the column named ID is an ordinary NOT NULL value; so the key is bound as
 * parameter 5 and read from cursor offset plus 4. createTable and dropTable manage the schema,
 * bindValues and readEntity move the five fields in column order, and updateKeyAfterInsert copies
 * the row id SQLite chose back into k_id.
 */
package com.miriria.base_self_innovate.ac_db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps TextMsgBean objects to rows of TEXT_MSG_BEAN.
 */
public class TextMsgBeanDao extends AbstractDao<TextMsgBean, Long> {

    public static final String TABLENAME = "TEXT_MSG_BEAN";

    /**
     * Properties of entity TextMsgBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 4 with the true flag is the primary key; Id at ordinal 1 is not a key, so
         * lookups by key must use k_id.
         */
        public final static Property Userid = new Property(0, long.class, "userid", false, "USERID");
        public final static Property Id = new Property(1, long.class, "id", false, "ID");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Msg = new Property(3, String.class, "msg", false, "MSG");
        public final static Property K_id = new Property(4, Long.class, "k_id", true, "_id");
    }


    public TextMsgBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TextMsgBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so for a NULL key SQLite picks a row
        // id, usually one more than the largest present, and ids of deleted rows may be reused.
        db.execSQL("CREATE TABLE " + constraint + "\"TEXT_MSG_BEAN\" (" +
                "\"USERID\" INTEGER NOT NULL ," + // 0: userid
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"MSG\" TEXT," + // 3: msg
                "\"_id\" INTEGER PRIMARY KEY );"); // 4: k_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEXT_MSG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TextMsgBean entity) {
        // Clearing first keeps a null msg or k_id from inheriting the value bound for the previous
        // entity.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUserid());
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getType());
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(4, msg);
        }
 
        Long k_id = entity.getK_id();
        if (k_id != null) {
            // A null k_id leaves parameter 5 NULL, which makes SQLite generate the key on insert.
            stmt.bindLong(5, k_id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TextMsgBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUserid());
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getType());
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(4, msg);
        }
 
        Long k_id = entity.getK_id();
        if (k_id != null) {
            stmt.bindLong(5, k_id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at column 4 of this entity's columns, so with offset 2 it is read from
        // cursor column 6.
        return cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4);
    }    

    /** @inheritdoc */
    @Override
    public TextMsgBean readEntity(Cursor cursor, int offset) {
        TextMsgBean entity = new TextMsgBean(
            cursor.getLong(offset + 0), // userid
            cursor.getLong(offset + 1), // id
            cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // msg
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // k_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TextMsgBean entity, int offset) {
        entity.setUserid(cursor.getLong(offset + 0));
        entity.setId(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setMsg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setK_id(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TextMsgBean entity, long rowId) {
        // Writes the generated row id into k_id, not into id, which keeps the value the caller
        // set.
        entity.setK_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TextMsgBean entity) {
        if(entity != null) {
            return entity.getK_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TextMsgBean entity) {
        // An entity with a null k_id counts as not yet stored; the entity itself must not be null
        // here.
        return entity.getK_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
