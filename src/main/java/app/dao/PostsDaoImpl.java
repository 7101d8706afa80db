/*
 * Persists Posts rows, identified by week number and post type, through Room. The PostType enum is
 * written as its name and read back with valueOf. Inserts and the single-row delete run through
 * Room adapters inside transactions. Reads acquire a pooled query, map each cursor row to a Posts
 * and release the query in a finally block. Clearing the table reuses the shared
 * DeleteAllPostsQuery statement, which is acquired and released around each run.
 */
package app.dao;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.data.Converters;

import com.example.android.pregnacytracker.data.model.Posts;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PostsDaoImpl implements PostsDao {
    public final Converters converter = new Converters();
    public final DeleteAllPostsQuery clearPostsQuery;
    /**
     * Removes the row whose weekNumber and type equal the given entity's; timeAdded plays no part
     * in the match.
     */
    public final EntityDeletionOrUpdateAdapter deletionAdapter;
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;

    public PostsDaoImpl(RoomDatabase database) {
        this.database = database;
        // Uses INSERT OR REPLACE, so a row that conflicts on a unique or primary key is removed
        // and the new one is written in its place.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Posts` (`weekNumber`,`type`,`timeAdded`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object posts) {
                Posts posts2 = (Posts) posts;
                supportSQLiteStatement.bindLong(1, posts2.getWeekNumber());
                Posts.PostType type = posts2.getType();
                PostsDaoImpl.this.converter.getClass();
                // checkNotNullParameter throws for a null type, so every Posts written must carry
                // a type, which is stored as the enum constant's name.
                Intrinsics.checkNotNullParameter(type, "value");
                if (type == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, type.name());
                }
                // timeAdded is stored as a long and drives the ordering in getAllPosts.
                supportSQLiteStatement.bindLong(3, posts2.getTimeAdded());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Posts` WHERE `weekNumber` = ? AND `type` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object posts) {
                Posts posts2 = (Posts) posts;
                supportSQLiteStatement.bindLong(1, posts2.getWeekNumber());
                Posts.PostType type = posts2.getType();
                PostsDaoImpl.this.converter.getClass();
                Intrinsics.checkNotNullParameter(type, "value");
                if (type == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, type.name());
                }
            }
        };
        this.clearPostsQuery = new DeleteAllPostsQuery(database);
    }

    @Override
    public final void insertPosts(Posts... postsArr) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole array is written in one transaction; a failure on any element rolls back
            // all of them.
            this.insertionAdapter.insert(postsArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final ArrayList getAllPosts() {
        // Rows come back oldest first by timeAdded; rows with equal timeAdded have no defined
        // order between them.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Posts ORDER BY timeAdded ASC", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "weekNumber");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "timeAdded");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int i = query.getInt(columnIndexOrThrow);
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                this.converter.getClass();
                // A NULL type column makes checkNotNullParameter throw, and a name with no
                // matching PostType makes valueOf throw IllegalArgumentException, so one bad row
                // fails the whole read.
                Intrinsics.checkNotNullParameter(string, "value");
                Posts.PostType valueOf = Posts.PostType.valueOf(string);
                long j = query.getLong(columnIndexOrThrow3);
                arrayList.add(new Posts(i, valueOf, j));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final Posts getPostAt(int i, Posts.PostType postType) {
        // Looks up a post by week and type and returns the first match, or null when there is
        // none.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Posts WHERE weekNumber=? AND type=?", 2);
        acquire.bindLong(1, i);
        this.converter.getClass();
        // The same non-null rule as on insert applies; binding the enum name lets the lookup match
        // rows written by the insertion adapter.
        Intrinsics.checkNotNullParameter(postType, "value");
        if (postType == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, postType.name());
        }
        this.database.assertNotSuspendingTransaction();
        Posts posts = null;
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "weekNumber");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "timeAdded");
            if (query.moveToFirst()) {
                int i2 = query.getInt(columnIndexOrThrow);
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                Intrinsics.checkNotNullParameter(string, "value");
                Posts.PostType valueOf = Posts.PostType.valueOf(string);
                long j = query.getLong(columnIndexOrThrow3);
                posts = new Posts(i2, valueOf, j);
            }
            return posts;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final void updatePost(Posts posts) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Runs the delete adapter, so the row matching this post's weekNumber and type is
            // removed and nothing is written back; a post with no stored row changes nothing.
            this.deletionAdapter.handle(posts);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void reset() {
        this.database.assertNotSuspendingTransaction();
        DeleteAllPostsQuery deleteAllPostsQuery = this.clearPostsQuery;
        // The shared statement is acquired before the transaction and released after
        // endTransaction in the finally block, so it goes back for reuse even when the delete
        // throws.
        SupportSQLiteStatement acquire = deleteAllPostsQuery.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            deleteAllPostsQuery.release(acquire);
        }
    }
}
