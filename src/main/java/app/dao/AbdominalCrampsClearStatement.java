/*
 * Supplies the shared statement that deletes every AbdominalCramps row, which Room compiles once
 * and hands out through acquire and release.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class AbdominalCrampsClearStatement extends SharedSQLiteStatement {
        public AbdominalCrampsClearStatement(final RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            return "DELETE FROM AbdominalCramps";
        }
    }
