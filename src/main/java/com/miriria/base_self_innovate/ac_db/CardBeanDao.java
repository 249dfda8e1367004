/*
 * Converts CardBean objects to and from rows of the CARD_BEAN SQLite table, through hooks that
 * greenDAO's AbstractDao calls when it inserts, updates, loads or deletes. The ordinals in
 * Properties, the column order in createTable, the bind indices (ordinal plus one) and the cursor
 * offsets in readEntity all follow one order, so a column that is added or moved must change in
 * all four places. The key is the nullable k_id held in the _id column. A null key on insert lets
 * SQLite pick the row id, which updateKeyAfterInsert then writes back into the entity.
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
 * Maps CardBean objects to rows of CARD_BEAN.
 */
public class CardBeanDao extends AbstractDao<CardBean, Long> {

    public static final String TABLENAME = "CARD_BEAN";

    /**
     * Properties of entity CardBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set to true. The column is named _id, not K_ID, so
         * queries should go through this Property rather than a column name typed by hand.
         */
        public final static Property K_id = new Property(0, Long.class, "k_id", true, "_id");
        public final static Property Id = new Property(1, long.class, "id", false, "ID");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Date = new Property(4, String.class, "date", false, "DATE");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        public final static Property ImageList = new Property(6, String.class, "imageList", false, "IMAGE_LIST");
    }


    public CardBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CardBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID and TYPE are NOT NULL because they come from primitive fields and are bound every
        // time, while the four TEXT columns take NULL when a String is null. _id has no
        // AUTOINCREMENT, so SQLite may hand out the id of a deleted highest row again.
        db.execSQL("CREATE TABLE " + constraint + "\"CARD_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: k_id
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"TITLE\" TEXT," + // 3: title
                "\"DATE\" TEXT," + // 4: date
                "\"CONTENT\" TEXT," + // 5: content
                "\"IMAGE_LIST\" TEXT);"); // 6: imageList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CARD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CardBean entity) {
        // The statement is reused for many entities, so old bindings are cleared first. A null
        // field below is skipped, and without this step it would keep the previous entity's value
        // instead of NULL.
        stmt.clearBindings();
 
        // With a null k_id, parameter 1 stays NULL and SQLite assigns a new row id for _id on
        // insert.
        Long k_id = entity.getK_id();
        if (k_id != null) {
            stmt.bindLong(1, k_id);
        }
        // The parameter index is the Property ordinal plus one: id has ordinal 1 and binds at 2,
        // and type has ordinal 2 and binds at 3.
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getType());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
 
        String imageList = entity.getImageList();
        if (imageList != null) {
            stmt.bindString(7, imageList);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload above, so a change to either must be made in
     * both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CardBean entity) {
        stmt.clearBindings();
 
        Long k_id = entity.getK_id();
        if (k_id != null) {
            stmt.bindLong(1, k_id);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getType());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
 
        String imageList = entity.getImageList();
        if (imageList != null) {
            stmt.bindString(7, imageList);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CardBean readEntity(Cursor cursor, int offset) {
        // Column k of this entity sits at offset + k. Nullable columns are tested with isNull
        // first, while ID and TYPE are read directly because the schema forbids NULL there.
        CardBean entity = new CardBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // k_id
            cursor.getLong(offset + 1), // id
            cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // content
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // imageList
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CardBean entity, int offset) {
        // Refills an existing object in place, in the same column order as the constructor above.
        entity.setK_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImageList(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CardBean entity, long rowId) {
        // rowId is the new _id value, so the entity holds its key without another query.
        entity.setK_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CardBean entity) {
        if(entity != null) {
            return entity.getK_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CardBean entity) {
        // A CardBean built from a Card gets a null k_id, so this is false until an insert or a
        // load sets it.
        return entity.getK_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
