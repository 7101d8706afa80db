package app.dao;

import app.keys.g;
import app.keys.x_2;

import app.content.Post;

import f2.f_2;

/**
 * Deletes the PostsSrc row with the post's fileName and folder. A null in either one binds NULL,
 * which "= ?" never matches, so such a post deletes nothing.
 */
public class PostsSrcDeleteAdapter extends g {
    public PostsSrcDeleteAdapter(x_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM `PostsSrc` WHERE `fileName` = ? AND `folder` = ?";
    }

    @Override
    public final void d(f_2 supportSQLiteStatement, Object post) {
        Post post2 = (Post) post;
        if (post2.getFileName() == null) {
            supportSQLiteStatement.U(1);
        } else {
            supportSQLiteStatement.u(1, post2.getFileName());
        }
        String folder = post2.getFolder();
        if (folder == null) {
            supportSQLiteStatement.U(2);
        } else {
            supportSQLiteStatement.u(2, folder);
        }
    }
}
