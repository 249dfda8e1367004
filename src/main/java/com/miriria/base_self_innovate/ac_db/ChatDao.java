/*
 * Converts Chat records to and from rows of the CHAT SQLite table, through hooks that greenDAO's
 * AbstractDao calls on insert, update, load and delete. Eleven columns follow one order across the
 * Properties ordinals, createTable, the bind indices (ordinal plus one) and the readEntity cursor
 * offsets, and any change must keep all four aligned. The key is the nullable id, stored in a
 * column named ID that is declared AUTOINCREMENT. A null id on insert lets SQLite choose the
 * value, and updateKeyAfterInsert copies it back. The boolean isSend is stored as the integer 1 or
 * 0.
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
 * Maps Chat objects to rows of CHAT.
 */
public class ChatDao extends AbstractDao<Chat, Long> {

    public static final String TABLENAME = "CHAT";

    /**
     * Properties of entity Chat.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Unlike the other entities here, the key column is named ID rather than _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property ChatType = new Property(1, int.class, "chatType", false, "CHAT_TYPE");
        public final static Property UserId = new Property(2, long.class, "userId", false, "USER_ID");
        public final static Property UserHeadPhoto = new Property(3, String.class, "userHeadPhoto", false, "USER_HEAD_PHOTO");
        public final static Property ToUserId = new Property(4, long.class, "toUserId", false, "TO_USER_ID");
        public final static Property ToUserNick = new Property(5, String.class, "toUserNick", false, "TO_USER_NICK");
        public final static Property ToUserHeadPhoto = new Property(6, String.class, "toUserHeadPhoto", false, "TO_USER_HEAD_PHOTO");
        public final static Property Content = new Property(7, String.class, "content", false, "CONTENT");
        public final static Property Time = new Property(8, long.class, "time", false, "TIME");
        public final static Property Type = new Property(9, int.class, "type", false, "TYPE");
        /**
         * Declared as boolean, but SQLite has no boolean type, so the column holds the integers 1
         * and 0.
         */
        public final static Property IsSend = new Property(10, boolean.class, "isSend", false, "IS_SEND");
    }


    public ChatDao(DaoConfig config) {
        super(config);
    }
    
    public ChatDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite never reuse the id of a deleted row, at the cost of tracking
        // the highest id in its sqlite_sequence table. Every primitive field gets a NOT NULL
        // column because it is always bound, and only the four String columns may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT\" (" +
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHAT_TYPE\" INTEGER NOT NULL ," + // 1: chatType
                "\"USER_ID\" INTEGER NOT NULL ," + // 2: userId
                "\"USER_HEAD_PHOTO\" TEXT," + // 3: userHeadPhoto
                "\"TO_USER_ID\" INTEGER NOT NULL ," + // 4: toUserId
                "\"TO_USER_NICK\" TEXT," + // 5: toUserNick
                "\"TO_USER_HEAD_PHOTO\" TEXT," + // 6: toUserHeadPhoto
                "\"CONTENT\" TEXT," + // 7: content
                "\"TIME\" INTEGER NOT NULL ," + // 8: time
                "\"TYPE\" INTEGER NOT NULL ," + // 9: type
                "\"IS_SEND\" INTEGER NOT NULL );"); // 10: isSend
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Chat entity) {
        // Clears earlier bindings because the statement is reused. String fields that are null are
        // skipped below and must end up NULL, not the previous chat's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so SQLite assigns the next AUTOINCREMENT value on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getChatType());
        stmt.bindLong(3, entity.getUserId());
 
        String userHeadPhoto = entity.getUserHeadPhoto();
        if (userHeadPhoto != null) {
            stmt.bindString(4, userHeadPhoto);
        }
        // toUserId is ordinal 4 and binds at 5. The index must follow the ordinal even where
        // nullable columns sit between primitive ones.
        stmt.bindLong(5, entity.getToUserId());
 
        String toUserNick = entity.getToUserNick();
        if (toUserNick != null) {
            stmt.bindString(6, toUserNick);
        }
 
        String toUserHeadPhoto = entity.getToUserHeadPhoto();
        if (toUserHeadPhoto != null) {
            stmt.bindString(7, toUserHeadPhoto);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
        stmt.bindLong(9, entity.getTime());
        stmt.bindLong(10, entity.getType());
        // true binds 1L and false binds 0L, and readEntity turns any nonzero value back into true.
        stmt.bindLong(11, entity.getIsSend() ? 1L: 0L);
    }

    /**
     * Same bindings as the DatabaseStatement overload above, for the Android SQLiteStatement, so
     * both must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Chat entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getChatType());
        stmt.bindLong(3, entity.getUserId());
 
        String userHeadPhoto = entity.getUserHeadPhoto();
        if (userHeadPhoto != null) {
            stmt.bindString(4, userHeadPhoto);
        }
        stmt.bindLong(5, entity.getToUserId());
 
        String toUserNick = entity.getToUserNick();
        if (toUserNick != null) {
            stmt.bindString(6, toUserNick);
        }
 
        String toUserHeadPhoto = entity.getToUserHeadPhoto();
        if (toUserHeadPhoto != null) {
            stmt.bindString(7, toUserHeadPhoto);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
        stmt.bindLong(9, entity.getTime());
        stmt.bindLong(10, entity.getType());
        stmt.bindLong(11, entity.getIsSend() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Chat readEntity(Cursor cursor, int offset) {
        // Reads columns offset + 0 to offset + 10 in schema order. String columns pass through
        // isNull so NULL comes back as null, and the NOT NULL columns are read directly.
        Chat entity = new Chat(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // chatType
            cursor.getLong(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userHeadPhoto
            cursor.getLong(offset + 4), // toUserId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // toUserNick
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // toUserHeadPhoto
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // content
            cursor.getLong(offset + 8), // time
            cursor.getInt(offset + 9), // type
            cursor.getShort(offset + 10) != 0 // isSend
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Chat entity, int offset) {
        // Refills an existing Chat in place, field by field, in the same column order as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChatType(cursor.getInt(offset + 1));
        entity.setUserId(cursor.getLong(offset + 2));
        entity.setUserHeadPhoto(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setToUserId(cursor.getLong(offset + 4));
        entity.setToUserNick(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setToUserHeadPhoto(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTime(cursor.getLong(offset + 8));
        entity.setType(cursor.getInt(offset + 9));
        // For example, a stored 1 gives getShort == 1, which is nonzero, so isSend becomes true; a
        // stored 0 gives false.
        entity.setIsSend(cursor.getShort(offset + 10) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Chat entity, long rowId) {
        // rowId equals the value of the ID column, so the inserted chat now carries its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Chat entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Chat entity) {
        // False for a new Chat until an insert or load sets id, because the no-argument
        // constructor leaves it null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Lets update be used on Chat, which locates the row by its id.
        return true;
    }
    
}
