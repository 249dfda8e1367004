/*
 * Converts ChatUserBean objects to and from rows of the CHAT_USER_BEAN SQLite table, through hooks
 * that greenDAO's AbstractDao calls. Property ordinals, createTable's column order, bind indices
 * (ordinal plus one) and readEntity's cursor offsets share one order across five columns. The key
 * is the nullable k_id in the _id column. When it is null on insert, SQLite picks the row id and
 * updateKeyAfterInsert writes it back.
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
 * Maps ChatUserBean objects to rows of CHAT_USER_BEAN.
 */
public class ChatUserBeanDao extends AbstractDao<ChatUserBean, Long> {

    public static final String TABLENAME = "CHAT_USER_BEAN";

    /**
     * Properties of entity ChatUserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary key is k_id in column _id. U_ID and ID below are plain columns with no
         * uniqueness, so the table can hold several rows with the same pair.
         */
        public final static Property K_id = new Property(0, Long.class, "k_id", true, "_id");
        public final static Property U_id = new Property(1, long.class, "u_id", false, "U_ID");
        public final static Property Id = new Property(2, long.class, "id", false, "ID");
        public final static Property Nick = new Property(3, String.class, "nick", false, "NICK");
        public final static Property Headurl = new Property(4, String.class, "headurl", false, "HEADURL");
    }


    public ChatUserBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ChatUserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // U_ID and ID come from primitive longs and are always bound, hence NOT NULL, while NICK
        // and HEADURL accept NULL. _id lacks AUTOINCREMENT, so an id freed by deleting the highest
        // row can be handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_USER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: k_id
                "\"U_ID\" INTEGER NOT NULL ," + // 1: u_id
                "\"ID\" INTEGER NOT NULL ," + // 2: id
                "\"NICK\" TEXT," + // 3: nick
                "\"HEADURL\" TEXT);"); // 4: headurl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_USER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatUserBean entity) {
        // The statement is reused, so bindings are cleared first. A null nick or headurl is
        // skipped below and must read back as NULL rather than the previous row's text.
        stmt.clearBindings();
 
        Long k_id = entity.getK_id();
        if (k_id != null) {
            stmt.bindLong(1, k_id);
        }
        // u_id has ordinal 1 and binds at 2, and id has ordinal 2 and binds at 3. Swapping these
        // two lines would silently swap the columns, since both are longs.
        stmt.bindLong(2, entity.getU_id());
        stmt.bindLong(3, entity.getId());
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(4, nick);
        }
 
        String headurl = entity.getHeadurl();
        if (headurl != null) {
            stmt.bindString(5, headurl);
        }
    }

    /**
     * Same bindings as the overload above, for the Android SQLiteStatement, so keep both in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatUserBean entity) {
        stmt.clearBindings();
 
        Long k_id = entity.getK_id();
        if (k_id != null) {
            stmt.bindLong(1, k_id);
        }
        stmt.bindLong(2, entity.getU_id());
        stmt.bindLong(3, entity.getId());
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(4, nick);
        }
 
        String headurl = entity.getHeadurl();
        if (headurl != null) {
            stmt.bindString(5, headurl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChatUserBean readEntity(Cursor cursor, int offset) {
        // Column k of the entity is at offset + k. Only nick, headurl and the key are checked with
        // isNull, matching the nullable columns in the schema.
        ChatUserBean entity = new ChatUserBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // k_id
            cursor.getLong(offset + 1), // u_id
            cursor.getLong(offset + 2), // id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nick
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // headurl
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChatUserBean entity, int offset) {
        entity.setK_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setU_id(cursor.getLong(offset + 1));
        entity.setId(cursor.getLong(offset + 2));
        entity.setNick(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeadurl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ChatUserBean entity, long rowId) {
        // Writes SQLite's row id, the new _id value, into the entity so it is keyed without
        // another query.
        entity.setK_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChatUserBean entity) {
        if(entity != null) {
            return entity.getK_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ChatUserBean entity) {
        // Beans made by the four-argument constructor pass a null k_id, so this stays false until
        // an insert or load sets it.
        return entity.getK_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
