package app.dao;

import android.database.Cursor;

import app.health.CrampRecord;
import app.keys.ClickListener;
import app.keys.ReminderTimeFragment;

import f2.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the AbdominalCramps table. Each write runs in its own transaction, and each read
 * closes its cursor and releases its query in finally, including when mapping throws.
 */
public final class AbdominalCrampsDaoImpl implements EntryDao {
    public final ReminderTimeFragment database;

    public final AbdominalCrampsInsertAdapter insertAdapter;

    public final AbdominalCrampsClearStatement clearStatement;

    public AbdominalCrampsDaoImpl(final ReminderTimeFragment database) {
        this.database = database;
        this.insertAdapter = new AbdominalCrampsInsertAdapter(database);
        new AbdominalCrampsDeleteAdapter(database);
        new AbdominalCrampsUpdateAdapter(database);
        this.clearStatement = new AbdominalCrampsClearStatement(database);
    }

    @Override
    public void insertEntries(final List<CrampRecord> entries) {
        // setTransactionSuccessful is reached only if insertAll returns without throwing, and
        // endTransaction runs either way. An empty list still opens and closes a transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            insertAdapter.insertAll(entries);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void reset() {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released only after
        // endTransaction, so it is returned even when execution throws.
        final f_2 _stmt = clearStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.B();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.release(_stmt);
        }
    }

    @Override
    public ArrayList<Long> getEntriesAfter(final long period) {
        // Returns each distinct dayTime among rows with timeTmp at or before period, newest first.
        // For example, matching rows with dayTime 3, 3 and 5 give [5, 3].
        final ClickListener _statement = ClickListener.acquire(1, "SELECT dayTime FROM AbdominalCramps WHERE timeTmp <= ? GROUP BY dayTime ORDER BY dayTime DESC");
        _statement.bindLong(1, period);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = d2.a_2.e(database, _statement);
        try {
            // The row count is used only as the initial capacity; with no matching rows the result
            // is an empty list, never null.
            final ArrayList<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _item;
                // A NULL dayTime becomes a null element rather than 0.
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

    @Override
    public ArrayList<CrampRecord> getEntriesByWeek(final long period) {
        // Returns at most two rows, latest timeTmp first, with timeTmp at or before period and
        // moundTime strictly above 500. A moundTime of exactly 500 is excluded.
        final ClickListener _statement = ClickListener.acquire(1, "SELECT * FROM AbdominalCramps WHERE timeTmp <= ? AND moundTime>500 ORDER BY timeTmp DESC LIMIT 2");
        _statement.bindLong(1, period);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = d2.a_2.e(database, _statement);
        try {
            final int _cursorIndexOfDayTime = androidx.activity.z_2.m(_cursor, "dayTime");
            final int _cursorIndexOfTimeTmp = androidx.activity.z_2.m(_cursor, "timeTmp");
            final int _cursorIndexOfMoundTime = androidx.activity.z_2.m(_cursor, "moundTime");
            final ArrayList<CrampRecord> _result = new ArrayList<CrampRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CrampRecord _item;
                _item = new CrampRecord();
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

    @Override
    public ArrayList<CrampRecord> getEntriesByDay(final long period) {
        // Matches one exact dayTime, with no row limit. Uses the same moundTime > 500 filter as
        // getEntriesByWeek.
        final ClickListener _statement = ClickListener.acquire(1, "SELECT * FROM AbdominalCramps WHERE dayTime = ? AND moundTime>500 ORDER BY timeTmp DESC");
        _statement.bindLong(1, period);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = d2.a_2.e(database, _statement);
        try {
            final int _cursorIndexOfDayTime = androidx.activity.z_2.m(_cursor, "dayTime");
            final int _cursorIndexOfTimeTmp = androidx.activity.z_2.m(_cursor, "timeTmp");
            final int _cursorIndexOfMoundTime = androidx.activity.z_2.m(_cursor, "moundTime");
            final ArrayList<CrampRecord> _result = new ArrayList<CrampRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CrampRecord _item;
                _item = new CrampRecord();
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
