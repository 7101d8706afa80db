/*
 * Binds one PregnancyWeekEntity into an UPDATE OR ABORT that rewrites all five columns of the row
 * with the same week; a constraint violation aborts the statement.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import app.data.PregnancyWeekEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public class PregnancyWeekUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public PregnancyWeekUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `PregnancyWeekEntity` SET `week` = ?,`length` = ?,`weight` = ?,`hcg` = ?,`fhr` = ? WHERE `week` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object babyData) {
        PregnancyWeekEntity babyData2 = (PregnancyWeekEntity) babyData;
        int i = babyData2.week;
        // week fills both SET slot 1 and WHERE slot 6, so an update rewrites the row in place and
        // cannot move it to another week; for week 12, both slots hold 12.
        supportSQLiteStatement.bindLong(1, i);
        Float f = babyData2.length;
        if (f == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindDouble(2, f.floatValue());
        }
        Float f2 = babyData2.weight;
        if (f2 == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindDouble(3, f2.floatValue());
        }
        String str = babyData2.hcg;
        if (str == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str);
        }
        String str2 = babyData2.fhr;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, str2);
        }
        // Slot 6 is the WHERE week placeholder; if no row has this week, no row changes.
        supportSQLiteStatement.bindLong(6, i);
    }
}
