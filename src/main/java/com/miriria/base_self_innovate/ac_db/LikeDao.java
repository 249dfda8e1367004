/*
 * Converts Like objects to and from rows of a three-column SQLite table for greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, bindValues writes id, circleId and
 * isLike into statement parameters 1 to 3, and readEntity and readKey read the same columns back
 * from a cursor. The boolean isLike is stored as INTEGER 0 or 1, and a null id on insert makes
 * SQLite pick the key that updateKeyAfterInsert copies back.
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
 * Maps Like objects to rows of LIKE.
 */
public class LikeDao extends AbstractDao<Like, Long> {

    /**
     * LIKE is an SQL keyword, which is why every statement in this class puts the table name in
     * double quotes; without the quotes createTable and dropTable would not parse.
     */
    public static final String TABLENAME = "LIKE";

    /**
     * Properties of entity Like.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property CircleId = new Property(1, Long.class, "circleId", false, "CIRCLE_ID");
        public final static Property IsLike = new Property(2, boolean.class, "isLike", false, "IS_LIKE");
    }


    public LikeDao(DaoConfig config) {
        super(config);
    }
    
    public LikeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CIRCLE_ID has no NOT NULL, matching the nullable Long circleId, while IS_LIKE is NOT
        // NULL because the boolean is always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"LIKE\" (" +
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CIRCLE_ID\" INTEGER," + // 1: circleId
                "\"IS_LIKE\" INTEGER NOT NULL );"); // 2: isLike
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIKE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Like entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long circleId = entity.getCircleId();
        if (circleId != null) {
            // A null circleId is left unbound, so after clearBindings it is stored as SQL NULL and
            // read back as null.
            stmt.bindLong(2, circleId);
        }
        // true is stored as 1 and false as 0.
        stmt.bindLong(3, entity.getIsLike() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Like entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long circleId = entity.getCircleId();
        if (circleId != null) {
            stmt.bindLong(2, circleId);
        }
        stmt.bindLong(3, entity.getIsLike() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Like readEntity(Cursor cursor, int offset) {
        // isLike is read as getShort != 0, so 1 gives true, 0 gives false and any other nonzero
        // value also gives true; a NULL circleId comes back as null rather than 0.
        Like entity = new Like(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // circleId
            cursor.getShort(offset + 2) != 0 // isLike
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Like entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCircleId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setIsLike(cursor.getShort(offset + 2) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Like entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Like entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Like entity) {
        // Expects a non-null entity; a Like whose id is still null counts as not yet stored.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao run UPDATE statements for Like rows by their ID.
        return true;
    }
    
}
