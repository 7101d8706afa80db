package app.dao;

import app.health.CrampRecord;
import app.keys.EntityInsertionAdapter;
import app.keys.ReminderTimeFragment;

import f2.f_2;

/**
 * Writes CrampRecord rows.
 */
public final class AbdominalCrampsInsertAdapter extends EntityInsertionAdapter<CrampRecord> {
        public AbdominalCrampsInsertAdapter(final ReminderTimeFragment database) {
            super(database);
        }

        @Override
        public String createSql() {
            // OR REPLACE: a row that clashes on a key is replaced instead of raising an error.
            return "INSERT OR REPLACE INTO `AbdominalCramps` (`dayTime`,`timeTmp`,`moundTime`) VALUES (?,?,?)";
        }

        @Override
        public void bind(final f_2 statement, final CrampRecord entity) {
            // Indexes start at 1 and must follow the column order in createSql.
            statement.w(1, entity.getDayTime());
            statement.w(2, entity.getTimeTmp());
            statement.w(3, entity.getMoundTime());
        }
    }
