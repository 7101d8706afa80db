/*
 * Reads and writes AbdominalCramps rows through Room, using an insert adapter, a shared clear
 * statement and three queries filtered by a period value. Writes run in an explicit transaction
 * that commits only once setTransactionSuccessful is reached. Reads take a pooled RoomSQLiteQuery,
 * bind the period as parameter 1, copy the cursor into a list, and close and release both in a
 * finally block. Every method first asserts it is not inside a suspending transaction.
 */
package app.dao;

import androidx.room.util.DBUtil;
import android.database.Cursor;
import androidx.room.util.CursorUtil;

import app.health.AbdominalCramps;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class AbdominalCrampsDaoImpl implements EntryDao {
    public final RoomDatabase database;

    public final AbdominalCrampsInsertAdapter insertAdapter;

    public final AbdominalCrampsClearStatement clearStatement;

    public AbdominalCrampsDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new AbdominalCrampsInsertAdapter(database);
        new AbdominalCrampsDeleteAdapter(database);
        new AbdominalCrampsUpdateAdapter(database);
        this.clearStatement = new AbdominalCrampsClearStatement(database);
    }

    @Override
    public void insertEntries(final List<AbdominalCramps> entries) {
        this.database.assertNotSuspendingTransaction();
        // The whole list goes in one transaction, so a failure on any row rolls back the rows
        // already written by this call. Rows that conflict with an existing key replace it.
        this.database.beginTransaction();
        try {
            insertAdapter.insert(entries);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void reset() {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it returns for reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.release(_stmt);
        }
    }

    /**
     * Returns each distinct dayTime among rows with timeTmp at or below period, largest first.
     * Example: rows (dayTime 5, timeTmp 10), (5, 12) and (6, 20) give [5] for period 15 and [6, 5]
     * for period 25.
     */
    @Override
    public ArrayList<Long> getEntriesAfter(final long period) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT dayTime FROM AbdominalCramps WHERE timeTmp <= ? GROUP BY dayTime ORDER BY dayTime DESC", 1);
        _statement.bindLong(1, period);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final ArrayList<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _item;
                // A NULL dayTime becomes a null element, not 0.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getLong(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns at most the two newest rows with timeTmp at or below period and moundTime above 500.
     * Example: rows at timeTmp 100 (moundTime 600), 200 (400) and 300 (700) with period 250 yield
     * only the row at 100.
     */
    @Override
    public ArrayList<AbdominalCramps> getEntriesByWeek(final long period) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AbdominalCramps WHERE timeTmp <= ? AND moundTime>500 ORDER BY timeTmp DESC LIMIT 2", 1);
        _statement.bindLong(1, period);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Columns are found by name, so the mapping does not depend on the column order of
            // SELECT *. A missing column throws.
            final int _cursorIndexOfDayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dayTime");
            final int _cursorIndexOfTimeTmp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTmp");
            final int _cursorIndexOfMoundTime = CursorUtil.getColumnIndexOrThrow(_cursor, "moundTime");
            final ArrayList<AbdominalCramps> _result = new ArrayList<AbdominalCramps>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AbdominalCramps _item;
                _item = new AbdominalCramps();
                _item.setDayTime(_cursor.getLong(_cursorIndexOfDayTime));
                _item.setTimeTmp(_cursor.getLong(_cursorIndexOfTimeTmp));
                _item.setMoundTime(_cursor.getLong(_cursorIndexOfMoundTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Maps rows like getEntriesByWeek, but it matches dayTime exactly equal to period, keeps the
     * moundTime filter, sorts newest timeTmp first and has no row limit.
     */
    @Override
    public ArrayList<AbdominalCramps> getEntriesByDay(final long period) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AbdominalCramps WHERE dayTime = ? AND moundTime>500 ORDER BY timeTmp DESC", 1);
        _statement.bindLong(1, period);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfDayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dayTime");
            final int _cursorIndexOfTimeTmp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTmp");
            final int _cursorIndexOfMoundTime = CursorUtil.getColumnIndexOrThrow(_cursor, "moundTime");
            final ArrayList<AbdominalCramps> _result = new ArrayList<AbdominalCramps>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AbdominalCramps _item;
                _item = new AbdominalCramps();
                _item.setDayTime(_cursor.getLong(_cursorIndexOfDayTime));
                _item.setTimeTmp(_cursor.getLong(_cursorIndexOfTimeTmp));
                _item.setMoundTime(_cursor.getLong(_cursorIndexOfMoundTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
