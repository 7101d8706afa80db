/*
 * Shared statement that deletes every PregnancyWeekEntity row; callers acquire it, run it inside a
 * transaction, then release it for reuse.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteAllPregnancyWeeksQuery extends SharedSQLiteStatement {
    public DeleteAllPregnancyWeeksQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM PregnancyWeekEntity";
    }
}
