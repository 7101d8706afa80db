/*
 * Serves two callbacks with one set of Object fields whose meaning depends on the path. Through
 * apply it works on a database: the fields hold an e6.t instance and two SQL strings, and kind is
 * not read. Through onValueSelected, kind 0 rebuilds a reminder's date line from the time picker,
 * with the new value as its third part. Any other kind stores the value on an UpdateBabyFragment
 * and shows a combined number.
 */
package app.home;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.databinding.AddNoteBinding;
import app.databinding.FragmentEditProfileBinding;
import app.databinding.NumberPickerDialogBinding;
import app.databinding.TimePickerBinding;
import app.pregnancy.helpers.DateUtilsKt;

import com.babymon.pregnancy.tracker.apps.R;
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public final class PickerTask implements e6.t.a_2, NumberPicker.OnValueSelectedListener {
    public final int kind;
    public final Object repository;
    public final Object createSql;
    public final Object querySql;

    /**
     * The field names fit only the apply path. onValueSelected reuses the same three fields for
     * bindings and fragments, cast per kind.
     */
    public PickerTask(Object repository, Object createSql, Object querySql, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.createSql = createSql;
        this.querySql = querySql;
    }

    // Executes the first statement, passes every queried row to the store, then deletes events with 16 or more attempts
    @Override
    public final Object apply(Object database) {
        e6.t store = (e6.t) this.repository;
        String createSql = (String) this.createSql;
        String querySql = (String) this.querySql;
        SQLiteDatabase db = (SQLiteDatabase) database;
        u5.b_2 unused = e6.t.h;
        // The first statement runs before the query, so the query sees its effect.
        db.compileStatement(createSql).execute();
        // No selection arguments are bound, so querySql must be complete as given and must select
        // an int column first and a string column second.
        Cursor cursor = db.rawQuery(querySql, null);
        try {
            u5.b_2 unusedInLoop = e6.t.h;
            while (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                String payload = cursor.getString(1);
                store.d(count, a6.c_2.a_2.MAX_RETRIES_REACHED, payload);
            }
        } finally {
            // Closed in finally so the cursor is released even if the loop throws.
            cursor.close();
        }
        // Runs only after the cursor is closed, so all queried rows have been handed over before
        // any deletion.
        db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        // apply yields null on success; any exception propagates to the caller.
        return null;
    }

    @Override
    public final void onValueSelected(int i) {
        int kind = this.kind;
        Object querySql = this.querySql;
        Object createSql = this.createSql;
        Object repository = this.repository;
        int index;
        switch (kind) {
            case 0:
                AddNoteBinding noteBinding = (AddNoteBinding) repository;
                ReminderTimeFragment fragment = (ReminderTimeFragment) createSql;
                TimePickerBinding timeBinding = (TimePickerBinding) querySql;
                index = ReminderTimeFragment.UNUSED_INDEX;
                zd.j_2.e(noteBinding, "$this_apply");
                zd.j_2.e(fragment, "this$0");
                zd.j_2.e(timeBinding, "$this_apply$1");
                String string = fragment.getResources().getString(R.string.date_format);
                zd.j_2.d(string, "resources.getString(R.string.date_format)");
                Object[] objArr = new Object[3];
                ArrayList dateArray = fragment.dateArray;
                if (dateArray == null) {
                    zd.j_2.k("dateArray");
                    throw null;
                }
                // Here the date index comes from hourPicker rather than from the new value; the
                // new value fills the third format argument instead.
                Date date = (Date) dateArray.get(timeBinding.hourPicker.getValue());
                zd.j_2.e(date, "date");
                String formattedDate = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(date);
                zd.j_2.d(formattedDate, "SimpleDateFormat(\"dd MMM\u2026etDefault()).format(date)");
                objArr[0] = formattedDate;
                objArr[1] = DateUtilsKt.padTwoDigits(timeBinding.minutePicker.getValue());
                objArr[2] = DateUtilsKt.padTwoDigits(i);
                String format = String.format(string, Arrays.copyOf(objArr, 3));
                zd.j_2.d(format, "format(format, *args)");
                noteBinding.tvDate.setText(format);
                fragment.uncheckReminderIfPast();
                return;
            default:
                UpdateBabyFragment babyFragment = (UpdateBabyFragment) repository;
                NumberPickerDialogBinding pickerBinding = (NumberPickerDialogBinding) createSql;
                FragmentEditProfileBinding profileBinding = (FragmentEditProfileBinding) querySql;
                index = UpdateBabyFragment.UNUSED_INDEX;
                zd.j_2.e(babyFragment, "this$0");
                zd.j_2.e(pickerBinding, "$this_apply");
                zd.j_2.e(profileBinding, "$this_apply$1");
                babyFragment.ageDialogMode = i;
                // The selected value is the part below the thousands: pickerRight 3 with i 250
                // shows 3250.
                String valueOf = String.valueOf(pickerBinding.pickerRight.getValue() * 1000 + i);
                profileBinding.tvLabel3.setText(valueOf);
                return;
        }
    }
}
