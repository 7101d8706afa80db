package app.dao;

import app.keys.EventClickListener;
import app.keys.ReminderTimeFragment;

public final class AbdominalCrampsClearStatement extends EventClickListener {
        public AbdominalCrampsClearStatement(final ReminderTimeFragment database) {
            super(database);
        }

        @Override
        public String createSql() {
            // Removes every AbdominalCramps row. AbdominalCrampsDaoImpl.reset runs it.
            return "DELETE FROM AbdominalCramps";
        }
    }
