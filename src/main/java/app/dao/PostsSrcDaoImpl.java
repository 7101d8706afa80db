package app.dao;

import android.database.Cursor;

import app.keys.h_2;
import app.keys.x_2;
import app.keys.z_2;

import app.data.Converters;

import app.content.Post;

import f2.f_2;

import d2.a_2;

import tb.i_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for PostsSrc rows, each mapped to and from Post.
 */
public final class PostsSrcDaoImpl implements TagDao {
    public final Converters converter = new Converters();
    public final DeleteAllPostsSrcQuery clearQuery;
    public final x_2 database;
    public final h_2 insertionAdapter;

    public PostsSrcDaoImpl(x_2 database) {
        this.database = database;
        this.insertionAdapter = new h_2(database) {
            @Override
            public String b() {
                // OR REPLACE: a conflicting row is replaced by the new one.
                return "INSERT OR REPLACE INTO `PostsSrc` (`numWeek`,`title`,`fileName`,`folder`,`isSaved`,`category`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void d(f_2 supportSQLiteStatement, Object post) {
                Post post2 = (Post) post;
                PostsSrcDaoImpl.this.converter.getClass();
                List numWeek = post2.getNumWeek();
                String str = null;
                // Null and empty numWeek lists are both stored as NULL, so once saved an empty
                // list can't be told apart from a missing one.
                if (!(numWeek == null || numWeek.isEmpty())) {
                    str = new i_2().i(numWeek);
                }
                if (str == null) {
                    supportSQLiteStatement.U(1);
                } else {
                    supportSQLiteStatement.u(1, str);
                }
                if (post2.getTitle() == null) {
                    supportSQLiteStatement.U(2);
                } else {
                    supportSQLiteStatement.u(2, post2.getTitle());
                }
                if (post2.getFileName() == null) {
                    supportSQLiteStatement.U(3);
                } else {
                    supportSQLiteStatement.u(3, post2.getFileName());
                }
                if (post2.getFolder() == null) {
                    supportSQLiteStatement.U(4);
                } else {
                    supportSQLiteStatement.u(4, post2.getFolder());
                }
                // isSaved is stored as 1 or 0, and getAllTags matches on 1.
                supportSQLiteStatement.w(5, post2.isSaved() ? 1 : 0);
                if (post2.getCategory() == null) {
                    supportSQLiteStatement.U(6);
                } else {
                    supportSQLiteStatement.u(6, post2.getCategory());
                }
            }
        };
        new PostsSrcDeleteAdapter(database);
        this.clearQuery = new DeleteAllPostsSrcQuery(database);
    }

    /**
     * The whole list is written inside one c() to j() bracket. m() is reached only when no insert
     * throws.
     */
    @Override
    public final void insertTags(ArrayList arrayList) {
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.e(arrayList);
            this.database.m();
        } finally {
            this.database.j();
        }
    }

    @Override
    public final ArrayList getAllTags() {
        // Only saved posts are returned. Unsaved rows stay in the table but never appear here.
        z_2 acquire = z_2.d(0, "SELECT * FROM PostsSrc WHERE isSaved = 1");
        this.database.b();
        Cursor query = a_2.e(this.database, acquire);
        try {
            int columnIndexOrThrow = androidx.activity.z_2.m(query, "numWeek");
            int columnIndexOrThrow2 = androidx.activity.z_2.m(query, "title");
            int columnIndexOrThrow3 = androidx.activity.z_2.m(query, "fileName");
            int columnIndexOrThrow4 = androidx.activity.z_2.m(query, "folder");
            int columnIndexOrThrow5 = androidx.activity.z_2.m(query, "isSaved");
            int columnIndexOrThrow6 = androidx.activity.z_2.m(query, "category");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                // NULL numWeek text is passed on unchanged; what it becomes is up to the
                // converter.
                List numWeek = converter.toIntegerList(string);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                boolean z = query.getInt(columnIndexOrThrow5) != 0;
                String string5 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);

                arrayList.add(new Post(numWeek, string2, string3, string4, z, string5));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.g();
        }
    }

    @Override
    public final void upsertTags(Post... postArr) {
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.g(postArr);
            this.database.m();
        } finally {
            this.database.j();
        }
    }

    /**
     * The first argument is matched against fileName and the second against folder, the reverse of
     * the placeholder order. A null argument binds NULL, and "= NULL" never matches in SQL, so the
     * result is then null. Only the first matching row is read.
     */
    @Override
    public final Post getTag(String str, String str2) {
        z_2 acquire = z_2.d(2, "SELECT * FROM PostsSrc WHERE folder=? AND fileName=?");
        if (str2 == null) {
            acquire.U(1);
        } else {
            acquire.u(1, str2);
        }
        if (str == null) {
            acquire.U(2);
        } else {
            acquire.u(2, str);
        }
        this.database.b();
        Post post;
        Cursor query = a_2.e(this.database, acquire);
        try {
            int columnIndexOrThrow = androidx.activity.z_2.m(query, "numWeek");
            int columnIndexOrThrow2 = androidx.activity.z_2.m(query, "title");
            int columnIndexOrThrow3 = androidx.activity.z_2.m(query, "fileName");
            int columnIndexOrThrow4 = androidx.activity.z_2.m(query, "folder");
            int columnIndexOrThrow5 = androidx.activity.z_2.m(query, "isSaved");
            int columnIndexOrThrow6 = androidx.activity.z_2.m(query, "category");
            post = null;
            if (query.moveToFirst()) {
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);

                List numWeek = converter.toIntegerList(string);

                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                Post post2 = new Post(
                        numWeek,
                        string2,
                        string3,
                        string4,
                        query.getInt(columnIndexOrThrow5) != 0,
                        query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                post = post2;
            }
            return post;
        } finally {
            query.close();
            acquire.g();
        }

    }

    /**
     * Deletes every PostsSrc row. The statement is released in the finally even when the delete
     * throws.
     */
    @Override
    public final void reset() {
        this.database.b();
        DeleteAllPostsSrcQuery deleteAllPostsSrcQuery = this.clearQuery;
        f_2 acquire = deleteAllPostsSrcQuery.a();
        this.database.c();
        try {
            acquire.B();
            this.database.m();
        } finally {
            this.database.j();
            deleteAllPostsSrcQuery.c(acquire);
        }
    }
}
