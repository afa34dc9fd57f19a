/*
 * Builds a greenDAO DaoSession over a fresh in-memory SQLite database for each test and checks
 * that ShareInfoDao and CommentInfoDao insert, load, update and delete rows, both directly and
 * through the session's generic insert. setUp creates both tables before the DaoConfigs and the
 * session are made, and tearDown closes the raw database. The session uses
 * IdentityScopeType.Session, so loads return cached entity objects until clear() is called.
 */
package com.example.a14409.countdownday.greendao.gen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.database.sqlite.SQLiteDatabase;

import com.example.a14409.countdownday.entity.square.CommentInfo;
import com.example.a14409.countdownday.entity.square.ShareInfo;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DaoSessionTest {

    private SQLiteDatabase raw;
    private DaoSession session;

    @Before
    public void setUp() {
        // create(null) opens a database that lives only in memory and is lost on close, so no rows
        // carry over between tests.
        raw = SQLiteDatabase.create(null);
        Database db = new StandardDatabase(raw);
        // The DAOs need their tables to exist before they run, and each table is created once per
        // test on the empty database.
        ShareInfoDao.createTable(db, false);
        CommentInfoDao.createTable(db, false);
        Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configs = new HashMap<>();
        configs.put(ShareInfoDao.class, new DaoConfig(db, ShareInfoDao.class));
        configs.put(CommentInfoDao.class, new DaoConfig(db, CommentInfoDao.class));
        // With session scope, each inserted or loaded entity is cached by key, and the identity
        // checks in the second test rely on that cache.
        session = new DaoSession(db, IdentityScopeType.Session, configs);
    }

    @After
    public void tearDown() {
        raw.close();
    }

    @Test
    public void crudThroughBothDaos() {
        ShareInfoDao shares = session.getShareInfoDao();
        CommentInfoDao comments = session.getCommentInfoDao();

        // The entity id is null, so the database assigns the key, and insert returns it as the new
        // row id.
        long shareId = shares.insert(new ShareInfo(null, "share"));
        long commentId = comments.insert(new CommentInfo(null, "comment"));
        assertEquals("share", shares.load(shareId).getContent());
        assertEquals("comment", comments.load(commentId).getContent());

        ShareInfo share = shares.load(shareId);
        share.setContent("edited");
        shares.update(share);
        CommentInfo comment = comments.load(commentId);
        comment.setContent("edited too");
        comments.update(comment);
        // Clearing the identity cache makes the next loads read the rows back from the database,
        // which proves the edits were stored and not only held in memory.
        session.clear();
        assertEquals("edited", shares.load(shareId).getContent());
        assertEquals("edited too", comments.load(commentId).getContent());

        shares.deleteByKey(shareId);
        // Delete by key and delete by entity are both covered, and either way a later load gives
        // null.
        comments.delete(comments.load(commentId));
        assertNull(shares.load(shareId));
        assertNull(comments.load(commentId));
    }

    @Test
    public void sessionRoutesEntitiesAndClearDropsCache() {
        ShareInfo share = new ShareInfo(null, "via session");
        CommentInfo comment = new CommentInfo(null, "via session");
        // session.insert chooses the DAO from the entity's class and writes the new id back onto
        // the object, which the non-null checks confirm.
        session.insert(share);
        session.insert(comment);
        assertNotNull(share.getId());
        assertNotNull(comment.getId());
        assertEquals(1, session.getShareInfoDao().loadAll().size());
        assertEquals(share.getId(), session.getShareInfoDao().loadAll().get(0).getId());
        assertEquals(1, session.getCommentInfoDao().loadAll().size());
        assertEquals(comment.getId(), session.getCommentInfoDao().loadAll().get(0).getId());

        // Before clear, load returns the very instance that was inserted. After clear it returns a
        // new object with the same content.
        assertSame(share, session.getShareInfoDao().load(share.getId()));
        assertSame(comment, session.getCommentInfoDao().load(comment.getId()));
        session.clear();
        ShareInfo reloadedShare = session.getShareInfoDao().load(share.getId());
        CommentInfo reloadedComment = session.getCommentInfoDao().load(comment.getId());
        assertNotSame(share, reloadedShare);
        assertNotSame(comment, reloadedComment);
        assertEquals("via session", reloadedShare.getContent());
        assertEquals("via session", reloadedComment.getContent());
    }
}
