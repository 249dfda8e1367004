/*
 * Converts UnLikeData objects to and from rows of the two-column UN_LIKE_DATA table for greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, bindValues writes id and userId to
 * parameters 1 and 2, and readEntity and readKey read them back from a cursor at a given offset.
 * Both fields are nullable Longs, and an insert with a null id gets its key from SQLite through
 * updateKeyAfterInsert.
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
 * Maps UnLikeData objects to rows of UN_LIKE_DATA.
 */
public class UnLikeDataDao extends AbstractDao<UnLikeData, Long> {

    public static final String TABLENAME = "UN_LIKE_DATA";

    /**
     * Properties of entity UnLikeData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
    }


    public UnLikeDataDao(DaoConfig config) {
        super(config);
    }
    
    public UnLikeDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // USER_ID has neither NOT NULL nor UNIQUE, so a row may hold NULL and the same user id may
        // appear in several rows.
        db.execSQL("CREATE TABLE " + constraint + "\"UN_LIKE_DATA\" (" +
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER);"); // 1: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UN_LIKE_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UnLikeData entity) {
        // Clears earlier bindings so that a null id or userId is written as SQL NULL rather than
        // the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            // userId is bound only when present; a null stays NULL in the row.
            stmt.bindLong(2, userId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UnLikeData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UnLikeData readEntity(Cursor cursor, int offset) {
        // Because of the isNull checks, a NULL USER_ID is read back as null, not 0.
        UnLikeData entity = new UnLikeData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1) // userId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UnLikeData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UnLikeData entity, long rowId) {
        // Copies the row id SQLite assigned on insert into the entity, so later updates and
        // deletes reach the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UnLikeData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(UnLikeData entity) {
        // Requires a non-null entity; true whenever id is set, as it is after an insert or when
        // the entity is read from the table.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Permits greenDAO updates of these rows by ID.
        return true;
    }
    
}
