package app.dao;

import app.keys.EventClickListener;
import app.keys.ReminderTimeFragment;

public final class ItemChecklistClearStatement extends EventClickListener {
        public ItemChecklistClearStatement(final ReminderTimeFragment database) {
            super(database);
        }

        @Override
        public String createSql() {
            // Deletes every ItemChecklist row, including rows only flagged isDeleted.
            // ItemChecklistDaoImpl.reset runs it.
            return "DELETE FROM ItemChecklist";
        }
    }
