/*
 * Shared Room statement that deletes every row of NoteEntity; NoteDao.reset acquires it, runs it
 * and then releases it.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllStatement extends SharedSQLiteStatement {
    public DeleteAllStatement(final RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM NoteEntity";
    }
}
