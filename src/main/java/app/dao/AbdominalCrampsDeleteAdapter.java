/*
 * Deletes one AbdominalCramps row per entity, matched by its timeTmp. Room compiles the query
 * once, and bind fills the single placeholder before each run. A timeTmp that matches no row
 * deletes nothing.
 */
package app.dao;

import app.health.AbdominalCramps;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletes AbdominalCramps rows.
 */
public final class AbdominalCrampsDeleteAdapter extends EntityDeletionOrUpdateAdapter<AbdominalCramps> {
        public AbdominalCrampsDeleteAdapter(final RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            return "DELETE FROM `AbdominalCramps` WHERE `timeTmp` = ?";
        }

        @Override
        public void bind(final SupportSQLiteStatement statement, final AbdominalCramps entity) {
            statement.bindLong(1, entity.getTimeTmp());
        }
    }
