/*
 * Holds one DAO for each of the twelve entities, built from configs copied out of the map that
 * DaoMaster registers. The constructor runs in three stages: it clones each config and gives the
 * clone an identity scope of the requested type, creates each DAO from its clone and this session,
 * then registers each DAO under its entity class. That registration lets the base session route
 * generic calls by entity type. Because every session owns cloned configs, its entity caches stay
 * separate from those of other sessions, and clear empties only this session's caches.
 */
package com.miriria.base_self_innovate.ac_db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs; they own the identity scopes that clear()
     * empties.
     */
    private final DaoConfig cardBeanDaoConfig;
    private final DaoConfig chatDaoConfig;
    private final DaoConfig chatUserBeanDaoConfig;
    private final DaoConfig conversationTextBeanDaoConfig;
    private final DaoConfig giftDataDaoConfig;
    private final DaoConfig lifeImageDataDaoConfig;
    private final DaoConfig likeDaoConfig;
    private final DaoConfig moodDaoConfig;
    private final DaoConfig textMsgBeanDaoConfig;
    private final DaoConfig unLikeDataDaoConfig;
    private final DaoConfig userBeanDaoConfig;
    private final DaoConfig userDataDaoConfig;

    /**
     * Created once in the constructor and returned as they are by the getters, so every caller of
     * a getter shares the same DAO instance.
     */
    private final CardBeanDao cardBeanDao;
    private final ChatDao chatDao;
    private final ChatUserBeanDao chatUserBeanDao;
    private final ConversationTextBeanDao conversationTextBeanDao;
    private final GiftDataDao giftDataDao;
    private final LifeImageDataDao lifeImageDataDao;
    private final LikeDao likeDao;
    private final MoodDao moodDao;
    private final TextMsgBeanDao textMsgBeanDao;
    private final UnLikeDataDao unLikeDataDao;
    private final UserBeanDao userBeanDao;
    private final UserDataDao userDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope private to this session; a shared config would let two
        // sessions see each other's cached objects. get returns null for a class DaoMaster did not
        // register, and the clone call would then throw.
        cardBeanDaoConfig = daoConfigMap.get(CardBeanDao.class).clone();
        // With IdentityScopeType.Session, loading a key already seen returns the cached instance;
        // with None, nothing is cached.
        cardBeanDaoConfig.initIdentityScope(type);

        chatDaoConfig = daoConfigMap.get(ChatDao.class).clone();
        chatDaoConfig.initIdentityScope(type);

        chatUserBeanDaoConfig = daoConfigMap.get(ChatUserBeanDao.class).clone();
        chatUserBeanDaoConfig.initIdentityScope(type);

        conversationTextBeanDaoConfig = daoConfigMap.get(ConversationTextBeanDao.class).clone();
        conversationTextBeanDaoConfig.initIdentityScope(type);

        giftDataDaoConfig = daoConfigMap.get(GiftDataDao.class).clone();
        giftDataDaoConfig.initIdentityScope(type);

        lifeImageDataDaoConfig = daoConfigMap.get(LifeImageDataDao.class).clone();
        lifeImageDataDaoConfig.initIdentityScope(type);

        likeDaoConfig = daoConfigMap.get(LikeDao.class).clone();
        likeDaoConfig.initIdentityScope(type);

        moodDaoConfig = daoConfigMap.get(MoodDao.class).clone();
        moodDaoConfig.initIdentityScope(type);

        textMsgBeanDaoConfig = daoConfigMap.get(TextMsgBeanDao.class).clone();
        textMsgBeanDaoConfig.initIdentityScope(type);

        unLikeDataDaoConfig = daoConfigMap.get(UnLikeDataDao.class).clone();
        unLikeDataDaoConfig.initIdentityScope(type);

        userBeanDaoConfig = daoConfigMap.get(UserBeanDao.class).clone();
        userBeanDaoConfig.initIdentityScope(type);

        userDataDaoConfig = daoConfigMap.get(UserDataDao.class).clone();
        userDataDaoConfig.initIdentityScope(type);

        // The DAOs are created only after every config has its identity scope, because each DAO
        // takes its scope from the config it receives.
        cardBeanDao = new CardBeanDao(cardBeanDaoConfig, this);
        chatDao = new ChatDao(chatDaoConfig, this);
        chatUserBeanDao = new ChatUserBeanDao(chatUserBeanDaoConfig, this);
        conversationTextBeanDao = new ConversationTextBeanDao(conversationTextBeanDaoConfig, this);
        giftDataDao = new GiftDataDao(giftDataDaoConfig, this);
        lifeImageDataDao = new LifeImageDataDao(lifeImageDataDaoConfig, this);
        likeDao = new LikeDao(likeDaoConfig, this);
        moodDao = new MoodDao(moodDaoConfig, this);
        textMsgBeanDao = new TextMsgBeanDao(textMsgBeanDaoConfig, this);
        unLikeDataDao = new UnLikeDataDao(unLikeDataDaoConfig, this);
        userBeanDao = new UserBeanDao(userBeanDaoConfig, this);
        userDataDao = new UserDataDao(userDataDaoConfig, this);

        // Keying by entity class lets the inherited session methods, such as insert or load, find
        // the matching DAO from an object or a class alone.
        registerDao(CardBean.class, cardBeanDao);
        registerDao(Chat.class, chatDao);
        registerDao(ChatUserBean.class, chatUserBeanDao);
        registerDao(ConversationTextBean.class, conversationTextBeanDao);
        registerDao(GiftData.class, giftDataDao);
        registerDao(LifeImageData.class, lifeImageDataDao);
        registerDao(Like.class, likeDao);
        registerDao(Mood.class, moodDao);
        registerDao(TextMsgBean.class, textMsgBeanDao);
        registerDao(UnLikeData.class, unLikeDataDao);
        registerDao(UserBean.class, userBeanDao);
        registerDao(UserData.class, userDataDao);
    }
    
    /**
     * Drops only cached objects, not table rows; after this, a load returns a fresh instance read
     * from the database.
     */
    public void clear() {
        cardBeanDaoConfig.clearIdentityScope();
        chatDaoConfig.clearIdentityScope();
        chatUserBeanDaoConfig.clearIdentityScope();
        conversationTextBeanDaoConfig.clearIdentityScope();
        giftDataDaoConfig.clearIdentityScope();
        lifeImageDataDaoConfig.clearIdentityScope();
        likeDaoConfig.clearIdentityScope();
        moodDaoConfig.clearIdentityScope();
        textMsgBeanDaoConfig.clearIdentityScope();
        unLikeDataDaoConfig.clearIdentityScope();
        userBeanDaoConfig.clearIdentityScope();
        userDataDaoConfig.clearIdentityScope();
    }

    public CardBeanDao getCardBeanDao() {
        return cardBeanDao;
    }

    public ChatDao getChatDao() {
        return chatDao;
    }

    public ChatUserBeanDao getChatUserBeanDao() {
        return chatUserBeanDao;
    }

    public ConversationTextBeanDao getConversationTextBeanDao() {
        return conversationTextBeanDao;
    }

    public GiftDataDao getGiftDataDao() {
        return giftDataDao;
    }

    public LifeImageDataDao getLifeImageDataDao() {
        return lifeImageDataDao;
    }

    public LikeDao getLikeDao() {
        return likeDao;
    }

    public MoodDao getMoodDao() {
        return moodDao;
    }

    public TextMsgBeanDao getTextMsgBeanDao() {
        return textMsgBeanDao;
    }

    public UnLikeDataDao getUnLikeDataDao() {
        return unLikeDataDao;
    }

    public UserBeanDao getUserBeanDao() {
        return userBeanDao;
    }

    public UserDataDao getUserDataDao() {
        return userDataDao;
    }

}
