/*
 * Stores and reads DailyRecord rows in the MomPregnancyWeek table through Room. Rows are
 * identified by their weekNumber and day pair, as the update adapter's WHERE clause shows. Writes
 * use adapters built once in the constructor and run inside explicit transactions that commit only
 * when setTransactionSuccessful is reached. Every read binds its arguments to a pooled
 * RoomSQLiteQuery and runs it on the shared database; each row-returning read then maps cursor
 * rows column by column into new DailyRecord objects, turning the sys, dia and pulse text columns
 * back into float lists through one shared Converters instance. Several queries group weeks into
 * blocks of four with integer division, and most time-based queries keep rows at or before a
 * timeTmp cut-off and return the newest first.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import android.database.Cursor;
import androidx.room.util.CursorUtil;

import app.data.Converters;
import app.health.DailyRecord;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ItemDao with direct Room calls; each method runs synchronously on the calling thread
 * and returns only after SQLite has finished its work.
 */
public final class PregnancyWeekDaoImpl implements ItemDao {
    /**
     * Shared by every adapter, statement and query here; it also owns the transactions that the
     * write methods open and close.
     */
    public final RoomDatabase database;

    /**
     * Binds all nine columns of a DailyRecord to an INSERT OR REPLACE statement; insertItems is
     * the only method that uses it.
     */
    public final EntityInsertionAdapter insertionAdapter;

    /**
     * Rewrites every column of the row whose weekNumber and day equal the record's own; updateItem
     * is the only method that uses it.
     */
    public final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * One Converters instance used both by the binders and by the row readers, so the float-list
     * text written on insert or update is parsed back by the same object.
     */
    public final Converters converters = new Converters();

