/*
 * Inserts AbdominalCramps rows, binding dayTime, timeTmp and moundTime to the three placeholders
 * in that order. Because the statement is INSERT OR REPLACE, a row that collides on a unique key
 * replaces the existing row instead of failing.
 */
package app.dao;

import app.health.AbdominalCramps;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes AbdominalCramps rows.
 */
public final class AbdominalCrampsInsertAdapter extends EntityInsertionAdapter<AbdominalCramps> {
        public AbdominalCrampsInsertAdapter(final RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            return "INSERT OR REPLACE INTO `AbdominalCramps` (`dayTime`,`timeTmp`,`moundTime`) VALUES (?,?,?)";
        }

        @Override
        public void bind(final SupportSQLiteStatement statement, final AbdominalCramps entity) {
            statement.bindLong(1, entity.getDayTime());
            statement.bindLong(2, entity.getTimeTmp());
            statement.bindLong(3, entity.getMoundTime());
        }
    }
