package com.miriria.base_self_innovate.ac_db;

public class UnLikeDataManager {

    /**
     * volatile so a thread passing the unlocked first check never sees a partly built instance.
     */
    private static volatile UnLikeDataManager INSTANCE;

    public static UnLikeDataManager getINSTANCE(){
        if(INSTANCE==null){
            synchronized (UnLikeDataManager.class){
                if(INSTANCE==null){
                    INSTANCE=new UnLikeDataManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The DAO writes the new row id back into unLikeData after insert.
     */
    public void insert(UnLikeData unLikeData){
        MyDaoMaster.getInstance().getDaoSession().getUnLikeDataDao().insert(unLikeData);
    }

}
