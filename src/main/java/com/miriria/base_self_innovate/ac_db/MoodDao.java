/*
 * Converts Mood objects to and from rows of the seven-column MOOD table for greenDAO's
 * AbstractDao. createTable and dropTable manage the schema; the two bindValues overloads fill
 * statement parameters 1 to 7 in column order, and readEntity and readKey read the same columns
 * back from a cursor starting at a given offset. SQLite generates the key ID when an entity is
 * inserted with a null id, and updateKeyAfterInsert copies it back; isLike travels as INTEGER 0 or
 * 1.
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
 * Maps Mood objects to rows of MOOD.
 */
public class MoodDao extends AbstractDao<Mood, Long> {

    public static final String TABLENAME = "MOOD";

    /**
     * Properties of entity Mood.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 must stay in step with the column order of createTable, the bind indexes
         * (ordinal plus one) and the cursor offsets in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property MoodId = new Property(2, long.class, "moodId", false, "MOOD_ID");
        public final static Property MoodType = new Property(3, int.class, "moodType", false, "MOOD_TYPE");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property Photo = new Property(5, String.class, "photo", false, "PHOTO");
        public final static Property IsLike = new Property(6, boolean.class, "isLike", false, "IS_LIKE");
    }


    public MoodDao(DaoConfig config) {
        super(config);
    }
    
    public MoodDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // USER_ID, MOOD_ID, MOOD_TYPE and IS_LIKE are NOT NULL because they come from primitive
        // fields that are always bound; CONTENT and PHOTO may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MOOD\" (" +
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"MOOD_ID\" INTEGER NOT NULL ," + // 2: moodId
                "\"MOOD_TYPE\" INTEGER NOT NULL ," + // 3: moodType
                "\"CONTENT\" TEXT," + // 4: content
                "\"PHOTO\" TEXT," + // 5: photo
                "\"IS_LIKE\" INTEGER NOT NULL );"); // 6: isLike
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MOOD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Mood entity) {
        // Without this, parameters skipped below for a null id, content or photo would keep the
        // previous entity's values when the statement is reused.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getMoodId());
        // The int moodType is widened to long for binding, so 3 binds as 3L, and it is read back
        // with getInt.
        stmt.bindLong(4, entity.getMoodType());
 
        String content = entity.getContent();
        if (content != null) {
            // A null content is not bound and so is written as SQL NULL; photo below works the
            // same way.
            stmt.bindString(5, content);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(6, photo);
        }
        // The boolean is stored as 1 for true and 0 for false.
        stmt.bindLong(7, entity.getIsLike() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Mood entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getMoodId());
        stmt.bindLong(4, entity.getMoodType());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(6, photo);
        }
        stmt.bindLong(7, entity.getIsLike() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Mood readEntity(Cursor cursor, int offset) {
        // NULL content or photo comes back as null; isLike is true for any nonzero stored value,
        // so 1 reads as true and 0 as false.
        Mood entity = new Mood(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // userId
            cursor.getLong(offset + 2), // moodId
            cursor.getInt(offset + 3), // moodType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // photo
            cursor.getShort(offset + 6) != 0 // isLike
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Mood entity, int offset) {
        // Fills an existing entity in place from the same columns, in the same order as the
        // constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setMoodId(cursor.getLong(offset + 2));
        entity.setMoodType(cursor.getInt(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhoto(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsLike(cursor.getShort(offset + 6) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Mood entity, long rowId) {
        // rowId is the key SQLite assigned on insert; storing it lets later update or delete calls
        // address this row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Mood entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Mood entity) {
        // Has no null check, unlike getKey, so passing null fails with a NullPointerException.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
