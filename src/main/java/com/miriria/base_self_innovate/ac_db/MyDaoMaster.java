package com.miriria.base_self_innovate.ac_db;

import android.content.Context;

import com.miriria.base_self_innovate.R;
import com.miriria.base_self_innovate.base_.BaseApplication;

import org.greenrobot.greendao.database.Database;

/**
 * The app's one database and its one session, opened through the running application.
 */
public class MyDaoMaster {

    private static final String DB_NAME = "ac_db";

    private static MyDaoMaster INSTANCE;

    private final Context context;
    private final OpenHelper helper;
    private final DaoSession daoSession;

    private MyDaoMaster(Context context) {
        this.context = context;
        helper = new OpenHelper(context, DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /** Closes the database and opens it again when the application instance has changed. */
    public static synchronized MyDaoMaster getInstance() {
        BaseApplication application = BaseApplication.getINSTANCE();
        if (INSTANCE == null || INSTANCE.context != application) {
            if (INSTANCE != null) {
                INSTANCE.helper.close();
            }
            INSTANCE = new MyDaoMaster(application);
        }
        return INSTANCE;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /** The same session as {@link #getDaoSession()}. */
    public DaoSession getDaoSession(int i) {
        return daoSession;
    }

    /** Empties every table; the database then holds what a new one holds. */
    public void clearAllTables() {
        Database db = daoSession.getDatabase();
        DaoMaster.dropAllTables(db, true);
        helper.onCreate(db);
        daoSession.clear();
    }

    /** Writes the life photos of the resource array life_image with LifeId 0 into a new database. */
    private static class OpenHelper extends DaoMaster.DevOpenHelper {
        private final Context context;

        OpenHelper(Context context, String name) {
            super(context, name);
            this.context = context;
        }

        @Override
        public void onCreate(Database db) {
            super.onCreate(db);
            LifeImageDataDao dao = new DaoMaster(db).newSession().getLifeImageDataDao();
            for (String url : context.getResources().getStringArray(R.array.life_image)) {
                dao.insert(new LifeImageData(null, 0, url));
            }
        }
    }
}
