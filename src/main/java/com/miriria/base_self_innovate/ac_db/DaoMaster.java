/*
 * Builds the greenDAO schema for twelve entity tables and hands out sessions over it.
 * createAllTables and dropAllTables run each DAO's static create or drop helper, and the
 * constructor registers every DAO class so the base class holds one config per DAO. newSession
 * passes those configs on to a DaoSession. OpenHelper ties SCHEMA_VERSION to Android's database
 * versioning and builds all tables on first open, while DevOpenHelper handles any version increase
 * by dropping and recreating every table, which discards all stored rows.
 */
package com.miriria.base_self_innovate.ac_db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper as the database version; raising it to 2 makes an existing
     * version-1 database call onUpgrade(db, 1, 2) the next time it is opened.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO creates its own table; a new entity must be added here, in dropAllTables and in
        // the constructor, or its table or config will be missing.
        CardBeanDao.createTable(db, ifNotExists);
        ChatDao.createTable(db, ifNotExists);
        ChatUserBeanDao.createTable(db, ifNotExists);
        ConversationTextBeanDao.createTable(db, ifNotExists);
        GiftDataDao.createTable(db, ifNotExists);
        LifeImageDataDao.createTable(db, ifNotExists);
        LikeDao.createTable(db, ifNotExists);
        MoodDao.createTable(db, ifNotExists);
        TextMsgBeanDao.createTable(db, ifNotExists);
        UnLikeDataDao.createTable(db, ifNotExists);
        UserBeanDao.createTable(db, ifNotExists);
        UserDataDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        CardBeanDao.dropTable(db, ifExists);
        ChatDao.dropTable(db, ifExists);
        ChatUserBeanDao.dropTable(db, ifExists);
        ConversationTextBeanDao.dropTable(db, ifExists);
        GiftDataDao.dropTable(db, ifExists);
        LifeImageDataDao.dropTable(db, ifExists);
        LikeDao.dropTable(db, ifExists);
        MoodDao.dropTable(db, ifExists);
        TextMsgBeanDao.dropTable(db, ifExists);
        UnLikeDataDao.dropTable(db, ifExists);
        UserBeanDao.dropTable(db, ifExists);
        UserDataDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Opening the writable database runs onCreate or onUpgrade as needed, so the tables exist
        // before the session is built; with DevOpenHelper, an upgrade wipes all data.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's Database interface so that both constructors
        // share one path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // registerDaoClass builds a DaoConfig for each DAO into daoConfigMap, which newSession
        // later hands to DaoSession; a DAO left out here would make DaoSession's map lookup for it
        // return null.
        super(db, SCHEMA_VERSION);
        registerDaoClass(CardBeanDao.class);
        registerDaoClass(ChatDao.class);
        registerDaoClass(ChatUserBeanDao.class);
        registerDaoClass(ConversationTextBeanDao.class);
        registerDaoClass(GiftDataDao.class);
        registerDaoClass(LifeImageDataDao.class);
        registerDaoClass(LikeDao.class);
        registerDaoClass(MoodDao.class);
        registerDaoClass(TextMsgBeanDao.class);
        registerDaoClass(UnLikeDataDao.class);
        registerDaoClass(UserBeanDao.class);
        registerDaoClass(UserDataDao.class);
    }
    
    public DaoSession newSession() {
        // Session scope caches entities by key inside the session, so loading the same row twice
        // returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is safe here because onCreate runs on a fresh database where none of the
            // tables exist yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true lets the drop succeed even when some tables were never created;
            // onCreate then rebuilds all of them empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
