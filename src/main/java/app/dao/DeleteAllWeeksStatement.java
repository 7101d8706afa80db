/*
 * Gives Room a shared, reusable statement that deletes every row of the MomPregnancyWeek table.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteAllWeeksStatement extends SharedSQLiteStatement {
    public DeleteAllWeeksStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM MomPregnancyWeek";
    }
}
