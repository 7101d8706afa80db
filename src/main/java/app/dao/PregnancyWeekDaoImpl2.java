/*
 * Reads and writes PregnancyWeekEntity rows through Room. Separate adapters handle replacing
 * inserts and updates keyed by week, and a shared statement empties the table. Each write runs
 * inside a transaction that commits only when the adapter call returns without throwing. Reads
 * acquire a pooled query and release it together with the cursor in a finally block.
 */
package app.dao;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.data.PregnancyWeekEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

/**
 * Data access for PregnancyWeekEntity rows, each keyed by week and mapped to and from PregnancyWeekEntity.
 */
public final class PregnancyWeekDaoImpl2 implements BabyDataDao {
    public final RoomDatabase database;
    public final DeleteAllPregnancyWeeksQuery clearQuery;
    /**
     * Writes with INSERT OR REPLACE, so inserting a week that conflicts with a stored row on a
     * unique or primary key replaces that row.
     */
    public final PregnancyWeekInsertAdapter insertionAdapter;
    /**
     * Rewrites the row whose week equals the entity's week; a week with no stored row changes
     * nothing.
     */
    public final PregnancyWeekUpdateAdapter updateAdapter;

    public PregnancyWeekDaoImpl2(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new PregnancyWeekInsertAdapter(database);
        this.updateAdapter = new PregnancyWeekUpdateAdapter(database);
        this.clearQuery = new DeleteAllPregnancyWeeksQuery(database);
    }

    /**
     * Returns the first row for this week, or null. Only the five stored columns are read, and the
     * last PregnancyWeekEntity argument is always null here.
     */
    @Override
    public final PregnancyWeekEntity getReminder(int i) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM PregnancyWeekEntity WHERE week=?", 1);
        acquire.bindLong(1, i);
        this.database.assertNotSuspendingTransaction();
        PregnancyWeekEntity babyData = null;
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "week");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "length");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "weight");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "hcg");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "fhr");
            if (query.moveToFirst()) {
                int i2 = query.getInt(columnIndexOrThrow);
                // length and weight stay null when stored as NULL instead of turning into 0.
                Float valueOf = query.isNull(columnIndexOrThrow2) ? null : Float.valueOf(query.getFloat(columnIndexOrThrow2));
                Float valueOf2 = query.isNull(columnIndexOrThrow3) ? null : Float.valueOf(query.getFloat(columnIndexOrThrow3));
                String string = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string2 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);

                babyData = new PregnancyWeekEntity(i2, valueOf, valueOf2, string, string2, null);
            }
            return babyData;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final void insertReminders(PregnancyWeekEntity... babyDataArr) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All entities go in within one transaction; any failure rolls back the whole batch.
            this.insertionAdapter.insert(babyDataArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void updateReminder(PregnancyWeekEntity babyData) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Unlike insertReminders, this never adds a row; when no row is stored for the week it
            // has no effect.
            this.updateAdapter.handle(babyData);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void reset() {
        this.database.assertNotSuspendingTransaction();
        DeleteAllPregnancyWeeksQuery deleteAllPregnancyWeeksQuery = this.clearQuery;
        // Acquired before the transaction and released after endTransaction in the finally block,
        // so the shared statement is returned even when the delete throws.
        SupportSQLiteStatement acquire = deleteAllPregnancyWeeksQuery.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            deleteAllPregnancyWeeksQuery.release(acquire);
        }
    }
}
