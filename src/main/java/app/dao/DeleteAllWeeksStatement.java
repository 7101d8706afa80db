package app.dao;

import app.keys.b0_2;
import app.keys.x_2;

/**
 * reset() uses this; with no WHERE clause it deletes every row.
 */
public final class DeleteAllWeeksStatement extends b0_2 {
    public DeleteAllWeeksStatement(x_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM MomPregnancyWeek";
    }
}
