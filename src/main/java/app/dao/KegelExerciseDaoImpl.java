/*
 * Stores and reads KegelExercisesLevelDetail rows through a Room database, with lookups keyed by
 * level and day. Writes go through an insertion adapter inside a transaction. Reads acquire a
 * pooled query, bind arguments, walk a cursor, then release both in a finally block. Each method
 * first asserts that it is not called inside a suspending transaction, which keeps these blocking
 * calls apart from coroutine transactions.
 */
package app.dao;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.data.ExerciseStatus;
import app.data.KegelExercisesLevelDetail;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import java.util.ArrayList;

public final class KegelExerciseDaoImpl implements KegelDao {
    public final RoomDatabase database;
    /**
     * Binds each entity into an INSERT OR IGNORE statement: when a row conflicts with a stored one
     * on a unique or primary key, the stored row stays and the new one is skipped without an
     * error.
     */
    public final EntityInsertionAdapter insertionAdapter;

    public KegelExerciseDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `KegelExercisesLevelDetail` (`level`,`day`,`classicKegel`,`pulsesKegel`,`allTimeOfDay`,`status`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object exercise) {
                KegelExercisesLevelDetail exercise2 = (KegelExercisesLevelDetail) exercise;
                // Placeholders are bound by position, so this order must match the column list in
                // createQuery: level 1, day 2, classicKegel 3, pulsesKegel 4, allTimeOfDay 5,
                // status 6.
                supportSQLiteStatement.bindLong(1, exercise2.level);
                supportSQLiteStatement.bindLong(2, exercise2.day);
                String str = exercise2.classicKegel;
                if (str == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str);
                }
                String str2 = exercise2.pulsesKegel;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, str2);
                }
                // allTimeOfDay may be null and is then stored as NULL rather than 0, which keeps
                // it out of the SUM in getFilterCount.
                Integer num = exercise2.allTimeOfDay;
                if (num == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindLong(5, num.intValue());
                }
                // A null status is written as NULL and read back as null; any other value as its name.
                ExerciseStatus status = exercise2.status;
                if (status == null) {
                    supportSQLiteStatement.bindNull(6);
                    return;
                }
                supportSQLiteStatement.bindString(6, status.name());
            }
        };
    }

    @Override
    public final boolean isFiltered(int i, int i2) {
        // Reports whether a row for this level and day exists and its first column holds a nonzero
        // integer; with no matching row the result is false.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM KegelExercisesLevelDetail WHERE level=? AND day=?", 2);
        acquire.bindLong(1, i);
        acquire.bindLong(2, i2);
        // Fails fast when called from within a suspending transaction, where this blocking query
        // must not run.
        this.database.assertNotSuspendingTransaction();
        boolean z = false;
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Only the first matching row is inspected; any further rows are ignored.
            if (query.moveToFirst()) {
                if (query.getInt(0) != 0) {
                    z = true;
                }
            }
            return z;
        } finally {
            // The cursor is closed and the query returned to Room's pool even when reading throws.
            query.close();
            acquire.release();
        }
    }

    @Override
    public final int getFilterCount(int i) {
        int i2 = 0;
        // Adds up allTimeOfDay over the rows of one level; SUM skips NULL values, so rows holding
        // 2, null and 3 give 5.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT SUM(allTimeOfDay) FROM KegelExercisesLevelDetail WHERE level=?", 1);
        acquire.bindLong(1, i);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // An aggregate query yields a single row even when no row matches, so i2 keeps its 0
            // only when the cursor has no first row.
            if (query.moveToFirst()) {
                i2 = query.getInt(0);
            }
            return i2;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final void applyFilters(KegelExercisesLevelDetail... exerciseArr) {
        this.database.assertNotSuspendingTransaction();
        // The whole array is inserted in one transaction; if any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the entire batch.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(exerciseArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final ArrayList getFilters() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM KegelExercisesLevelDetail", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Columns are found by name, so the mapping does not depend on the table's column
            // order; a missing column throws IllegalArgumentException.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "level");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "day");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "classicKegel");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "pulsesKegel");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "allTimeOfDay");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "status");
            // Sized from the row count; an empty table gives an empty list, not null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int i = query.getInt(columnIndexOrThrow);
                int i2 = query.getInt(columnIndexOrThrow2);
                String string = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                // Nullable columns are checked with isNull first, so a NULL becomes a Java null
                // instead of 0.
                Integer valueOf = query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5));
                String string3 = query.getString(columnIndexOrThrow6);
                // valueOf throws IllegalArgumentException when the stored name matches no
                // ExerciseStatus constant, so renaming a constant breaks reading rows already
                // stored.
                ExerciseStatus i3 = string3 == null ? null : ExerciseStatus.valueOf(string3);
                arrayList.add(new KegelExercisesLevelDetail(i, i2, string, string2, valueOf, i3));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
