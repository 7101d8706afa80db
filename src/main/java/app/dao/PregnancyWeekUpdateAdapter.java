package app.dao;

import app.keys.g;
import app.keys.x_2;

import app.pregnancy.BabyData;

import f2.f_2;

public class PregnancyWeekUpdateAdapter extends g {
    public PregnancyWeekUpdateAdapter(x_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // week is both set and matched, and both come from the same value, so this never changes a
        // row's week. OR ABORT stops the statement on a constraint conflict.
        return "UPDATE OR ABORT `PregnancyWeekEntity` SET `week` = ?,`length` = ?,`weight` = ?,`hcg` = ?,`fhr` = ? WHERE `week` = ?";
    }

    @Override
    public final void d(f_2 supportSQLiteStatement, Object babyData) {
        BabyData babyData2 = (BabyData) babyData;
        int i = babyData2.week;
        supportSQLiteStatement.w(1, i);
        Float f = babyData2.length;
        if (f == null) {
            supportSQLiteStatement.U(2);
        } else {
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
        // This is the WHERE key. It must stay the same week that is bound at index 1.
        supportSQLiteStatement.w(6, i);
    }
}
