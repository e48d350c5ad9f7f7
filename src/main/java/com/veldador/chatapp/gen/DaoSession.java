/*
 * Builds and holds one DAO per entity type over a single database, giving each DAO a private copy
 * of its configuration with the requested identity-scope mode. The constructor clones the three
 * configs, creates the DAOs bound to this session and registers each one under its entity class,
 * so the base session can route calls for an entity to the matching DAO. clear() empties all three
 * identity scopes.
 */
package com.veldador.chatapp.gen;

import com.veldador.chatapp.database.ChatItemEntry;
import com.veldador.chatapp.database.ChatUserRemark;
import com.veldador.chatapp.database.MessageItemEntry;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig chatItemEntryDaoConfig;
    private final DaoConfig chatUserRemarkDaoConfig;
    private final DaoConfig messageItemEntryDaoConfig;

    private final ChatItemEntryDao chatItemEntryDao;
    private final ChatUserRemarkDao chatUserRemarkDao;
    private final MessageItemEntryDao messageItemEntryDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity-scope cache separate from the shared map and from
        // other sessions; the map must hold an entry for each of the three DAO classes, or get
        // returns null and clone throws NullPointerException.
        chatItemEntryDaoConfig = daoConfigMap.get(ChatItemEntryDao.class).clone();
        chatItemEntryDaoConfig.initIdentityScope(type);

        chatUserRemarkDaoConfig = daoConfigMap.get(ChatUserRemarkDao.class).clone();
        chatUserRemarkDaoConfig.initIdentityScope(type);

        messageItemEntryDaoConfig = daoConfigMap.get(MessageItemEntryDao.class).clone();
        messageItemEntryDaoConfig.initIdentityScope(type);

        // The DAOs are created only after their configs have identity scopes, so each one is built
        // with its scope already set up.
        chatItemEntryDao = new ChatItemEntryDao(chatItemEntryDaoConfig, this);
        chatUserRemarkDao = new ChatUserRemarkDao(chatUserRemarkDaoConfig, this);
        messageItemEntryDao = new MessageItemEntryDao(messageItemEntryDaoConfig, this);

        // Registration maps each entity class to its DAO, which AbstractDaoSession uses for its
        // generic insert, load and delete methods.
        registerDao(ChatItemEntry.class, chatItemEntryDao);
        registerDao(ChatUserRemark.class, chatUserRemarkDao);
        registerDao(MessageItemEntry.class, messageItemEntryDao);
    }
    
    /**
     * Drops cached entities from all three scopes so later loads read from the database again;
     * objects already handed out keep their current values.
     */
    public void clear() {
        chatItemEntryDaoConfig.clearIdentityScope();
        chatUserRemarkDaoConfig.clearIdentityScope();
        messageItemEntryDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the same instance created in the constructor on every call.
     */
    public ChatItemEntryDao getChatItemEntryDao() {
        return chatItemEntryDao;
    }

    public ChatUserRemarkDao getChatUserRemarkDao() {
        return chatUserRemarkDao;
    }

    public MessageItemEntryDao getMessageItemEntryDao() {
        return messageItemEntryDao;
    }

}
