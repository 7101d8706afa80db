package app.dao;

import android.database.Cursor;

import app.keys.g;
import app.keys.h_2;
import app.keys.x_2;
import app.keys.z_2;

import app.data.Converters;

import com.example.android.pregnacytracker.data.model.Posts;

import f2.f_2;

import d2.a_2;

import zd.j_2;

import java.util.ArrayList;

/**
 * Data access for Posts rows.
 */
public final class PostsDaoImpl implements PostsDao {
    public final Converters converter = new Converters();
    public final DeleteAllPostsQuery clearPostsQuery;
    public final g deletionAdapter;
    public final x_2 database;
    public final h_2 insertionAdapter;

    public PostsDaoImpl(x_2 database) {
        this.database = database;
        this.insertionAdapter = new h_2(database) {
            @Override
            public String b() {
                // OR REPLACE: a row that conflicts with an existing one replaces it instead of
                // failing.
                return "INSERT OR REPLACE INTO `Posts` (`weekNumber`,`type`,`timeAdded`) VALUES (?,?,?)";
            }

            @Override
            public void d(f_2 supportSQLiteStatement, Object posts) {
                Posts posts2 = (Posts) posts;
                supportSQLiteStatement.w(1, posts2.getWeekNumber());
                Posts.PostType type = posts2.getType();
                PostsDaoImpl.this.converter.getClass();
                j_2.e(type, "value");
                if (type == null) {
                    supportSQLiteStatement.U(2);
                } else {
                    // The type is stored by its enum constant name. After a constant is renamed,
                    // old rows hold a name that PostType.valueOf no longer knows, and it throws
                    // IllegalArgumentException for them.
                    supportSQLiteStatement.u(2, type.name());
                }
                supportSQLiteStatement.w(3, posts2.getTimeAdded());
            }
        };
        this.deletionAdapter = new g(database) {
            @Override
            public String b() {
                // The match key is weekNumber plus type; timeAdded is not compared.
                return "DELETE FROM `Posts` WHERE `weekNumber` = ? AND `type` = ?";
            }

            @Override
            public void d(f_2 supportSQLiteStatement, Object posts) {
                Posts posts2 = (Posts) posts;
                supportSQLiteStatement.w(1, posts2.getWeekNumber());
                Posts.PostType type = posts2.getType();
                PostsDaoImpl.this.converter.getClass();
                j_2.e(type, "value");
                if (type == null) {
                    supportSQLiteStatement.U(2);
                } else {
                    supportSQLiteStatement.u(2, type.name());
                }
            }
        };
        this.clearPostsQuery = new DeleteAllPostsQuery(database);
    }

    @Override
    public final void insertPosts(Posts... postsArr) {
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.g(postsArr);
            this.database.m();
        } finally {
            this.database.j();
        }
    }

    @Override
    public final ArrayList getAllPosts() {
        // Oldest first by timeAdded. Rows with equal times come back in no set order.
        z_2 acquire = z_2.d(0, "SELECT * FROM Posts ORDER BY timeAdded ASC");
        this.database.b();
        Cursor query = a_2.e(this.database, acquire);
        try {
            int columnIndexOrThrow = androidx.activity.z_2.m(query, "weekNumber");
            int columnIndexOrThrow2 = androidx.activity.z_2.m(query, "type");
            int columnIndexOrThrow3 = androidx.activity.z_2.m(query, "timeAdded");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int i = query.getInt(columnIndexOrThrow);
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                this.converter.getClass();
                j_2.e(string, "value");
                Posts.PostType valueOf = Posts.PostType.valueOf(string);
                long j = query.getLong(columnIndexOrThrow3);
                arrayList.add(new Posts(i, valueOf, j));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.g();
        }
    }

    /**
     * Returns the first row with this week and type, or null when there is none.
     */
    @Override
    public final Posts getPostAt(int i, Posts.PostType postType) {
        z_2 acquire = z_2.d(2, "SELECT * FROM Posts WHERE weekNumber=? AND type=?");
        acquire.w(1, i);
        this.converter.getClass();
        j_2.e(postType, "value");
        if (postType == null) {
            acquire.U(2);
        } else {
            acquire.u(2, postType.name());
        }
        this.database.b();
        Posts posts = null;
        Cursor query = a_2.e(this.database, acquire);
        try {
            int columnIndexOrThrow = androidx.activity.z_2.m(query, "weekNumber");
            int columnIndexOrThrow2 = androidx.activity.z_2.m(query, "type");
            int columnIndexOrThrow3 = androidx.activity.z_2.m(query, "timeAdded");
            if (query.moveToFirst()) {
                int i2 = query.getInt(columnIndexOrThrow);
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                j_2.e(string, "value");
                Posts.PostType valueOf = Posts.PostType.valueOf(string);
                long j = query.getLong(columnIndexOrThrow3);
                posts = new Posts(i2, valueOf, j);
            }
            return posts;
        } finally {
            query.close();
            acquire.g();
        }
    }

    /**
     * Runs the delete statement, so the row matching the post's weekNumber and type is removed and
     * nothing is written back.
     */
    @Override
    public final void updatePost(Posts posts) {
        this.database.b();
        this.database.c();
        try {
            this.deletionAdapter.e(posts);
            this.database.m();
        } finally {
            this.database.j();
        }
    }

    /**
     * Deletes every post. The statement from a() is handed back with c() inside the finally, after
     * j(), so it is returned even when the delete throws.
     */
    @Override
    public final void reset() {
        this.database.b();
        DeleteAllPostsQuery deleteAllPostsQuery = this.clearPostsQuery;
        f_2 acquire = deleteAllPostsQuery.a();
        this.database.c();
        try {
            acquire.B();
            this.database.m();
        } finally {
            this.database.j();
            deleteAllPostsQuery.c(acquire);
        }
    }
}
