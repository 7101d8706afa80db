/*
 * Maps NoteEntity objects to and from rows of the NoteEntity table through Room. The constructor
 * builds an insert adapter and an update adapter that bind the same ten columns in a fixed order,
 * plus two shared delete statements. The read methods decode that column set back into NoteEntity
 * objects, and getDateCounts returns totals per date instead. Each write runs in its own
 * transaction. Each blocking read closes its cursor and releases its pooled query in finally.
 * observeDiaryNotes passes its query to NoteListCallable so that Room can run it again whenever
 * the table changes.
 */
package app.data;

import android.database.Cursor;

import app.health.DateCount;
import app.health.NoteType;
import app.health.Reminder;

import app.pregnancy.helpers.DateUtilsKt;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Date;

public final class NoteDao implements NoteDataSource {
    /**
     * Instance converter used only for stringToList when listImage is read; dateToTimestamp is
     * called statically through the class instead. NoteListCallable also reads this field
     * directly.
     */
    public final Converters __converters = new Converters();

    /**
     * Database that every method runs on; NoteListCallable also reads this field directly.
     */
    public final RoomDatabase __db;

    /**
     * Both adapters are built once in the constructor and reused on every call, so their bind
     * methods must keep parameter positions in step with the column lists in their SQL.
     */
    public final EntityInsertionAdapter<NoteEntity> __insertionAdapterOfNoteEntity;

    public final EntityDeletionOrUpdateAdapter<NoteEntity> __updateAdapterOfNoteEntity;

    /**
     * Shared delete statements: each is acquired before use and released in finally, so the next
     * call can reuse the compiled statement.
     */
    public final DeleteByIdStatement __deleteByIdStatement;

    public final DeleteAllStatement __deleteAllStatement;

