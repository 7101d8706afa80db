/*
 * Shared Room statement that deletes the NoteEntity row whose id is bound to its single parameter;
 * NoteDao.deleteNote uses it.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByIdStatement extends SharedSQLiteStatement {
    public DeleteByIdStatement(final RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM NoteEntity WHERE id=?";
    }
}
