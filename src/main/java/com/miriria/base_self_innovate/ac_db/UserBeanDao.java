/*
 * Stores UserBean objects in the SQLite table USER_BEAN through greenDAO's AbstractDao, keyed by
 * the nullable k_id kept in the _id column. createTable and dropTable build or remove the table.
 * On insert or update, the two bindValues overloads copy an entity's ten fields into statement
 * parameters 1 to 10, and readEntity turns a cursor row back into a UserBean. The column order in
 * createTable, the Properties ordinals, the bind indexes and the cursor offsets must all agree, so
 * adding or moving a column means changing every one of them.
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
 * Maps UserBean objects to rows of USER_BEAN.
 */
public class UserBeanDao extends AbstractDao<UserBean, Long> {

    /**
     * The quoted table name in the createTable and dropTable SQL repeats this value, so a rename
     * has to change all three.
     */
    public static final String TABLENAME = "USER_BEAN";

    /**
     * Properties of entity UserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal (also the cursor offset, and one less than the bind
         * index), the Java type, the field name, whether it is the primary key and the column
         * name; only K_id is the key, and it maps to _id.
         */
        public final static Property K_id = new Property(0, Long.class, "k_id", true, "_id");
        public final static Property Id = new Property(1, long.class, "id", false, "ID");
        public final static Property Nick = new Property(2, String.class, "nick", false, "NICK");
        public final static Property Headurl = new Property(3, String.class, "headurl", false, "HEADURL");
        public final static Property Sign = new Property(4, String.class, "sign", false, "SIGN");
        public final static Property Age = new Property(5, String.class, "age", false, "AGE");
        public final static Property Constellation = new Property(6, String.class, "constellation", false, "CONSTELLATION");
        public final static Property Label = new Property(7, String.class, "label", false, "LABEL");
        public final static Property Date = new Property(8, String.class, "date", false, "DATE");
        public final static Property U_id = new Property(9, long.class, "u_id", false, "U_ID");
    }


    public UserBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite uses it as the row id and
        // fills it when k_id is left unbound; ID and U_ID are NOT NULL because their fields are
        // primitive longs and are always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: k_id
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"NICK\" TEXT," + // 2: nick
                "\"HEADURL\" TEXT," + // 3: headurl
                "\"SIGN\" TEXT," + // 4: sign
                "\"AGE\" TEXT," + // 5: age
                "\"CONSTELLATION\" TEXT," + // 6: constellation
                "\"LABEL\" TEXT," + // 7: label
                "\"DATE\" TEXT," + // 8: date
                "\"U_ID\" INTEGER NOT NULL );"); // 9: u_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; with true it
        // is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBean entity) {
        // The statement is reused across entities, so clearing first makes each parameter skipped
        // for a null field go in as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long k_id = entity.getK_id();
        // A null k_id leaves parameter 1 unbound, so on insert SQLite picks a new row id.
        if (k_id != null) {
            stmt.bindLong(1, k_id);
        }
        stmt.bindLong(2, entity.getId());
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(3, nick);
        }
 
        String headurl = entity.getHeadurl();
        if (headurl != null) {
            stmt.bindString(4, headurl);
        }
 
        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(5, sign);
        }
 
        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(6, age);
        }
 
        String constellation = entity.getConstellation();
        if (constellation != null) {
            stmt.bindString(7, constellation);
        }
 
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(8, label);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(9, date);
        }
        stmt.bindLong(10, entity.getU_id());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBean entity) {
        // Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement; the
        // two must stay identical.
        stmt.clearBindings();
 
        Long k_id = entity.getK_id();
        if (k_id != null) {
            stmt.bindLong(1, k_id);
        }
        stmt.bindLong(2, entity.getId());
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(3, nick);
        }
 
        String headurl = entity.getHeadurl();
        if (headurl != null) {
            stmt.bindString(4, headurl);
        }
 
        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(5, sign);
        }
 
        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(6, age);
        }
 
        String constellation = entity.getConstellation();
        if (constellation != null) {
            stmt.bindString(7, constellation);
        }
 
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(8, label);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(9, date);
        }
        stmt.bindLong(10, entity.getU_id());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so offset + 0 is _id; NULL
        // there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserBean readEntity(Cursor cursor, int offset) {
        // Nullable columns become null when the cursor holds NULL, and primitives are read
        // directly; for example, with offset 3, nick comes from cursor column 5.
        UserBean entity = new UserBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // k_id
            cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nick
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // headurl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sign
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // age
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // constellation
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // label
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // date
            cursor.getLong(offset + 9) // u_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserBean entity, int offset) {
        // Overwrites every field of an existing object in place with the row at offset, including
        // the key.
        entity.setK_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getLong(offset + 1));
        entity.setNick(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHeadurl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSign(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAge(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setConstellation(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLabel(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setU_id(cursor.getLong(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UserBean entity, long rowId) {
        // Receives SQLite's row id after an insert; storing it in k_id ties this object to its row
        // for later updates or deletes.
        entity.setK_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserBean entity) {
        if(entity != null) {
            return entity.getK_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(UserBean entity) {
        // Unlike getKey, this dereferences entity and so needs a non-null argument; false means
        // k_id is still null, as it is before the first insert.
        return entity.getK_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO update and refresh UserBean rows, the refresh going through the
        // in-place readEntity.
        return true;
    }
    
}
