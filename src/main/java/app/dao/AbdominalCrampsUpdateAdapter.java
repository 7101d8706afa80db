/*
 * Rewrites an existing AbdominalCramps row in place, found by timeTmp, setting all three columns
 * from the entity.
 */
package app.dao;

import app.health.AbdominalCramps;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AbdominalCrampsUpdateAdapter extends EntityDeletionOrUpdateAdapter<AbdominalCramps> {
        public AbdominalCrampsUpdateAdapter(final RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            return "UPDATE OR ABORT `AbdominalCramps` SET `dayTime` = ?,`timeTmp` = ?,`moundTime` = ? WHERE `timeTmp` = ?";
        }

        @Override
        public void bind(final SupportSQLiteStatement statement, final AbdominalCramps entity) {
            statement.bindLong(1, entity.getDayTime());
            statement.bindLong(2, entity.getTimeTmp());
            statement.bindLong(3, entity.getMoundTime());
            // Placeholder 4 is the WHERE key and reuses timeTmp, so the matched row keeps its
            // timeTmp. An entity matching no row changes nothing, and OR ABORT fails the statement
            // on a constraint conflict.
            statement.bindLong(4, entity.getTimeTmp());
        }
    }
