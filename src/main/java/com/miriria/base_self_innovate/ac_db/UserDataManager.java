package com.miriria.base_self_innovate.ac_db;

public class UserDataManager {

    /**
     * volatile so a thread passing the unlocked first check never sees a partly built instance.
     */
    private static volatile UserDataManager INSTANCE;

    public static UserDataManager getINSTANCE(){
        if(INSTANCE==null){
            synchronized (UserDataManager.class){
                if(INSTANCE==null){
                    INSTANCE=new UserDataManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The DAO writes the new row id back into userData after insert.
     */
    public void insert(UserData userData){
        MyDaoMaster.getInstance().getDaoSession().getUserDataDao().insert(userData);
    }

}