    /**
     * Holds the delete-all statement that reset acquires and releases; SharedSQLiteStatement keeps
     * one compiled statement and hands it out again whenever it is not in use.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Builds the adapters and the delete-all statement eagerly from the given database, so later
     * DAO calls only bind values and execute.
     */
    public PregnancyWeekDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE removes any existing row that clashes on a uniqueness constraint
                // before writing the new one, so re-inserting a record that is already stored
                // overwrites it instead of raising a constraint error.
                return "INSERT OR REPLACE INTO `MomPregnancyWeek` (`weekNumber`,`day`,`weight`,`waist`,`sys`,`dia`,`pulse`,`machineCount`,`timeTmp`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                // The adapter is raw-typed, so items arrive as Object; passing anything other than
                // a DailyRecord fails here with ClassCastException.
                final DailyRecord entity = (DailyRecord) item;
                statement.bindLong(1, entity.getWeekNumber());
                // The day is stored as the enum constant's name, and the record's day must be
                // non-null because name() is called on it directly. Renaming a WeekDay constant
                // changes what new rows contain while rows already stored keep the old name.
                final String _tmp = entity.getDay().name();
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                // weight and waist are nullable Floats; a null becomes SQL NULL, which the weight
                // IS NOT NULL and waist IS NOT NULL filters in the read queries use to skip
                // records that lack that measurement.
                if (entity.getWeight() == null) {
                    statement.bindNull(3);
                } else {
                    // The Float is unboxed and widened to double for binding; readers narrow it
                    // back with getFloat, so the float round-trips unchanged.
                    statement.bindDouble(3, entity.getWeight());
                }
                if (entity.getWaist() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindDouble(4, entity.getWaist());
                }
                // The three reading lists are turned into text by Converters; a null text is bound
                // as SQL NULL, and the sys/dia/pulse IS NOT NULL filters in the read queries rely
                // on that to find records carrying any reading.
                final String _tmp_1 = converters.fromFloatList(entity.getSys());
                if (_tmp_1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_1);
                }
                final String _tmp_2 = converters.fromFloatList(entity.getDia());
                if (_tmp_2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_2);
                }
                final String _tmp_3 = converters.fromFloatList(entity.getPulse());
                if (_tmp_3 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_3);
                }
                // machineCount is a primitive float and timeTmp a long, so neither column is ever
                // bound as NULL from here; the machineCount>0 filters treat a zero count as no
                // count at all.
                statement.bindDouble(8, entity.getMachineCount());
                statement.bindLong(9, entity.getTimeTmp());
            }
        };
        // Deletion adapter: constructed but never kept
        new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // Matches a row by the same weekNumber and day pair that the update adapter's
                // WHERE clause uses.
                return "DELETE FROM `MomPregnancyWeek` WHERE `weekNumber` = ? AND `day` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                final DailyRecord entity = (DailyRecord) item;
                statement.bindLong(1, entity.getWeekNumber());
                final String _tmp = entity.getDay().name();
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT undoes just this statement on a constraint violation and raises
                // an error, which leaves updateItem before setTransactionSuccessful, so the
                // enclosing transaction rolls back too. When no row has the record's weekNumber
                // and day, nothing changes and no error is raised.
                return "UPDATE OR ABORT `MomPregnancyWeek` SET `weekNumber` = ?,`day` = ?,`weight` = ?,`waist` = ?,`sys` = ?,`dia` = ?,`pulse` = ?,`machineCount` = ?,`timeTmp` = ? WHERE `weekNumber` = ? AND `day` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                final DailyRecord entity = (DailyRecord) item;
                statement.bindLong(1, entity.getWeekNumber());
                final String _tmp = entity.getDay().name();
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                if (entity.getWeight() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindDouble(3, entity.getWeight());
                }
                if (entity.getWaist() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindDouble(4, entity.getWaist());
                }
                final String _tmp_1 = converters.fromFloatList(entity.getSys());
                if (_tmp_1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_1);
                }
                final String _tmp_2 = converters.fromFloatList(entity.getDia());
                if (_tmp_2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_2);
                }
                final String _tmp_3 = converters.fromFloatList(entity.getPulse());
                if (_tmp_3 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_3);
                }
                statement.bindDouble(8, entity.getMachineCount());
                statement.bindLong(9, entity.getTimeTmp());
                statement.bindLong(10, entity.getWeekNumber());
                final String _tmp_4 = entity.getDay().name();
                if (_tmp_4 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_4);
                }
            }
        };
        // Created last; reset is the only method that executes it.
        this.deleteAllStatement = new DeleteAllWeeksStatement(__db);
    }

    /**
     * Writes all given records in one transaction, so either every one is stored or, if any insert
     * throws, none are; an empty array opens and commits a transaction that writes nothing.
     */
    @Override
    public void insertItems(DailyRecord... items) {
        // Room's check that this blocking call is not made from a coroutine context that inherited
        // a suspending Room transaction; it throws rather than run the query outside that
        // transaction. Every method here performs the same check before touching the database.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // insert acquires the compiled statement once, binds and executes it for each record
            // in array order, then releases it.
            insertionAdapter.insert(items);
            // Marking success before endTransaction is what makes the transaction commit; if
            // insert throws, this line is skipped and endTransaction in the finally block rolls
            // all inserts back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Updates the stored record that has the same weekNumber and day as item, in its own
     * transaction. The affected-row count from handle is not used, so a missing row goes
     * unreported.
     */
    @Override
    public void updateItem(DailyRecord item) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle binds item into the UPDATE statement and executes it once.
            updateAdapter.handle(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes every row in the table inside one transaction; a failure leaves the table as it was.
     */
    @Override
    public void reset() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction opens and is given back only
        // after the transaction has ended, so it is returned for reuse on every path, including a
        // thrown delete.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of deleted rows; that count is dropped.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    /**
     * Returns the record stored for one weekNumber and day, or null when there is none; if several
     * rows matched, only the first would be read.
     */
    @Override
    public DailyRecord getItemAt(final int weekNumber, final DailyRecord.WeekDay day) {
        // The placeholders come as day first, weekNumber second, which is the reverse of the
        // table's column order, so the bindings below must follow that order too; swapping them
        // would compare the day name against the week column.
        final String _sql = "SELECT * FROM MomPregnancyWeek WHERE day=? AND weekNumber=?";
        // acquire takes the SQL and its argument count from Room's query pool; the object must be
        // released exactly once, which the finally block does after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Uses the same constant-name form that the binders write, so the lookup finds rows
        // written through insertItems or updateItem; day must be non-null here as well.
        final String _tmp = day.name();
        if (_tmp == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _tmp);
        }
        _statement.bindLong(2, weekNumber);
        this.database.assertNotSuspendingTransaction();
        // Runs the bound query on the shared database and returns a cursor that this method owns
        // and must close.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up by name once before any row is read, so the mapping
            // does not depend on the column order of SELECT *; a missing column makes the lookup
            // throw.
            final int _cursorIndexOfWeekNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "weekNumber");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(_cursor, "waist");
            final int _cursorIndexOfSys = CursorUtil.getColumnIndexOrThrow(_cursor, "sys");
            final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
            final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
            final int _cursorIndexOfMachineCount = CursorUtil.getColumnIndexOrThrow(_cursor, "machineCount");
            final int _cursorIndexOfTimeTmp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTmp");
            final DailyRecord _result;
            // moveToFirst is false on an empty result, which selects the null return below.
            if (_cursor.moveToFirst()) {
                _result = new DailyRecord();
                final int _tmpWeekNumber;
                // weekNumber is read as a plain int with no isNull check; rows written through
                // this class always have it bound with bindLong.
                _tmpWeekNumber = _cursor.getInt(_cursorIndexOfWeekNumber);
                _result.setWeekNumber(_tmpWeekNumber);
                final DailyRecord.WeekDay _tmpDay;
                final String _tmp_1;
                // Each nullable column is tested with isNull before getString or getFloat so that
                // SQL NULL reaches the record as null rather than as an empty string or zero.
                if (_cursor.isNull(_cursorIndexOfDay)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfDay);
                }
                // toWeekDay turns the stored name back into the enum; the null string from a NULL
                // column is passed to it unchanged.
                _tmpDay = converters.toWeekDay(_tmp_1);
                _result.setDay(_tmpDay);
                final Float _tmpWeight;
                if (_cursor.isNull(_cursorIndexOfWeight)) {
                    _tmpWeight = null;
                } else {
                    // getFloat narrows the stored double back to a float.
                    _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
                }
                _result.setWeight(_tmpWeight);
                final Float _tmpWaist;
                if (_cursor.isNull(_cursorIndexOfWaist)) {
                    _tmpWaist = null;
                } else {
                    _tmpWaist = _cursor.getFloat(_cursorIndexOfWaist);
                }
                _result.setWaist(_tmpWaist);
                final List<Float> _tmpSys;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSys)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfSys);
                }
                // Text produced by fromFloatList on write is parsed back into a list here; a NULL
                // column reaches toFloatList as null.
                _tmpSys = converters.toFloatList(_tmp_2);
                _result.setSys(_tmpSys);
                final List<Float> _tmpDia;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDia)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfDia);
                }
                _tmpDia = converters.toFloatList(_tmp_3);
                _result.setDia(_tmpDia);
                final List<Float> _tmpPulse;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfPulse)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfPulse);
                }
                _tmpPulse = converters.toFloatList(_tmp_4);
                _result.setPulse(_tmpPulse);
                final float _tmpMachineCount;
                // machineCount and timeTmp are read without isNull checks because the binders
                // never write NULL for them.
                _tmpMachineCount = _cursor.getFloat(_cursorIndexOfMachineCount);
                _result.setMachineCount(_tmpMachineCount);
                final long _tmpTimeTmp;
                _tmpTimeTmp = _cursor.getLong(_cursorIndexOfTimeTmp);
                _result.setTimeTmp(_tmpTimeTmp);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, on every path, including a
            // throw while mapping the row.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The type argument is matched against weekNumber: returns that week's records that have a
     * weight, sorted by the stored day text.
     */
    @Override
    public List<DailyRecord> getItemsByType(final int type) {
        // ORDER BY day sorts the stored constant names alphabetically, not in the enum's
        // declaration order; weight IS NOT NULL drops records saved without a weight.
        final String _sql = "SELECT * FROM MomPregnancyWeek WHERE weekNumber = ? AND weight IS NOT NULL ORDER BY day ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // bindLong widens the int; it fills the weekNumber placeholder, the only one in the query.
        _statement.bindLong(1, type);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfWeekNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "weekNumber");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(_cursor, "waist");
            final int _cursorIndexOfSys = CursorUtil.getColumnIndexOrThrow(_cursor, "sys");
            final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
            final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
            final int _cursorIndexOfMachineCount = CursorUtil.getColumnIndexOrThrow(_cursor, "machineCount");
            final int _cursorIndexOfTimeTmp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTmp");
            // getCount only sizes the list; an empty result gives an empty list, never null.
            final List<DailyRecord> _result = new ArrayList<DailyRecord>(_cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits every row once and
            // the loop ends when the cursor is exhausted.
            while (_cursor.moveToNext()) {
                final DailyRecord _item;
                _item = new DailyRecord();
                final int _tmpWeekNumber;
                _tmpWeekNumber = _cursor.getInt(_cursorIndexOfWeekNumber);
                _item.setWeekNumber(_tmpWeekNumber);
                final DailyRecord.WeekDay _tmpDay;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDay)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDay);
                }
                _tmpDay = converters.toWeekDay(_tmp);
                _item.setDay(_tmpDay);
                final Float _tmpWeight;
                if (_cursor.isNull(_cursorIndexOfWeight)) {
                    _tmpWeight = null;
                } else {
                    _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
                }
                _item.setWeight(_tmpWeight);
                final Float _tmpWaist;
                if (_cursor.isNull(_cursorIndexOfWaist)) {
                    _tmpWaist = null;
                } else {
                    _tmpWaist = _cursor.getFloat(_cursorIndexOfWaist);
                }
                _item.setWaist(_tmpWaist);
                final List<Float> _tmpSys;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSys)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSys);
                }
                _tmpSys = converters.toFloatList(_tmp_1);
                _item.setSys(_tmpSys);
                final List<Float> _tmpDia;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDia)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDia);
                }
                _tmpDia = converters.toFloatList(_tmp_2);
                _item.setDia(_tmpDia);
                final List<Float> _tmpPulse;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPulse)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfPulse);
                }
                _tmpPulse = converters.toFloatList(_tmp_3);
                _item.setPulse(_tmpPulse);
                final float _tmpMachineCount;
                _tmpMachineCount = _cursor.getFloat(_cursorIndexOfMachineCount);
                _item.setMachineCount(_tmpMachineCount);
                final long _tmpTimeTmp;
                _tmpTimeTmp = _cursor.getLong(_cursorIndexOfTimeTmp);
                _item.setTimeTmp(_tmpTimeTmp);
                _result.add(_item);
            }
            // If a converter throws partway through the loop, the partly built list is dropped and
            // the finally block still closes the cursor and frees the query.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Averages machineCount over every row whose week lies in the four-week block chosen by
     * weekNumber, with blocks counted from 1: weeks 1 to 4 form block 1, weeks 5 to 8 block 2, and
     * so on. machineCount is never NULL from the binders, so rows with a zero count are averaged
     * in.
     */
    @Override
    public float getItemRating(final int weekNumber) {
        // Both sides use SQLite integer division, which truncates: a stored week 7 gives (7-1)/4 =
        // 1 and a parameter of 2 gives 2-1 = 1, so they match, as do weeks 5, 6 and 8. Week 9
        // gives 2 and falls into block 3. A stored week 0 gives (0-1)/4, which truncates toward
        // zero to 0, placing it in block 1.
        final String _sql = "SELECT AVG(machineCount) FROM MomPregnancyWeek WHERE ((weekNumber-1) / 4) == (?-1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, weekNumber);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final float _result;
            // An aggregate without GROUP BY returns one row even when no rows match, so
            // moveToFirst succeeds here; with no matching rows that row holds NULL from AVG, and
            // the 0f branch is taken only if the cursor has no row at all.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getFloat(0);
            } else {
                _result = 0f;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Uses the same four-week grouping as getItemRating but averages weight. AVG skips NULL
     * weights, so rows without a weight do not pull the mean down: weights 60, NULL and 62 in one
     * block average to 61.
     */
    @Override
    public float getItemScore(final int weekNumber) {
        final String _sql = "SELECT AVG(weight) FROM MomPregnancyWeek WHERE ((weekNumber-1) / 4) == (?-1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, weekNumber);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final float _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getFloat(0);
            } else {
                _result = 0f;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the newest record at or before lastTime that carries at least one of sys, dia or
     * pulse, or null if none does.
     */
    @Override
    public DailyRecord getLatestItem(final long lastTime) {
        // The OR group is parenthesised so the timeTmp limit applies to all three readings;
        // without the parentheses AND binds tighter and rows with dia or pulse at any time would
        // match. LIMIT 1 after ORDER BY timeTmp DESC keeps only the newest match, and rows with
        // equal timeTmp come back in no guaranteed order.
        final String _sql = "SELECT * FROM MomPregnancyWeek WHERE timeTmp <= ?"
                + " AND (sys IS NOT NULL "
                + " OR dia IS NOT NULL "
                + " OR pulse IS NOT NULL) ORDER BY timeTmp DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, lastTime);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfWeekNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "weekNumber");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(_cursor, "waist");
            final int _cursorIndexOfSys = CursorUtil.getColumnIndexOrThrow(_cursor, "sys");
            final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
            final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
            final int _cursorIndexOfMachineCount = CursorUtil.getColumnIndexOrThrow(_cursor, "machineCount");
            final int _cursorIndexOfTimeTmp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTmp");
            final DailyRecord _result;
            // LIMIT 1 means this is the only row the cursor can hold.
            if (_cursor.moveToFirst()) {
                _result = new DailyRecord();
                final int _tmpWeekNumber;
                _tmpWeekNumber = _cursor.getInt(_cursorIndexOfWeekNumber);
                _result.setWeekNumber(_tmpWeekNumber);
                final DailyRecord.WeekDay _tmpDay;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDay)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDay);
                }
                _tmpDay = converters.toWeekDay(_tmp);
                _result.setDay(_tmpDay);
                final Float _tmpWeight;
                if (_cursor.isNull(_cursorIndexOfWeight)) {
                    _tmpWeight = null;
                } else {
                    _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
                }
                _result.setWeight(_tmpWeight);
                final Float _tmpWaist;
                if (_cursor.isNull(_cursorIndexOfWaist)) {
                    _tmpWaist = null;
                } else {
                    _tmpWaist = _cursor.getFloat(_cursorIndexOfWaist);
                }
                _result.setWaist(_tmpWaist);
                final List<Float> _tmpSys;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSys)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSys);
                }
                _tmpSys = converters.toFloatList(_tmp_1);
                _result.setSys(_tmpSys);
                final List<Float> _tmpDia;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDia)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDia);
                }
                _tmpDia = converters.toFloatList(_tmp_2);
                _result.setDia(_tmpDia);
                final List<Float> _tmpPulse;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPulse)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfPulse);
                }
                _tmpPulse = converters.toFloatList(_tmp_3);
                _result.setPulse(_tmpPulse);
                final float _tmpMachineCount;
                _tmpMachineCount = _cursor.getFloat(_cursorIndexOfMachineCount);
                _result.setMachineCount(_tmpMachineCount);
                final long _tmpTimeTmp;
                _tmpTimeTmp = _cursor.getLong(_cursorIndexOfTimeTmp);
                _result.setTimeTmp(_tmpTimeTmp);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the newest record with a weight whose timeTmp is at or before lastTime, or null. The
     * query has no LIMIT, so SQLite produces every match, but only the first row of the descending
     * order is mapped.
     */
    @Override
    public DailyRecord getFirstItem(final long lastTime) {
        // A timeTmp equal to lastTime is included; with weighed rows at times 10, 20 and 30 and a
        // lastTime of 25, the result is the row at 20.
        final String _sql = "SELECT * FROM MomPregnancyWeek WHERE timeTmp <= ? "
                + " AND  weight IS NOT NULL ORDER BY timeTmp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, lastTime);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfWeekNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "weekNumber");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(_cursor, "waist");
            final int _cursorIndexOfSys = CursorUtil.getColumnIndexOrThrow(_cursor, "sys");
            final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
            final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
            final int _cursorIndexOfMachineCount = CursorUtil.getColumnIndexOrThrow(_cursor, "machineCount");
            final int _cursorIndexOfTimeTmp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTmp");
            final DailyRecord _result;
            // Only this first row is mapped; the rest of the result is discarded when the cursor
            // closes.
            if (_cursor.moveToFirst()) {
                _result = new DailyRecord();
                final int _tmpWeekNumber;
                _tmpWeekNumber = _cursor.getInt(_cursorIndexOfWeekNumber);
                _result.setWeekNumber(_tmpWeekNumber);
                final DailyRecord.WeekDay _tmpDay;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDay)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDay);
                }
                _tmpDay = converters.toWeekDay(_tmp);
                _result.setDay(_tmpDay);
                final Float _tmpWeight;
                if (_cursor.isNull(_cursorIndexOfWeight)) {
                    _tmpWeight = null;
                } else {
                    _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
                }
                _result.setWeight(_tmpWeight);
                final Float _tmpWaist;
                if (_cursor.isNull(_cursorIndexOfWaist)) {
                    _tmpWaist = null;
                } else {
                    _tmpWaist = _cursor.getFloat(_cursorIndexOfWaist);
                }
                _result.setWaist(_tmpWaist);
                final List<Float> _tmpSys;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSys)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSys);
                }
                _tmpSys = converters.toFloatList(_tmp_1);
                _result.setSys(_tmpSys);
                final List<Float> _tmpDia;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDia)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDia);
                }
                _tmpDia = converters.toFloatList(_tmp_2);
                _result.setDia(_tmpDia);
                final List<Float> _tmpPulse;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPulse)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfPulse);
                }
                _tmpPulse = converters.toFloatList(_tmp_3);
                _result.setPulse(_tmpPulse);
                final float _tmpMachineCount;
                _tmpMachineCount = _cursor.getFloat(_cursorIndexOfMachineCount);
                _result.setMachineCount(_tmpMachineCount);
                final long _tmpTimeTmp;
                _tmpTimeTmp = _cursor.getLong(_cursorIndexOfTimeTmp);
                _result.setTimeTmp(_tmpTimeTmp);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the newest record with a waist whose timeTmp is at or before lastTime, or null; like
     * getFirstItem it reads only the first row of an unlimited result.
     */
    @Override
    public DailyRecord getNextItem(final long lastTime) {
        // waist IS NOT NULL skips records that were saved without a waist, even when they are
        // newer.
        final String _sql = "SELECT * FROM MomPregnancyWeek WHERE timeTmp <= ? "
                + " AND  waist IS NOT NULL ORDER BY timeTmp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, lastTime);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfWeekNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "weekNumber");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(_cursor, "waist");
            final int _cursorIndexOfSys = CursorUtil.getColumnIndexOrThrow(_cursor, "sys");
            final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
            final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
            final int _cursorIndexOfMachineCount = CursorUtil.getColumnIndexOrThrow(_cursor, "machineCount");
            final int _cursorIndexOfTimeTmp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTmp");
            final DailyRecord _result;
            if (_cursor.moveToFirst()) {
                _result = new DailyRecord();
                final int _tmpWeekNumber;
                _tmpWeekNumber = _cursor.getInt(_cursorIndexOfWeekNumber);
                _result.setWeekNumber(_tmpWeekNumber);
                final DailyRecord.WeekDay _tmpDay;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDay)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDay);
                }
                _tmpDay = converters.toWeekDay(_tmp);
                _result.setDay(_tmpDay);
                final Float _tmpWeight;
                if (_cursor.isNull(_cursorIndexOfWeight)) {
                    _tmpWeight = null;
                } else {
                    _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
                }
                _result.setWeight(_tmpWeight);
                final Float _tmpWaist;
                if (_cursor.isNull(_cursorIndexOfWaist)) {
                    _tmpWaist = null;
                } else {
                    _tmpWaist = _cursor.getFloat(_cursorIndexOfWaist);
                }
                _result.setWaist(_tmpWaist);
                final List<Float> _tmpSys;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSys)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSys);
                }
                _tmpSys = converters.toFloatList(_tmp_1);
                _result.setSys(_tmpSys);
                final List<Float> _tmpDia;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDia)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDia);
                }
                _tmpDia = converters.toFloatList(_tmp_2);
                _result.setDia(_tmpDia);
                final List<Float> _tmpPulse;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPulse)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfPulse);
                }
                _tmpPulse = converters.toFloatList(_tmp_3);
                _result.setPulse(_tmpPulse);
                final float _tmpMachineCount;
                _tmpMachineCount = _cursor.getFloat(_cursorIndexOfMachineCount);
                _result.setMachineCount(_tmpMachineCount);
                final long _tmpTimeTmp;
                _tmpTimeTmp = _cursor.getLong(_cursorIndexOfTimeTmp);
                _result.setTimeTmp(_tmpTimeTmp);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every record with a waist at or before lastTime, newest first; it runs the same
     * query as getNextItem, which keeps only the first of these rows.
     */
    @Override
    public List<DailyRecord> getItemsAfter(final long lastTime) {
        final String _sql = "SELECT * FROM MomPregnancyWeek WHERE timeTmp <= ?"
                + " AND waist IS NOT NULL ORDER BY timeTmp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, lastTime);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfWeekNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "weekNumber");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(_cursor, "waist");
            final int _cursorIndexOfSys = CursorUtil.getColumnIndexOrThrow(_cursor, "sys");
            final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
            final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
            final int _cursorIndexOfMachineCount = CursorUtil.getColumnIndexOrThrow(_cursor, "machineCount");
            final int _cursorIndexOfTimeTmp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTmp");
            // Each row becomes a separate DailyRecord, so changing one element of the list does
            // not affect the others or the table.
            final List<DailyRecord> _result = new ArrayList<DailyRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DailyRecord _item;
                _item = new DailyRecord();
                final int _tmpWeekNumber;
                _tmpWeekNumber = _cursor.getInt(_cursorIndexOfWeekNumber);
                _item.setWeekNumber(_tmpWeekNumber);
                final DailyRecord.WeekDay _tmpDay;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDay)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDay);
                }
                _tmpDay = converters.toWeekDay(_tmp);
                _item.setDay(_tmpDay);
                final Float _tmpWeight;
                if (_cursor.isNull(_cursorIndexOfWeight)) {
                    _tmpWeight = null;
                } else {
                    _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
                }
                _item.setWeight(_tmpWeight);
                final Float _tmpWaist;
                if (_cursor.isNull(_cursorIndexOfWaist)) {
                    _tmpWaist = null;
                } else {
                    _tmpWaist = _cursor.getFloat(_cursorIndexOfWaist);
                }
                _item.setWaist(_tmpWaist);
                final List<Float> _tmpSys;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSys)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSys);
                }
                _tmpSys = converters.toFloatList(_tmp_1);
                _item.setSys(_tmpSys);
                final List<Float> _tmpDia;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDia)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDia);
                }
                _tmpDia = converters.toFloatList(_tmp_2);
                _item.setDia(_tmpDia);
                final List<Float> _tmpPulse;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPulse)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfPulse);
                }
                _tmpPulse = converters.toFloatList(_tmp_3);
                _item.setPulse(_tmpPulse);
                final float _tmpMachineCount;
                _tmpMachineCount = _cursor.getFloat(_cursorIndexOfMachineCount);
                _item.setMachineCount(_tmpMachineCount);
                final long _tmpTimeTmp;
                _tmpTimeTmp = _cursor.getLong(_cursorIndexOfTimeTmp);
                _item.setTimeTmp(_tmpTimeTmp);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns at most the two newest records at or before lastTime whose machineCount is above
     * zero, newest first; the list is shorter when fewer exist. With counted rows at times 10, 20
     * and 30 and a lastTime of 25, it holds the rows at 20 and 10 in that order.
     */
    @Override
    public List<DailyRecord> getItemsBefore(final long lastTime) {
        final String _sql = "SELECT * FROM MomPregnancyWeek WHERE timeTmp <= ?" +
                " AND machineCount>0 ORDER BY timeTmp DESC LIMIT 2";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, lastTime);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfWeekNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "weekNumber");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(_cursor, "waist");
            final int _cursorIndexOfSys = CursorUtil.getColumnIndexOrThrow(_cursor, "sys");
            final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
            final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
            final int _cursorIndexOfMachineCount = CursorUtil.getColumnIndexOrThrow(_cursor, "machineCount");
            final int _cursorIndexOfTimeTmp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTmp");
            // Because of LIMIT 2 the list capacity here is at most 2.
            final List<DailyRecord> _result = new ArrayList<DailyRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DailyRecord _item;
                _item = new DailyRecord();
                final int _tmpWeekNumber;
                _tmpWeekNumber = _cursor.getInt(_cursorIndexOfWeekNumber);
                _item.setWeekNumber(_tmpWeekNumber);
                final DailyRecord.WeekDay _tmpDay;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDay)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDay);
                }
                _tmpDay = converters.toWeekDay(_tmp);
                _item.setDay(_tmpDay);
                final Float _tmpWeight;
                if (_cursor.isNull(_cursorIndexOfWeight)) {
                    _tmpWeight = null;
                } else {
                    _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
                }
                _item.setWeight(_tmpWeight);
                final Float _tmpWaist;
                if (_cursor.isNull(_cursorIndexOfWaist)) {
                    _tmpWaist = null;
                } else {
                    _tmpWaist = _cursor.getFloat(_cursorIndexOfWaist);
                }
                _item.setWaist(_tmpWaist);
                final List<Float> _tmpSys;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSys)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSys);
                }
                _tmpSys = converters.toFloatList(_tmp_1);
                _item.setSys(_tmpSys);
                final List<Float> _tmpDia;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDia)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDia);
                }
                _tmpDia = converters.toFloatList(_tmp_2);
                _item.setDia(_tmpDia);
                final List<Float> _tmpPulse;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPulse)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfPulse);
                }
                _tmpPulse = converters.toFloatList(_tmp_3);
                _item.setPulse(_tmpPulse);
                final float _tmpMachineCount;
                _tmpMachineCount = _cursor.getFloat(_cursorIndexOfMachineCount);
                _item.setMachineCount(_tmpMachineCount);
                final long _tmpTimeTmp;
                _tmpTimeTmp = _cursor.getLong(_cursorIndexOfTimeTmp);
                _item.setTimeTmp(_tmpTimeTmp);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns all records with a weight at or before lastTime, newest first; getFirstItem runs the
     * same filter and ordering but keeps only the first row.
     */
    @Override
    public List<DailyRecord> getItemsSince(final long lastTime) {
        final String _sql = "SELECT * FROM MomPregnancyWeek WHERE timeTmp <= ? AND weight IS NOT " +
                "NULL ORDER BY timeTmp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, lastTime);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfWeekNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "weekNumber");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(_cursor, "waist");
            final int _cursorIndexOfSys = CursorUtil.getColumnIndexOrThrow(_cursor, "sys");
            final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
            final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
            final int _cursorIndexOfMachineCount = CursorUtil.getColumnIndexOrThrow(_cursor, "machineCount");
            final int _cursorIndexOfTimeTmp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTmp");
            // An empty table or a lastTime earlier than every weighed row gives an empty list.
            final List<DailyRecord> _result = new ArrayList<DailyRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DailyRecord _item;
                _item = new DailyRecord();
                final int _tmpWeekNumber;
                _tmpWeekNumber = _cursor.getInt(_cursorIndexOfWeekNumber);
                _item.setWeekNumber(_tmpWeekNumber);
                final DailyRecord.WeekDay _tmpDay;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDay)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDay);
                }
                _tmpDay = converters.toWeekDay(_tmp);
                _item.setDay(_tmpDay);
                final Float _tmpWeight;
                if (_cursor.isNull(_cursorIndexOfWeight)) {
                    _tmpWeight = null;
                } else {
                    _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
                }
                _item.setWeight(_tmpWeight);
                final Float _tmpWaist;
                if (_cursor.isNull(_cursorIndexOfWaist)) {
                    _tmpWaist = null;
                } else {
                    _tmpWaist = _cursor.getFloat(_cursorIndexOfWaist);
                }
                _item.setWaist(_tmpWaist);
                final List<Float> _tmpSys;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSys)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSys);
                }
                _tmpSys = converters.toFloatList(_tmp_1);
                _item.setSys(_tmpSys);
                final List<Float> _tmpDia;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDia)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDia);
                }
                _tmpDia = converters.toFloatList(_tmp_2);
                _item.setDia(_tmpDia);
                final List<Float> _tmpPulse;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPulse)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfPulse);
                }
                _tmpPulse = converters.toFloatList(_tmp_3);
                _item.setPulse(_tmpPulse);
                final float _tmpMachineCount;
                _tmpMachineCount = _cursor.getFloat(_cursorIndexOfMachineCount);
                _item.setMachineCount(_tmpMachineCount);
                final long _tmpTimeTmp;
                _tmpTimeTmp = _cursor.getLong(_cursorIndexOfTimeTmp);
                _item.setTimeTmp(_tmpTimeTmp);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Takes a time cut-off, not an id: returns the newest record at or before lastTime whose
     * machineCount is above zero, or null; it is the single-row form of the getItemsBefore query.
     */
    @Override
    public DailyRecord getItemById(final long lastTime) {
        // machineCount>0 excludes both zero counts and, being a strict comparison on a float, any
        // negative value.
        final String _sql = "SELECT * FROM MomPregnancyWeek WHERE timeTmp <= ?"
                + " AND machineCount>0 ORDER BY timeTmp DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, lastTime);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfWeekNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "weekNumber");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(_cursor, "waist");
            final int _cursorIndexOfSys = CursorUtil.getColumnIndexOrThrow(_cursor, "sys");
            final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
            final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
            final int _cursorIndexOfMachineCount = CursorUtil.getColumnIndexOrThrow(_cursor, "machineCount");
            final int _cursorIndexOfTimeTmp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTmp");
            final DailyRecord _result;
            // An empty result leaves the method returning null rather than a record with default
            // values.
            if (_cursor.moveToFirst()) {
                _result = new DailyRecord();
                final int _tmpWeekNumber;
                _tmpWeekNumber = _cursor.getInt(_cursorIndexOfWeekNumber);
                _result.setWeekNumber(_tmpWeekNumber);
                final DailyRecord.WeekDay _tmpDay;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDay)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDay);
                }
                _tmpDay = converters.toWeekDay(_tmp);
                _result.setDay(_tmpDay);
                final Float _tmpWeight;
                if (_cursor.isNull(_cursorIndexOfWeight)) {
                    _tmpWeight = null;
                } else {
                    _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
                }
                _result.setWeight(_tmpWeight);
                final Float _tmpWaist;
                if (_cursor.isNull(_cursorIndexOfWaist)) {
                    _tmpWaist = null;
                } else {
                    _tmpWaist = _cursor.getFloat(_cursorIndexOfWaist);
                }
                _result.setWaist(_tmpWaist);
                final List<Float> _tmpSys;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSys)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSys);
                }
                _tmpSys = converters.toFloatList(_tmp_1);
                _result.setSys(_tmpSys);
                final List<Float> _tmpDia;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDia)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDia);
                }
                _tmpDia = converters.toFloatList(_tmp_2);
                _result.setDia(_tmpDia);
                final List<Float> _tmpPulse;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPulse)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfPulse);
                }
                _tmpPulse = converters.toFloatList(_tmp_3);
                _result.setPulse(_tmpPulse);
                final float _tmpMachineCount;
                _tmpMachineCount = _cursor.getFloat(_cursorIndexOfMachineCount);
                _result.setMachineCount(_tmpMachineCount);
                final long _tmpTimeTmp;
                _tmpTimeTmp = _cursor.getLong(_cursorIndexOfTimeTmp);
                _result.setTimeTmp(_tmpTimeTmp);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns records at or before lastTime whose week lies in block type of the four-week
     * grouping used by getItemRating. The query has no ORDER BY, so SQLite gives no ordering
     * guarantee and callers must not rely on the order of the list.
     */
    @Override
    public List<DailyRecord> getItemsByTypeBefore(final int type, final long lastTime) {
        // For a type of 3, (?-1) is 2, which matches weeks 9 to 12: (9-1)/4 and (12-1)/4 are both
        // 2, while (13-1)/4 is 3.
        final String _sql = "SELECT * FROM MomPregnancyWeek WHERE timeTmp <= ?"
                + " AND ((weekNumber-1) / 4) == (?-1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Bind order follows the SQL text: lastTime fills the first placeholder and type the
        // second, inside (?-1).
        _statement.bindLong(1, lastTime);
        _statement.bindLong(2, type);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfWeekNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "weekNumber");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(_cursor, "waist");
            final int _cursorIndexOfSys = CursorUtil.getColumnIndexOrThrow(_cursor, "sys");
            final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
            final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
            final int _cursorIndexOfMachineCount = CursorUtil.getColumnIndexOrThrow(_cursor, "machineCount");
            final int _cursorIndexOfTimeTmp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTmp");
            final List<DailyRecord> _result = new ArrayList<DailyRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DailyRecord _item;
                _item = new DailyRecord();
                final int _tmpWeekNumber;
                _tmpWeekNumber = _cursor.getInt(_cursorIndexOfWeekNumber);
                _item.setWeekNumber(_tmpWeekNumber);
                final DailyRecord.WeekDay _tmpDay;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDay)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDay);
                }
                _tmpDay = converters.toWeekDay(_tmp);
                _item.setDay(_tmpDay);
                final Float _tmpWeight;
                if (_cursor.isNull(_cursorIndexOfWeight)) {
                    _tmpWeight = null;
                } else {
                    _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
                }
                _item.setWeight(_tmpWeight);
                final Float _tmpWaist;
                if (_cursor.isNull(_cursorIndexOfWaist)) {
                    _tmpWaist = null;
                } else {
                    _tmpWaist = _cursor.getFloat(_cursorIndexOfWaist);
                }
                _item.setWaist(_tmpWaist);
                final List<Float> _tmpSys;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSys)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSys);
                }
                _tmpSys = converters.toFloatList(_tmp_1);
                _item.setSys(_tmpSys);
                final List<Float> _tmpDia;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDia)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDia);
                }
                _tmpDia = converters.toFloatList(_tmp_2);
                _item.setDia(_tmpDia);
                final List<Float> _tmpPulse;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPulse)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfPulse);
                }
                _tmpPulse = converters.toFloatList(_tmp_3);
                _item.setPulse(_tmpPulse);
                final float _tmpMachineCount;
                _tmpMachineCount = _cursor.getFloat(_cursorIndexOfMachineCount);
                _item.setMachineCount(_tmpMachineCount);
                final long _tmpTimeTmp;
                _tmpTimeTmp = _cursor.getLong(_cursorIndexOfTimeTmp);
                _item.setTimeTmp(_tmpTimeTmp);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Matches weekNumber exactly rather than a four-week block, keeping records at or before
     * lastTime that carry any of sys, dia or pulse, newest first.
     */
    @Override
    public List<DailyRecord> getItemsByTypeAfter(final int type, final long lastTime) {
        // As in getLatestItem, the OR group is parenthesised so the week and time filters apply to
        // each of the three reading tests.
        final String _sql = "SELECT * FROM MomPregnancyWeek WHERE weekNumber =? AND timeTmp <= ?"
                + " AND (sys IS NOT NULL  OR dia IS " +
                "NOT NULL  OR pulse IS NOT NULL) ORDER BY timeTmp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // type fills the weekNumber placeholder and lastTime the timeTmp one, in the order they
        // appear in the SQL.
        _statement.bindLong(1, type);
        _statement.bindLong(2, lastTime);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfWeekNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "weekNumber");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(_cursor, "waist");
            final int _cursorIndexOfSys = CursorUtil.getColumnIndexOrThrow(_cursor, "sys");
            final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
            final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
            final int _cursorIndexOfMachineCount = CursorUtil.getColumnIndexOrThrow(_cursor, "machineCount");
            final int _cursorIndexOfTimeTmp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTmp");
            final List<DailyRecord> _result = new ArrayList<DailyRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DailyRecord _item;
                _item = new DailyRecord();
                final int _tmpWeekNumber;
                _tmpWeekNumber = _cursor.getInt(_cursorIndexOfWeekNumber);
                _item.setWeekNumber(_tmpWeekNumber);
                final DailyRecord.WeekDay _tmpDay;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDay)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDay);
                }
                _tmpDay = converters.toWeekDay(_tmp);
                _item.setDay(_tmpDay);
                final Float _tmpWeight;
                if (_cursor.isNull(_cursorIndexOfWeight)) {
                    _tmpWeight = null;
                } else {
                    _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
                }
                _item.setWeight(_tmpWeight);
                final Float _tmpWaist;
                if (_cursor.isNull(_cursorIndexOfWaist)) {
                    _tmpWaist = null;
                } else {
                    _tmpWaist = _cursor.getFloat(_cursorIndexOfWaist);
                }
                _item.setWaist(_tmpWaist);
                final List<Float> _tmpSys;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSys)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSys);
                }
                _tmpSys = converters.toFloatList(_tmp_1);
                _item.setSys(_tmpSys);
                final List<Float> _tmpDia;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDia)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDia);
                }
                _tmpDia = converters.toFloatList(_tmp_2);
                _item.setDia(_tmpDia);
                final List<Float> _tmpPulse;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPulse)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfPulse);
                }
                _tmpPulse = converters.toFloatList(_tmp_3);
                _item.setPulse(_tmpPulse);
                final float _tmpMachineCount;
                _tmpMachineCount = _cursor.getFloat(_cursorIndexOfMachineCount);
                _item.setMachineCount(_tmpMachineCount);
                final long _tmpTimeTmp;
                _tmpTimeTmp = _cursor.getLong(_cursorIndexOfTimeTmp);
                _item.setTimeTmp(_tmpTimeTmp);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns records of exactly week type at or before lastTime whose machineCount is above zero,
     * newest first; rows with a zero count are left out.
     */
    @Override
    public List<DailyRecord> getCountedItemsByType(final int type, final long lastTime) {
        // Unlike getItemsBefore there is no LIMIT here, so every counted row of that week up to
        // lastTime is returned.
        final String _sql = "SELECT * FROM MomPregnancyWeek WHERE weekNumber =? AND timeTmp <= ?"
                + " AND machineCount>0 ORDER BY timeTmp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, type);
        _statement.bindLong(2, lastTime);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfWeekNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "weekNumber");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(_cursor, "waist");
            final int _cursorIndexOfSys = CursorUtil.getColumnIndexOrThrow(_cursor, "sys");
            final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
            final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
            final int _cursorIndexOfMachineCount = CursorUtil.getColumnIndexOrThrow(_cursor, "machineCount");
            final int _cursorIndexOfTimeTmp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTmp");
            // An unknown week or a lastTime before every counted row of that week gives an empty
            // list rather than null.
            final List<DailyRecord> _result = new ArrayList<DailyRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DailyRecord _item;
                _item = new DailyRecord();
                final int _tmpWeekNumber;
                _tmpWeekNumber = _cursor.getInt(_cursorIndexOfWeekNumber);
                _item.setWeekNumber(_tmpWeekNumber);
                final DailyRecord.WeekDay _tmpDay;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDay)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDay);
                }
                _tmpDay = converters.toWeekDay(_tmp);
                _item.setDay(_tmpDay);
                final Float _tmpWeight;
                if (_cursor.isNull(_cursorIndexOfWeight)) {
                    _tmpWeight = null;
                } else {
                    _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
                }
                _item.setWeight(_tmpWeight);
                final Float _tmpWaist;
                if (_cursor.isNull(_cursorIndexOfWaist)) {
                    _tmpWaist = null;
                } else {
                    _tmpWaist = _cursor.getFloat(_cursorIndexOfWaist);
                }
                _item.setWaist(_tmpWaist);
                final List<Float> _tmpSys;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSys)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSys);
                }
                _tmpSys = converters.toFloatList(_tmp_1);
                _item.setSys(_tmpSys);
                final List<Float> _tmpDia;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDia)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDia);
                }
                _tmpDia = converters.toFloatList(_tmp_2);
                _item.setDia(_tmpDia);
                final List<Float> _tmpPulse;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPulse)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfPulse);
                }
                _tmpPulse = converters.toFloatList(_tmp_3);
                _item.setPulse(_tmpPulse);
                final float _tmpMachineCount;
                _tmpMachineCount = _cursor.getFloat(_cursorIndexOfMachineCount);
                _item.setMachineCount(_tmpMachineCount);
                final long _tmpTimeTmp;
                _tmpTimeTmp = _cursor.getLong(_cursorIndexOfTimeTmp);
                _item.setTimeTmp(_tmpTimeTmp);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
