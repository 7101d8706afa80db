package app.ui.util;

import app.billing.PurchaseCallback;
import app.billing.PurchaseManager;
import app.home.NoteAddFragment;

import android.database.Cursor;
import android.view.View;

import com.babymon.pregnancy.tracker.apps.R;
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * mode decides what formatValue expects in target: 0 a unit string, 1 a NoteAddFragment, any other
 * value a NumberPicker. apply expects a Map, onBillingResult a PurchaseManager.
 */
public final class PickerFormatter implements NumberPicker.Formatter {
    public final int mode;
    public final Object target;

    public PickerFormatter(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    /**
     * Every result reaches onFailure; the argument is only null-checked. Nothing happens if no
     * callback is set.
     */
    public final void onBillingResult(com.android.billingclient.api.BillingResult it) {
        PurchaseManager manager = (PurchaseManager) this.target;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        PurchaseCallback purchaseCallback = manager.getPurchaseCallback();
        if (purchaseCallback != null) {
            purchaseCallback.onFailure();
        }
    }

    /* Left out: transport-runtime's SQLiteEventStore.Function and Metadata, which are package-private there.
    @Override
    public final Object apply(Object obj) {
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        // Groups rows by the id in column 0. A set is created the first time an id appears, and
        // later rows with that id add to it.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) map.get(Long.valueOf(id));
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(id), set);
            }
            set.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        // The result is written into the map; nothing is returned.
        return null;
    }
    */

    @Override
    public final String format(int i) {
        int formatMode = this.mode;
        Object target = this.target;
        switch (formatMode) {
            case 0:
                Object[] args = new Object[0];
                String unit = (String) target;
                Intrinsics.checkNotNullParameter(unit, "$unit");
                // The number and unit become the format string itself, with no arguments; 12 and
                // "kg" give "12 kg".
                String formatted = String.format(i + " " + unit, Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                return formatted;
            case 1:
                Intrinsics.checkNotNullParameter((NoteAddFragment) target, "this$0");
                ArrayList dateArray = ((NoteAddFragment) target).dateArray;
                if (dateArray != null) {
                    // i must be a valid index into dateArray.
                    Date date = (Date) dateArray.get(i);
                    Intrinsics.checkNotNullParameter(date, "date");
                    String format = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(date);
                    Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(\"dd MMM\u2026etDefault()).format(date)");
                    return format;
                }
                // Throws if dateArray was never assigned; the following throw is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("dateArray");
                throw null;
            default:
                View view = (NumberPicker) target;
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                // The week_age_format resource receives i as its argument.
                return view.getResources().getString(R.string.week_age_format, Integer.valueOf(i));
        }
    }
}
