package app.dao;

import android.database.Cursor;

import app.keys.x_2;
import app.keys.z_2;

import app.pregnancy.BabyData;

import f2.f_2;

import d2.a_2;

/**
 * Data access for PregnancyWeekEntity rows, each keyed by week and mapped to and from BabyData.
 */
public final class PregnancyWeekDaoImpl2 implements BabyDataDao {
    public final x_2 database;
    public final DeleteAllPregnancyWeeksQuery clearQuery;
    public final PregnancyWeekInsertAdapter insertionAdapter;
    public final PregnancyWeekUpdateAdapter updateAdapter;

    public PregnancyWeekDaoImpl2(x_2 database) {
        this.database = database;
        this.insertionAdapter = new PregnancyWeekInsertAdapter(database);
        this.updateAdapter = new PregnancyWeekUpdateAdapter(database);
        this.clearQuery = new DeleteAllPregnancyWeeksQuery(database);
    }

    /**
     * Returns the first row for this week, or null. Only the five stored columns are read, and the
     * last BabyData argument is always null here.
     */
    @Override
    public final BabyData getReminder(int i) {
        z_2 acquire = z_2.d(1, "SELECT * FROM PregnancyWeekEntity WHERE week=?");
        acquire.w(1, i);
        this.database.b();
        BabyData babyData = null;
        Cursor query = a_2.e(this.database, acquire);
        try {
            int columnIndexOrThrow = androidx.activity.z_2.m(query, "week");
            int columnIndexOrThrow2 = androidx.activity.z_2.m(query, "length");
            int columnIndexOrThrow3 = androidx.activity.z_2.m(query, "weight");
            int columnIndexOrThrow4 = androidx.activity.z_2.m(query, "hcg");
            int columnIndexOrThrow5 = androidx.activity.z_2.m(query, "fhr");
            if (query.moveToFirst()) {
                int i2 = query.getInt(columnIndexOrThrow);
                Float valueOf = query.isNull(columnIndexOrThrow2) ? null : Float.valueOf(query.getFloat(columnIndexOrThrow2));
                Float valueOf2 = query.isNull(columnIndexOrThrow3) ? null : Float.valueOf(query.getFloat(columnIndexOrThrow3));
                String string = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string2 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);

                babyData = new BabyData(i2, valueOf, valueOf2, string, string2, null);
            }
            return babyData;
        } finally {
            query.close();
            acquire.g();
        }
    }

    @Override
    public final void insertReminders(BabyData... babyDataArr) {
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.g(babyDataArr);
            this.database.m();
        } finally {
            this.database.j();
        }
    }

    /**
     * Rewrites the row whose week matches babyData.week. If no row matches, nothing changes and no
     * row is added.
     */
    @Override
    public final void updateReminder(BabyData babyData) {
        this.database.b();
        this.database.c();
        try {
            this.updateAdapter.e(babyData);
            this.database.m();
        } finally {
            this.database.j();
        }
    }

    /**
     * Deletes all week rows. The statement is released in the finally even when the delete throws.
     */
    @Override
    public final void reset() {
        this.database.b();
        DeleteAllPregnancyWeeksQuery deleteAllPregnancyWeeksQuery = this.clearQuery;
        f_2 acquire = deleteAllPregnancyWeeksQuery.a();
        this.database.c();
        try {
            acquire.B();
            this.database.m();
        } finally {
            this.database.j();
            deleteAllPregnancyWeeksQuery.c(acquire);
        }
    }
}
