/*
 * Lazily creates one shared instance with double-checked locking on a volatile field, and inserts
 * a GiftData through the GiftDataDao of the session that MyDaoMaster provides.
 */
package com.miriria.base_self_innovate.ac_db;

public class GiftDataManager {

    private static volatile GiftDataManager INSTANCE;

    public static GiftDataManager getINSTANCE(){
        if(INSTANCE==null){
            synchronized (GiftDataManager.class){
                if(INSTANCE==null){
                    INSTANCE=new GiftDataManager();
                }
            }
        }
        return INSTANCE;
    }

    public void insert(GiftData giftData){
        MyDaoMaster.getInstance().getDaoSession().getGiftDataDao().insert(giftData);
    }

}
