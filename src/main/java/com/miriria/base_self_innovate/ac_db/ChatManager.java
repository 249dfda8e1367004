package com.miriria.base_self_innovate.ac_db;

public class ChatManager {

    /**
     * volatile so a thread passing the unlocked first check never sees a partly built instance.
     */
    private static volatile ChatManager INSTANCE;

    public static ChatManager getINSTANCE(){
        if(INSTANCE==null){
            synchronized (ChatManager.class){
                if(INSTANCE==null){
                    INSTANCE=new ChatManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The DAO writes the new row id back into chat after insert.
     */
    public void insert(Chat chat){
        MyDaoMaster.getInstance().getDaoSession().getChatDao().insert(chat);
    }

}
