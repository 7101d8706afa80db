/*
 * Runs the diary query built by NoteDao.observeDiaryNotes and turns each row into a NoteEntity,
 * using the owning NoteDao's database and converter. Used with createFlow, as observeDiaryNotes
 * does, call() runs again after each change to the NoteEntity table, so the same pooled query is
 * executed many times. The cursor is closed after each run, but the query itself is released only
 * in finalize. Row decoding matches NoteDao's read methods column for column, and noteType text
 * goes through NoteDao.stringToNoteType.
 */
package app.data;

import android.database.Cursor;

import app.health.NoteType;
import app.health.Reminder;

import app.pregnancy.helpers.DateUtilsKt;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Raw Callable whose call() returns an ArrayList of NoteEntity typed as Object; that list is what
 * the diary flow emits.
 */
public final class NoteListCallable implements Callable {

    /**
     * Owning DAO; call() reads only its __db and __converters fields.
     */
    public final NoteDao dao;

    /**
     * Pooled query shared by every run of call(); it must stay unreleased while the flow can still
     * run it.
     */
    public final RoomSQLiteQuery statement;

    public NoteListCallable(NoteDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.statement = query;
    }

    @Override
    public final Object call() throws Exception {
        RoomDatabase db = dao.__db;
        Converters converters = dao.__converters;
        // Unlike NoteDao's blocking reads, this method makes no assertNotSuspendingTransaction
        // check, and its finally closes only the cursor, not the statement.
        final Cursor _cursor = DBUtil.query(db, statement, false, null);
        try {
            // Indexes are looked up on every run, because each run opens a new cursor.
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
                // Same date handling as NoteDao: the stored long becomes a Date passed through
                // truncateToDay.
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
                // An unknown noteType text throws IllegalArgumentException and ends this run of
                // call().
                _tmpNoteType = NoteDao.stringToNoteType(_tmp_3);
                final ArrayList<String> _tmpListImage;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfListImage)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfListImage);
                }
                _tmpListImage = converters.stringToList(_tmp_4);
                final long _tmpLastModifier;
                _tmpLastModifier = _cursor.getLong(_cursorIndexOfLastModifier);
                _item = new NoteEntity(_tmpId,_tmpDate,_tmpTitle,_tmpNote,_tmpTimeReminder,_tmpIsReminder,_tmpRepeat,_tmpNoteType,_tmpListImage,_tmpLastModifier);
                _result.add(_item);
            }
            // A new list is built on each run; it is empty when no diary rows exist.
            return _result;
        } finally {
            // The cursor must be closed on each run, since call() repeats while the query is kept
            // for the next run.
            _cursor.close();
        }
    }

    // The pooled query is returned only once this callable is garbage-collected,
    // since the flow re-runs call() on every table change.
    @Override
    public final void finalize() {
        statement.release();
    }
}
