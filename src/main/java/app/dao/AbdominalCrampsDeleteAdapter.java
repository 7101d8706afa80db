package app.dao;

import app.health.CrampRecord;
import app.keys.EnterInfoRadioClickListener;
import app.keys.ReminderTimeFragment;

import f2.f_2;

/**
 * Deletes CrampRecord rows.
 */
public final class AbdominalCrampsDeleteAdapter extends EnterInfoRadioClickListener<CrampRecord> {
        public AbdominalCrampsDeleteAdapter(final ReminderTimeFragment database) {
            super(database);
        }

        @Override
        public String createSql() {
            // Rows are matched by timeTmp alone. Every row sharing the entity's timeTmp is
            // removed.
            return "DELETE FROM `AbdominalCramps` WHERE `timeTmp` = ?";
        }

        @Override
        public void bind(final f_2 statement, final CrampRecord entity) {
            statement.w(1, entity.getTimeTmp());
        }
    }
