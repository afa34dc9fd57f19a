/*
 * Sets up greenDAO access for ShareInfo and CommentInfo. The constructor copies each DAO's config
 * from the given map, gives it an identity scope of the requested type, builds the DAO and
 * registers it under its entity class. The getters hand out these two DAOs, and clear empties both
 * identity caches.
 */
package com.example.a14409.countdownday.greendao.gen;

import com.example.a14409.countdownday.entity.square.CommentInfo;
import com.example.a14409.countdownday.entity.square.ShareInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig shareInfoDaoConfig;
    private final DaoConfig commentInfoDaoConfig;

    private final ShareInfoDao shareInfoDao;
    private final CommentInfoDao commentInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>daoConfigMap) {
        super(db);

        // The config is cloned, so the identity scope set up here belongs to this session alone. A
        // map that lacks either DAO class throws NullPointerException at this point.
        shareInfoDaoConfig = daoConfigMap.get(ShareInfoDao.class).clone();
        shareInfoDaoConfig.initIdentityScope(type);

        commentInfoDaoConfig = daoConfigMap.get(CommentInfoDao.class).clone();
        commentInfoDaoConfig.initIdentityScope(type);

        shareInfoDao = new ShareInfoDao(shareInfoDaoConfig, this);
        commentInfoDao = new CommentInfoDao(commentInfoDaoConfig, this);

        // Registering lets the base session's generic insert, load and query calls find the right
        // DAO from an entity's class.
        registerDao(ShareInfo.class, shareInfoDao);
        registerDao(CommentInfo.class, commentInfoDao);
    }
    
    /**
     * Drops the cached entity instances, so later loads read from the database again. Both DAOs
     * stay usable afterwards.
     */
    public void clear() {
        shareInfoDaoConfig.clearIdentityScope();
        commentInfoDaoConfig.clearIdentityScope();
    }

    public ShareInfoDao getShareInfoDao() {
        return shareInfoDao;
    }

    public CommentInfoDao getCommentInfoDao() {
        return commentInfoDao;
    }

}
