package app.dao;

import app.keys.h_2;
import app.keys.x_2;

import app.pregnancy.BabyData;

import f2.f_2;

public class PregnancyWeekInsertAdapter extends h_2 {
    public PregnancyWeekInsertAdapter(x_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // OR REPLACE: saving a week that conflicts with an existing row replaces that row.
        return "INSERT OR REPLACE INTO `PregnancyWeekEntity` (`week`,`length`,`weight`,`hcg`,`fhr`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void d(f_2 supportSQLiteStatement, Object babyData) {
        BabyData babyData2 = (BabyData) babyData;
        supportSQLiteStatement.w(1, babyData2.week);
        // A null length or weight is stored as NULL, not 0, and getReminder reads it back as null.
        Float f = babyData2.length;
        if (f == null) {
            supportSQLiteStatement.U(2);
        } else {
            // S takes the value first and the index second, the reverse of w and u.
            supportSQLiteStatement.S(f.floatValue(), 2);
        }
        Float f2 = babyData2.weight;
        if (f2 == null) {
            supportSQLiteStatement.U(3);
        } else {
            supportSQLiteStatement.S(f2.floatValue(), 3);
        }
        String str = babyData2.hcg;
        if (str == null) {
            supportSQLiteStatement.U(4);
        } else {
            supportSQLiteStatement.u(4, str);
        }
        String str2 = babyData2.fhr;
        if (str2 == null) {
            supportSQLiteStatement.U(5);
        } else {
            supportSQLiteStatement.u(5, str2);
        }
    }
}
