/*
 * Deletes the PostsSrc row that matches a Post's fileName and folder; the binding order must
 * follow the WHERE clause, fileName first and folder second.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import app.content.Post;

import androidx.sqlite.db.SupportSQLiteStatement;

public class PostsSrcDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public PostsSrcDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `PostsSrc` WHERE `fileName` = ? AND `folder` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object post) {
        Post post2 = (Post) post;
        // A null fileName or folder binds NULL, which equals nothing in SQL, so no row is deleted.
        if (post2.getFileName() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, post2.getFileName());
        }
        String folder = post2.getFolder();
        if (folder == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, folder);
        }
    }
}
