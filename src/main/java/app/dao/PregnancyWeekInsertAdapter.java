/*
 * Binds one PregnancyWeekEntity into an INSERT OR REPLACE of its five columns, so writing a row
 * that conflicts on a unique or primary key overwrites the stored one.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.PregnancyWeekEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public class PregnancyWeekInsertAdapter extends EntityInsertionAdapter {
    public PregnancyWeekInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `PregnancyWeekEntity` (`week`,`length`,`weight`,`hcg`,`fhr`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object babyData) {
        PregnancyWeekEntity babyData2 = (PregnancyWeekEntity) babyData;
        // The placeholder order follows the column list: week, length, weight, hcg, fhr.
        supportSQLiteStatement.bindLong(1, babyData2.week);
        Float f = babyData2.length;
        if (f == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            // The float is widened to double before binding, so 0.1f is stored as
            // 0.10000000149011612, not 0.1; a null stays NULL.
            supportSQLiteStatement.bindDouble(2, f.floatValue());
        }
        Float f2 = babyData2.weight;
        if (f2 == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindDouble(3, f2.floatValue());
        }
        String str = babyData2.hcg;
        // hcg and fhr are text columns; null becomes NULL.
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
    }
}
