package app.dao;

import app.keys.b0_2;
import app.keys.x_2;

/**
 * Statement that removes every PregnancyWeekEntity row; there is no WHERE clause.
 */
public final class DeleteAllPregnancyWeeksQuery extends b0_2 {
    public DeleteAllPregnancyWeeksQuery(x_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM PregnancyWeekEntity";
    }
}
