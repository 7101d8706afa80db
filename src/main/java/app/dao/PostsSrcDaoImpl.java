/*
 * Saves and loads Post records in the PostsSrc table through Room. On write the week list becomes
 * a JSON string through Gson, and on read the Converters instance rebuilds it; the other fields
 * map one to one onto text or integer columns. Batch writes share one INSERT OR REPLACE adapter
 * inside a transaction. Reads run pooled queries that are released in finally blocks, and clearing
 * the table reuses a shared delete statement.
 */
package app.dao;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.data.Converters;

import app.content.Post;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public final class PostsSrcDaoImpl implements TagDao {
    /**
     * Used on read to rebuild the week list from its stored text.
     */
    public final Converters converter = new Converters();
    public final DeleteAllPostsSrcQuery clearQuery;
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;

    public PostsSrcDaoImpl(RoomDatabase database) {
        this.database = database;
        // INSERT OR REPLACE: a Post that conflicts with a stored row on a unique or primary key
        // replaces that row instead of failing.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `PostsSrc` (`numWeek`,`title`,`fileName`,`folder`,`isSaved`,`category`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object post) {
                Post post2 = (Post) post;
                PostsSrcDaoImpl.this.converter.getClass();
                List numWeek = post2.getNumWeek();
                String str = null;
                if (numWeek != null) {
                    // The week list is stored as JSON, so a list holding 12 and 13 becomes the
                    // text [12,13]; a null list is stored as NULL.
                    str = new Gson().toJson(numWeek);
                }
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
                if (post2.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, post2.getTitle());
                }
                if (post2.getFileName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, post2.getFileName());
                }
                if (post2.getFolder() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, post2.getFolder());
                }
                // The boolean is stored as 1 or 0, which the isSaved = 1 filter in getAllTags
                // relies on.
                supportSQLiteStatement.bindLong(5, post2.isSaved() ? 1 : 0);
                if (post2.getCategory() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, post2.getCategory());
                }
            }
        };
        new PostsSrcDeleteAdapter(database);
        this.clearQuery = new DeleteAllPostsSrcQuery(database);
    }

    @Override
    public final void insertTags(ArrayList arrayList) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Every element of the list goes in within one transaction; a failure rolls back the
            // entire list.
            this.insertionAdapter.insert(arrayList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final ArrayList getAllTags() {
        // Returns only rows flagged as saved; rows stored with isSaved 0 are never returned here.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM PostsSrc WHERE isSaved = 1", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "numWeek");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "fileName");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "folder");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "isSaved");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "category");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                // A NULL numWeek column reaches toIntegerList as null.
                List numWeek = converter.toIntegerList(string);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                // Any nonzero stored value reads back as true.
                boolean z = query.getInt(columnIndexOrThrow5) != 0;
                String string5 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);

                arrayList.add(new Post(numWeek, string2, string3, string4, z, string5));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final void upsertTags(Post... postArr) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Uses the same adapter and transaction as insertTags but takes an array; a stored row
            // that conflicts on a key is replaced.
            this.insertionAdapter.insert(postArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Post getTag(String str, String str2) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM PostsSrc WHERE folder=? AND fileName=?", 2);
        // A null argument is bound as NULL, and in SQL a comparison with NULL is never true, so a
        // null argument matches no row.
        if (str2 == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str2);
        }
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        this.database.assertNotSuspendingTransaction();
        Post post;
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "numWeek");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "fileName");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "folder");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "isSaved");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "category");
            post = null;
            // Only the first row is mapped; any further matches are ignored.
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
            acquire.release();
        }

    }

    @Override
    public final void reset() {
        this.database.assertNotSuspendingTransaction();
        DeleteAllPostsSrcQuery deleteAllPostsSrcQuery = this.clearQuery;
        // The shared statement goes back for reuse in the finally block, after endTransaction,
        // even when the delete throws.
        SupportSQLiteStatement acquire = deleteAllPostsSrcQuery.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            deleteAllPostsSrcQuery.release(acquire);
        }
    }
}
