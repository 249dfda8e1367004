/*
 * Persists UserData objects in the SQLite table USER_DATA through greenDAO, with the nullable id
 * as an autoincrementing primary key. Writes go through bindValues, which fills parameters 1 to 14
 * in column order. Reads go through readEntity, which takes columns offset to offset + 13 from a
 * cursor, either into a new object or into an existing one. After an insert, updateKeyAfterInsert
 * copies the row id into the entity, and getKey and hasKey report it from then on. The createTable
 * column list, the Properties ordinals, the bind indexes and the cursor offsets share one
 * ordering, which every change must keep.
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
 * Maps UserData objects to rows of USER_DATA.
 */
public class UserDataDao extends AbstractDao<UserData, Long> {

    /**
     * createTable and dropTable spell this name out again inside their SQL, so all three must
     * match.
     */
    public static final String TABLENAME = "USER_DATA";

    /**
     * Properties of entity UserData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; each later ordinal is both the column's cursor
         * offset and, plus one, its bind index, e.g. Sex at 12 is bound at 13.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property Nick = new Property(2, String.class, "nick", false, "NICK");
        public final static Property HeadPhoto = new Property(3, String.class, "headPhoto", false, "HEAD_PHOTO");
        public final static Property Job = new Property(4, String.class, "job", false, "JOB");
        public final static Property SocialWill = new Property(5, String.class, "socialWill", false, "SOCIAL_WILL");
        /**
         * Height, Age and Sex are int fields kept in INTEGER columns and read with getInt; Birth
         * is a long read with getLong.
         */
        public final static Property Height = new Property(6, int.class, "height", false, "HEIGHT");
        public final static Property Education = new Property(7, String.class, "education", false, "EDUCATION");
        public final static Property Home = new Property(8, String.class, "home", false, "HOME");
        public final static Property Age = new Property(9, int.class, "age", false, "AGE");
        public final static Property Birth = new Property(10, long.class, "birth", false, "BIRTH");
        public final static Property City = new Property(11, String.class, "city", false, "CITY");
        public final static Property Sex = new Property(12, int.class, "sex", false, "SEX");
        public final static Property Sign = new Property(13, String.class, "sign", false, "SIGN");
    }


    public UserDataDao(DaoConfig config) {
        super(config);
    }
    
    public UserDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS, which makes a repeated
        // call harmless when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT means SQLite never hands out the id of a deleted row again; the NOT NULL
        // columns are the ones backed by primitive fields, which bindValues always binds.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DATA\" (" +
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"NICK\" TEXT," + // 2: nick
                "\"HEAD_PHOTO\" TEXT," + // 3: headPhoto
                "\"JOB\" TEXT," + // 4: job
                "\"SOCIAL_WILL\" TEXT," + // 5: socialWill
                "\"HEIGHT\" INTEGER NOT NULL ," + // 6: height
                "\"EDUCATION\" TEXT," + // 7: education
                "\"HOME\" TEXT," + // 8: home
                "\"AGE\" INTEGER NOT NULL ," + // 9: age
                "\"BIRTH\" INTEGER NOT NULL ," + // 10: birth
                "\"CITY\" TEXT," + // 11: city
                "\"SEX\" INTEGER NOT NULL ," + // 12: sex
                "\"SIGN\" TEXT);"); // 13: sign
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true turns dropping a missing table into a no-op; false lets execSQL fail on
        // it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserData entity) {
        // Clearing first is needed because greenDAO reuses the statement: a null field is then
        // skipped and stored as NULL, not left with the last entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so SQLite assigns the next autoincrement value on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(3, nick);
        }
 
        String headPhoto = entity.getHeadPhoto();
        if (headPhoto != null) {
            stmt.bindString(4, headPhoto);
        }
 
        String job = entity.getJob();
        if (job != null) {
            stmt.bindString(5, job);
        }
 
        String socialWill = entity.getSocialWill();
        if (socialWill != null) {
            stmt.bindString(6, socialWill);
        }
        // Primitives such as height have no null state, so they are always bound; an unset one is
        // stored as 0.
        stmt.bindLong(7, entity.getHeight());
 
        String education = entity.getEducation();
        if (education != null) {
            stmt.bindString(8, education);
        }
 
        String home = entity.getHome();
        if (home != null) {
            stmt.bindString(9, home);
        }
        // age and birth sit next to each other as ordinals 9 and 10, so they bind at 10 and 11.
        stmt.bindLong(10, entity.getAge());
        stmt.bindLong(11, entity.getBirth());
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(12, city);
        }
        stmt.bindLong(13, entity.getSex());
 
        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(14, sign);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserData entity) {
        // Mirrors the DatabaseStatement overload for Android's own SQLiteStatement; a change to
        // one must be copied to the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(3, nick);
        }
 
        String headPhoto = entity.getHeadPhoto();
        if (headPhoto != null) {
            stmt.bindString(4, headPhoto);
        }
 
        String job = entity.getJob();
        if (job != null) {
            stmt.bindString(5, job);
        }
 
        String socialWill = entity.getSocialWill();
        if (socialWill != null) {
            stmt.bindString(6, socialWill);
        }
        stmt.bindLong(7, entity.getHeight());
 
        String education = entity.getEducation();
        if (education != null) {
            stmt.bindString(8, education);
        }
 
        String home = entity.getHome();
        if (home != null) {
            stmt.bindString(9, home);
        }
        stmt.bindLong(10, entity.getAge());
        stmt.bindLong(11, entity.getBirth());
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(12, city);
        }
        stmt.bindLong(13, entity.getSex());
 
        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(14, sign);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset itself; NULL there is returned as null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserData readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull before reading, and the four primitive
        // columns are read directly because they are NOT NULL; for example, with offset 2, city is
        // read from cursor column 13.
        UserData entity = new UserData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nick
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // headPhoto
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // job
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // socialWill
            cursor.getInt(offset + 6), // height
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // education
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // home
            cursor.getInt(offset + 9), // age
            cursor.getLong(offset + 10), // birth
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // city
            cursor.getInt(offset + 12), // sex
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // sign
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserData entity, int offset) {
        // Refills an existing UserData from the row at offset, in the same column order as the
        // constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setNick(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHeadPhoto(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setJob(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSocialWill(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHeight(cursor.getInt(offset + 6));
        entity.setEducation(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setHome(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAge(cursor.getInt(offset + 9));
        entity.setBirth(cursor.getLong(offset + 10));
        entity.setCity(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSex(cursor.getInt(offset + 12));
        entity.setSign(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UserData entity, long rowId) {
        // Called after an insert with the row id SQLite produced; writing it back gives the object
        // its key, so hasKey turns true.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserData entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(UserData entity) {
        // Calls getId on entity directly, so the argument must not be null; false means no id has
        // been set or assigned yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Allowing updates lets greenDAO write changed UserData objects back to their rows by id
        // and reload them in place.
        return true;
    }
    
}
