/*
 * Supplies the shared statement that deletes every ItemChecklist row, compiled once by Room and
 * reused through acquire and release.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class ItemChecklistClearStatement extends SharedSQLiteStatement {
        public ItemChecklistClearStatement(final RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            return "DELETE FROM ItemChecklist";
        }
    }