    public NoteDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNoteEntity = new EntityInsertionAdapter<NoteEntity>(__db) {
            @Override
            public final String createQuery() {
                // nullif turns an id of 0 into NULL, so a new entity with id 0 is inserted without
                // an explicit key; with OR REPLACE, a row that conflicts with a nonzero id is
                // replaced.
                return "INSERT OR REPLACE INTO `NoteEntity` (`id`,`date`,`title`,`note`,`timeReminder`,`isReminder`,`repeat`,`noteType`,`listImage`,`lastModifier`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(final SupportSQLiteStatement statement,
                    final NoteEntity value) {
                // Parameter positions follow the INSERT column list: 1 id, 2 date, 3 title, 4
                // note, 5 timeReminder, 6 isReminder, 7 repeat, 8 noteType, 9 listImage, 10
                // lastModifier.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, Converters.dateToTimestamp(value.getDate()));
                // title and note may be null; bindNull stores SQL NULL for them, and the readers
                // check isNull before calling getString.
                if (value.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTitle());
                }
                if (value.getNote() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getNote());
                }
                statement.bindLong(5, value.getTimeReminder());
                // The boolean is stored as 1 or 0; the readers treat any nonzero value as true.
                final int _tmp = value.isReminder() ? 1 : 0;
                statement.bindLong(6, _tmp);
                // repeat is stored under its enum constant name, and readers use valueOf, so
                // renaming a RepeatMode constant stops rows already saved from decoding.
                Reminder.RepeatMode repeatMode = value.getRepeat();
                String _tmpRepeat = repeatMode.name();
                if (_tmpRepeat == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmpRepeat);
                }
                // noteType is written as the text of its name; a NoteType without a case in
                // noteTypeToString throws here, and the throw ends the insert's transaction
                // without success.
                final String _tmpNoteType = noteTypeToString(NoteDao.this, value.getNoteType());
                if (_tmpNoteType == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmpNoteType);
                }
                // An empty image list is stored as NULL rather than "[]"
                final String _tmpListImage;
                if (value.getListImage() == null || value.getListImage().isEmpty()) {
                    _tmpListImage = null;
                } else {
                    // Gson writes the list as a JSON array string, for example ["a.jpg","b.jpg"].
                    _tmpListImage = new Gson().toJson(value.getListImage());
                }
                if (_tmpListImage == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmpListImage);
                }
                statement.bindLong(10, value.getLastModifier());
            }
        };
        this.__updateAdapterOfNoteEntity = new EntityDeletionOrUpdateAdapter<NoteEntity>(__db) {
            @Override
            public final String createQuery() {
                // The update matches on id, so a NoteEntity whose id is not in the table changes
                // no rows and raises no error.
                return "UPDATE OR ABORT `NoteEntity` SET `id` = ?,`date` = ?,`title` = ?,`note` = ?,`timeReminder` = ?,`isReminder` = ?,`repeat` = ?,`noteType` = ?,`listImage` = ?,`lastModifier` = ? WHERE `id` = ?";
            }

            @Override
            public final void bind(final SupportSQLiteStatement statement,
                    final NoteEntity value) {
                // Binds the same ten columns as the insert adapter, in the same order; a change to
                // one bind method must be copied to the other.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, Converters.dateToTimestamp(value.getDate()));
                if (value.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTitle());
                }
                if (value.getNote() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getNote());
                }
                statement.bindLong(5, value.getTimeReminder());
                final int _tmp = value.isReminder() ? 1 : 0;
                statement.bindLong(6, _tmp);
                Reminder.RepeatMode repeatMode = value.getRepeat();
                String _tmpRepeat = repeatMode.name();
                if (_tmpRepeat == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmpRepeat);
                }
                final String _tmpNoteType = noteTypeToString(NoteDao.this, value.getNoteType());
                if (_tmpNoteType == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmpNoteType);
                }
                // An empty image list is stored as NULL rather than "[]"
                final String _tmpListImage;
                if (value.getListImage() == null || value.getListImage().isEmpty()) {
                    _tmpListImage = null;
                } else {
                    _tmpListImage = new Gson().toJson(value.getListImage());
                }
                if (_tmpListImage == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmpListImage);
                }
                statement.bindLong(10, value.getLastModifier());
                // Parameter 11 fills the WHERE clause with the same id as parameter 1, so the SET
                // rewrites the row's key to its own value.
                statement.bindLong(11, value.getId());
            }
        };
        this.__deleteByIdStatement = new DeleteByIdStatement(__db);
        this.__deleteAllStatement = new DeleteAllStatement(__db);
    }

    /**
     * Writes each NoteType as the text of its constant name. null returns early because a switch
     * on a null enum throws NullPointerException. A constant with no case reaches default and
     * throws, so a new NoteType needs a case here and in stringToNoteType.
     */
    public static String noteTypeToString(final NoteDao dao, final NoteType noteType) {
        if (noteType == null) {
            return null;
        }
        switch (noteType) {
            case NOTE:
                return "NOTE";
            case DIARY:
                return "DIARY";
            case APPOINTMENT:
                return "APPOINTMENT";
            case DRINK_WATER:
                return "DRINK_WATER";
            case THING_TO_DO:
                return "THING_TO_DO";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + noteType);
        }
    }

    /**
     * Inverse of noteTypeToString, with an exact, case-sensitive match: "DIARY" gives
     * NoteType.DIARY, while "diary" throws IllegalArgumentException. null is handled before the
     * switch, which would otherwise throw NullPointerException.
     */
    public static NoteType stringToNoteType(final String value) {
        if (value == null) {
            return null;
        }
        switch (value) {
            case "NOTE":
                return NoteType.NOTE;
            case "DIARY":
                return NoteType.DIARY;
            case "APPOINTMENT":
                return NoteType.APPOINTMENT;
            case "DRINK_WATER":
                return NoteType.DRINK_WATER;
            case "THING_TO_DO":
                return NoteType.THING_TO_DO;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Returns the row id that insertAndReturnId reports for the row written.
     * setTransactionSuccessful is reached only if the insert returns normally, so an exception
     * from bind or SQLite makes endTransaction roll the write back.
     */
    @Override
    public long insertNote(final NoteEntity noteEntity) {
        // Room check that rejects this blocking call when it is made from inside a suspending
        // transaction; every blocking method here starts with it.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfNoteEntity.insertAndReturnId(noteEntity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateNote(final NoteEntity noteEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfNoteEntity.handle(noteEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteNote(final long id) {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction begins. release runs after
        // endTransaction in finally, so the shared statement is returned even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __deleteByIdStatement.acquire();
        // Deleting an id that does not exist changes no rows and is not an error.
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __deleteByIdStatement.release(_stmt);
        }
    }

    @Override
    public void reset() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public NoteEntity getNoteById(final long id) {
        // Returns the row that matches id, or null when the cursor is empty, because moveToFirst
        // then returns false.
        final String _sql = "SELECT * FROM NoteEntity WHERE id=?";
        // Takes a pooled query sized for one argument; it is released in finally, after the cursor
        // closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // The cursor is not copied (false) and has no cancellation signal (null).
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any row is read, so the code
            // does not depend on the column order that SELECT * returns; a missing column makes
            // getColumnIndexOrThrow throw.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfTimeReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "timeReminder");
            final int _cursorIndexOfIsReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
            final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
            final int _cursorIndexOfNoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "noteType");
            final int _cursorIndexOfListImage = CursorUtil.getColumnIndexOrThrow(_cursor, "listImage");
            final int _cursorIndexOfLastModifier = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifier");
            final NoteEntity _result;
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final java.util.Date _tmpDate;
                final long _tmp;
                _tmp = _cursor.getLong(_cursorIndexOfDate);
                // The stored long is rebuilt as a Date and passed through
                // DateUtilsKt.truncateToDay; the entity gets that result, not the raw Date.
                _tmpDate = DateUtilsKt.truncateToDay(new Date(_tmp));
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final long _tmpTimeReminder;
                _tmpTimeReminder = _cursor.getLong(_cursorIndexOfTimeReminder);
                final boolean _tmpIsReminder;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsReminder);
                // Any nonzero value reads as true, which matches the 1 or 0 that the adapters
                // write.
                _tmpIsReminder = _tmp_1 != 0;
                final Reminder.RepeatMode _tmpRepeat;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfRepeat)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfRepeat);
                }
                // valueOf needs the exact constant name that the adapters wrote with name().
                _tmpRepeat = Reminder.RepeatMode.valueOf(_tmp_2);
                final NoteType _tmpNoteType;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfNoteType);
                // stringToNoteType throws IllegalArgumentException on any text other than its five
                // names, which stops the whole read.
                _tmpNoteType = stringToNoteType(_tmp_3);
                final ArrayList<String> _tmpListImage;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfListImage)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfListImage);
                }
                // The listImage text, or NULL for the empty-list case, is turned back into a list
                // by the instance converter.
                _tmpListImage = __converters.stringToList(_tmp_4);
                final long _tmpLastModifier;
                _tmpLastModifier = _cursor.getLong(_cursorIndexOfLastModifier);
                // Constructor arguments follow the same ten-column order the adapters use. This
                // decoding is repeated in getNotesByDate, getAll and NoteListCallable.call, so a
                // column change must be made in all four places.
                _result = new NoteEntity(_tmpId,_tmpDate,_tmpTitle,_tmpNote,_tmpTimeReminder,_tmpIsReminder,_tmpRepeat,_tmpNoteType,_tmpListImage,_tmpLastModifier);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, on both the return path
            // and the exception path.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList getNotesByDate(final java.util.Date date) {
        final String _sql = "SELECT * FROM NoteEntity WHERE date=? ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final long _tmp = Converters.dateToTimestamp(date);
        _statement.bindLong(_argIndex, _tmp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfTimeReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "timeReminder");
            final int _cursorIndexOfIsReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
            final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
            final int _cursorIndexOfNoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "noteType");
            final int _cursorIndexOfListImage = CursorUtil.getColumnIndexOrThrow(_cursor, "listImage");
            final int _cursorIndexOfLastModifier = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifier");
            // getCount sizes the list to the number of rows, so the adds never make it grow.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NoteEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final java.util.Date _tmpDate;
                final long _tmp_1;
                _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
                _tmpDate = DateUtilsKt.truncateToDay(new Date(_tmp_1));
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final long _tmpTimeReminder;
                _tmpTimeReminder = _cursor.getLong(_cursorIndexOfTimeReminder);
                final boolean _tmpIsReminder;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsReminder);
                _tmpIsReminder = _tmp_2 != 0;
                final Reminder.RepeatMode _tmpRepeat;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfRepeat)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfRepeat);
                }
                _tmpRepeat = Reminder.RepeatMode.valueOf(_tmp_3);
                final NoteType _tmpNoteType;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfNoteType);
                _tmpNoteType = stringToNoteType(_tmp_4);
                final ArrayList<String> _tmpListImage;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfListImage)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfListImage);
                }
                _tmpListImage = __converters.stringToList(_tmp_5);
                final long _tmpLastModifier;
                _tmpLastModifier = _cursor.getLong(_cursorIndexOfLastModifier);
                _item = new NoteEntity(_tmpId,_tmpDate,_tmpTitle,_tmpNote,_tmpTimeReminder,_tmpIsReminder,_tmpRepeat,_tmpNoteType,_tmpListImage,_tmpLastModifier);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final ArrayList getDateCounts(final java.util.Date start, final java.util.Date end) {
        final String _sql = "SELECT date, COUNT(date) AS count FROM NoteEntity WHERE date >=? AND date <=? GROUP BY date";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        final long _tmp = Converters.dateToTimestamp(start);
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final long _tmp_1 = Converters.dateToTimestamp(end);
        _statement.bindLong(_argIndex, _tmp_1);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DateCount _item;
                final java.util.Date _tmpDate;
                final long _tmp_2;
                // Columns are read by position, 0 for date and 1 for count, matching the SELECT
                // list; reordering that list means changing these indexes.
                _tmp_2 = _cursor.getLong(0);
                _tmpDate = DateUtilsKt.truncateToDay(new Date(_tmp_2));
                final int _tmpCount;
                _tmpCount = _cursor.getInt(1);
                _item = new DateCount(_tmpDate,_tmpCount);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final Flow observeDiaryNotes() {
        final String _sql = "SELECT * FROM NoteEntity WHERE noteType = 'DIARY' ORDER BY id DESC";
        // This parameterless query is shared by every run of the callable, so it is not released
        // here; NoteListCallable owns it from now on.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"NoteEntity"}, new NoteListCallable(this, _statement));
    }

    @Override
    public final ArrayList getAll() {
        final String _sql = "SELECT * FROM NoteEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfTimeReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "timeReminder");
            final int _cursorIndexOfIsReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
            final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
            final int _cursorIndexOfNoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "noteType");
            final int _cursorIndexOfListImage = CursorUtil.getColumnIndexOrThrow(_cursor, "listImage");
            final int _cursorIndexOfLastModifier = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifier");
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NoteEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final java.util.Date _tmpDate;
                final long _tmp;
                _tmp = _cursor.getLong(_cursorIndexOfDate);
                _tmpDate = DateUtilsKt.truncateToDay(new Date(_tmp));
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final long _tmpTimeReminder;
                _tmpTimeReminder = _cursor.getLong(_cursorIndexOfTimeReminder);
                final boolean _tmpIsReminder;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsReminder);
                _tmpIsReminder = _tmp_1 != 0;
                final Reminder.RepeatMode _tmpRepeat;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfRepeat)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfRepeat);
                }
                _tmpRepeat = Reminder.RepeatMode.valueOf(_tmp_2);
                final NoteType _tmpNoteType;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfNoteType);
                _tmpNoteType = stringToNoteType(_tmp_3);
                final ArrayList<String> _tmpListImage;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfListImage)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfListImage);
                }
                _tmpListImage = __converters.stringToList(_tmp_4);
                final long _tmpLastModifier;
                _tmpLastModifier = _cursor.getLong(_cursorIndexOfLastModifier);
                _item = new NoteEntity(_tmpId,_tmpDate,_tmpTitle,_tmpNote,_tmpTimeReminder,_tmpIsReminder,_tmpRepeat,_tmpNoteType,_tmpListImage,_tmpLastModifier);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
