/*
 * Maps GiftData objects to rows of the GIFT_DATA table for greenDAO. The static helpers create and
 * drop the table, bindValues fills insert or update statements, and readKey and readEntity rebuild
 * keys and objects from a cursor. The four columns keep the order id, userId, stickNum, bananaNum
 * across Properties, the CREATE TABLE text, statement positions 1 to 4 and cursor offsets 0 to 3.
 * The id key stays null until insert, when SQLite's row id is copied into it.
 */
package com.miriria.base_self_innovate.ac_db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class GiftDataDao extends AbstractDao<GiftData, Long> {

    public static final String TABLENAME = "GIFT_DATA";

    /**
     * Properties of entity GiftData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * userId is declared as a Long property but maps to a NOT NULL INTEGER column and is read
         * back with getLong.
         */
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property StickNum = new Property(2, int.class, "stickNum", false, "STICK_NUM");
        public final static Property BananaNum = new Property(3, int.class, "bananaNum", false, "BANANA_NUM");
    }


    public GiftDataDao(DaoConfig config) {
        super(config);
    }
    
    public GiftDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Unlike CONVERSATION_TEXT_BEAN, _id uses AUTOINCREMENT, so SQLite never reuses the id of
        // a deleted row; every other column is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"GIFT_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"STICK_NUM\" INTEGER NOT NULL ," + // 2: stickNum
                "\"BANANA_NUM\" INTEGER NOT NULL );"); // 3: bananaNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GIFT_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GiftData entity) {
        // Resetting the bindings keeps an earlier entity's id from staying bound on a reused
        // statement when this entity's id is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves position 1 NULL, so an insert lets SQLite choose the id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        // The int counts are widened to long because integer parameters are bound through
        // bindLong.
        stmt.bindLong(3, entity.getStickNum());
        stmt.bindLong(4, entity.getBananaNum());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GiftData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getStickNum());
        stmt.bindLong(4, entity.getBananaNum());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL _id rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GiftData readEntity(Cursor cursor, int offset) {
        // With offset 0, a row (5, 42, 3, 1) yields id 5, userId 42, stickNum 3 and bananaNum 1;
        // the two counts are read with getInt.
        GiftData entity = new GiftData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // userId
            cursor.getInt(offset + 2), // stickNum
            cursor.getInt(offset + 3) // bananaNum
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GiftData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setStickNum(cursor.getInt(offset + 2));
        entity.setBananaNum(cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GiftData entity, long rowId) {
        // Writing the new row id back lets the same object be updated or deleted by its key later.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GiftData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GiftData entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
