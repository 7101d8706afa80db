package app.dao;

import android.database.Cursor;

import app.keys.h_2;
import app.keys.x_2;
import app.keys.z_2;

import com.applovin.exoplayer2.d.i0_2;

import app.data.Exercise;

import f2.f_2;

import d2.a_2;

import java.util.ArrayList;

/**
 * Data access for KegelExercisesLevelDetail rows, each mapped to and from Exercise.
 */
public final class KegelExerciseDaoImpl implements KegelDao {
    public final x_2 database;
    public final h_2 insertionAdapter;

    public KegelExerciseDaoImpl(x_2 database) {
        this.database = database;
        this.insertionAdapter = new h_2(database) {
            @Override
            public String b() {
                // OR IGNORE keeps the stored row when a new one conflicts with it, so this insert
                // never overwrites a row that is already there.
                return "INSERT OR IGNORE INTO `KegelExercisesLevelDetail` (`level`,`day`,`classicKegel`,`pulsesKegel`,`allTimeOfDay`,`status`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void d(f_2 supportSQLiteStatement, Object exercise) {
                Exercise exercise2 = (Exercise) exercise;
                supportSQLiteStatement.w(1, exercise2.level);
                supportSQLiteStatement.w(2, exercise2.day);
                String str = exercise2.classicKegel;
                if (str == null) {
                    supportSQLiteStatement.U(3);
                } else {
                    supportSQLiteStatement.u(3, str);
                }
                String str2 = exercise2.pulsesKegel;
                if (str2 == null) {
                    supportSQLiteStatement.U(4);
                } else {
                    supportSQLiteStatement.u(4, str2);
                }
                Integer num = exercise2.allTimeOfDay;
                if (num == null) {
                    supportSQLiteStatement.U(5);
                } else {
                    supportSQLiteStatement.w(5, num.intValue());
                }
                // Status 0 is written as NULL and read back as 0; any other value goes through the
                // name table below.
                int i = exercise2.status;
                if (i == 0) {
                    supportSQLiteStatement.U(6);
                    return;
                }
                KegelExerciseDaoImpl.this.getClass();
                int indexOf = x.g.c(i);
                // Index 0 to 3 map to START, IN_PROGRESS, COMPLETE and RELAX. getFilters reads
                // these names back as 1 to 4, so both tables must keep the same order.
                String str3 = indexOf != 0 ? indexOf != 1 ? indexOf != 2 ? indexOf != 3 ? null : "RELAX" : "COMPLETE" : "IN_PROGRESS" : "START";
                if (str3 == null) {
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: ".concat(i0_2.f(i)));
                }
                supportSQLiteStatement.u(6, str3);
            }
        };
    }

    /**
     * True only when a row exists for this level and day and its first column is nonzero. SELECT *
     * gives columns in table order, so index 0 follows the table layout, not a column name. With
     * several matches only the first is read; with none the result is false.
     */
    @Override
    public final boolean isFiltered(int i, int i2) {
        z_2 acquire = z_2.d(2, "SELECT * FROM KegelExercisesLevelDetail WHERE level=? AND day=?");
        acquire.w(1, i);
        acquire.w(2, i2);
        this.database.b();
        boolean z = false;
        Cursor query = a_2.e(this.database, acquire);
        try {
            if (query.moveToFirst()) {
                if (query.getInt(0) != 0) {
                    z = true;
                }
            }
            return z;
        } finally {
            // The cursor and the query object are released on every path, including when reading
            // throws.
            query.close();
            acquire.g();
        }
    }

    /**
     * Adds allTimeOfDay over all days of one level. An aggregate without GROUP BY always returns
     * one row, so the 0 default is only a fallback. When no row matches or every value is NULL,
     * SUM gives NULL, and that NULL is what getInt reads.
     */
    @Override
    public final int getFilterCount(int i) {
        int i2 = 0;
        z_2 acquire = z_2.d(1, "SELECT SUM(allTimeOfDay) FROM KegelExercisesLevelDetail WHERE level=?");
        acquire.w(1, i);
        this.database.b();
        Cursor query = a_2.e(this.database, acquire);
        try {
            if (query.moveToFirst()) {
                i2 = query.getInt(0);
            }
            return i2;
        } finally {
            query.close();
            acquire.g();
        }
    }

    /**
     * All rows are inserted inside one c() to j() bracket. m() is reached only when no insert
     * throws, and j() runs either way.
     */
    @Override
    public final void applyFilters(Exercise... exerciseArr) {
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.g(exerciseArr);
            this.database.m();
        } finally {
            this.database.j();
        }
    }

    @Override
    public final ArrayList getFilters() {
        z_2 acquire = z_2.d(0, "SELECT * FROM KegelExercisesLevelDetail");
        this.database.b();
        Cursor query = a_2.e(this.database, acquire);
        try {
            int columnIndexOrThrow = androidx.activity.z_2.m(query, "level");
            int columnIndexOrThrow2 = androidx.activity.z_2.m(query, "day");
            int columnIndexOrThrow3 = androidx.activity.z_2.m(query, "classicKegel");
            int columnIndexOrThrow4 = androidx.activity.z_2.m(query, "pulsesKegel");
            int columnIndexOrThrow5 = androidx.activity.z_2.m(query, "allTimeOfDay");
            int columnIndexOrThrow6 = androidx.activity.z_2.m(query, "status");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int i = query.getInt(columnIndexOrThrow);
                int i2 = query.getInt(columnIndexOrThrow2);
                String string = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                Integer valueOf = query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5));
                // A NULL status becomes 0. An unknown name throws and aborts the whole read, not
                // just this row.
                String string3 = query.getString(columnIndexOrThrow6);
                int i3 = 0;
                if (string3 != null) {
                    if (string3.equals("START")) {
                        i3 = 1;
                    } else if (string3.equals("IN_PROGRESS")) {
                        i3 = 2;
                    } else if (string3.equals("COMPLETE")) {
                        i3 = 3;
                    } else if (string3.equals("RELAX")) {
                        i3 = 4;
                    } else {
                        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(string3));
                    }
                }
                arrayList.add(new Exercise(i, i2, string, string2, valueOf, i3));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.g();
        }
    }
}
