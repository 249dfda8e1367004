/*
 * Maps ConversationTextBean objects to rows of the CONVERSATION_TEXT_BEAN table for greenDAO. The
 * static helpers create and drop the table, the two bindValues overloads copy an entity's fields
 * into an insert or update statement, and readKey and readEntity rebuild keys and entities from a
 * cursor. All of them depend on one column order (k_id, userid, id, nick, lastmsg, date, headurl),
 * which is shared by Properties, the CREATE TABLE text, the bind positions and the cursor offsets.
 * A column that is added or moved must therefore change in all four places together. The key is
 * the nullable k_id, stored as _id and filled from SQLite's row id on insert.
 */
package com.miriria.base_self_innovate.ac_db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ConversationTextBeanDao extends AbstractDao<ConversationTextBean, Long> {

    /**
     * The SQL strings below repeat this name literally instead of using the constant, so renaming
     * the table means changing every one of them.
     */
    public static final String TABLENAME = "CONVERSATION_TEXT_BEAN";

    /**
     * Properties of entity ConversationTextBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's ordinal and matches the cursor offset used in
         * readEntity; true marks k_id as the primary key, stored in the _id column.
         */
        public final static Property K_id = new Property(0, Long.class, "k_id", true, "_id");
        /**
         * Properties with primitive long types back NOT NULL columns, while the String properties
         * map to nullable TEXT columns.
         */
        public final static Property Userid = new Property(1, long.class, "userid", false, "USERID");
        public final static Property Id = new Property(2, long.class, "id", false, "ID");
        public final static Property Nick = new Property(3, String.class, "nick", false, "NICK");
        public final static Property Lastmsg = new Property(4, String.class, "lastmsg", false, "LASTMSG");
        public final static Property Date = new Property(5, long.class, "date", false, "DATE");
        public final static Property Headurl = new Property(6, String.class, "headurl", false, "HEADURL");
    }


    public ConversationTextBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ConversationTextBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running against a database that already has the table does
        // nothing instead of raising an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite treats it as the row id and
        // may reuse the id of a deleted highest row.
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION_TEXT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: k_id
                "\"USERID\" INTEGER NOT NULL ," + // 1: userid
                "\"ID\" INTEGER NOT NULL ," + // 2: id
                "\"NICK\" TEXT," + // 3: nick
                "\"LASTMSG\" TEXT," + // 4: lastmsg
                "\"DATE\" INTEGER NOT NULL ," + // 5: date
                "\"HEADURL\" TEXT);"); // 6: headurl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION_TEXT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConversationTextBean entity) {
        // Clearing first means any parameter skipped below for a null field is bound as NULL
        // instead of keeping an earlier value from a reused statement.
        stmt.clearBindings();
 
        Long k_id = entity.getK_id();
        // A null k_id leaves parameter 1 NULL, so on insert SQLite assigns the next row id, which
        // updateKeyAfterInsert then writes back to the entity.
        if (k_id != null) {
            // Statement parameters are 1-based, so k_id at property ordinal 0 binds to position 1,
            // and so on up to headurl at position 7.
            stmt.bindLong(1, k_id);
        }
        stmt.bindLong(2, entity.getUserid());
        stmt.bindLong(3, entity.getId());
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(4, nick);
        }
 
        String lastmsg = entity.getLastmsg();
        if (lastmsg != null) {
            stmt.bindString(5, lastmsg);
        }
        stmt.bindLong(6, entity.getDate());
 
        String headurl = entity.getHeadurl();
        if (headurl != null) {
            stmt.bindString(7, headurl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConversationTextBean entity) {
        // Binds exactly as the DatabaseStatement overload above, but for the raw Android
        // statement; the two methods must be kept identical.
        stmt.clearBindings();
 
        Long k_id = entity.getK_id();
        if (k_id != null) {
            stmt.bindLong(1, k_id);
        }
        stmt.bindLong(2, entity.getUserid());
        stmt.bindLong(3, entity.getId());
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(4, nick);
        }
 
        String lastmsg = entity.getLastmsg();
        if (lastmsg != null) {
            stmt.bindString(5, lastmsg);
        }
        stmt.bindLong(6, entity.getDate());
 
        String headurl = entity.getHeadurl();
        if (headurl != null) {
            stmt.bindString(7, headurl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so offset + 0 is the _id
        // column; a NULL there gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ConversationTextBean readEntity(Cursor cursor, int offset) {
        // Only the nullable columns are tested with isNull, so a NULL k_id stays null instead of
        // becoming 0, while NOT NULL columns are read directly.
        ConversationTextBean entity = new ConversationTextBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // k_id
            cursor.getLong(offset + 1), // userid
            cursor.getLong(offset + 2), // id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nick
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lastmsg
            cursor.getLong(offset + 5), // date
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // headurl
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ConversationTextBean entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same offsets as the
        // constructing overload above.
        entity.setK_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserid(cursor.getLong(offset + 1));
        entity.setId(cursor.getLong(offset + 2));
        entity.setNick(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastmsg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDate(cursor.getLong(offset + 5));
        entity.setHeadurl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ConversationTextBean entity, long rowId) {
        // Stores the row id SQLite assigned back on the entity, so after an insert hasKey returns
        // true and getKey returns that id.
        entity.setK_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ConversationTextBean entity) {
        // A null entity yields a null key here, whereas hasKey below calls getK_id on its argument
        // directly and so needs a non-null entity.
        if(entity != null) {
            return entity.getK_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ConversationTextBean entity) {
        return entity.getK_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
