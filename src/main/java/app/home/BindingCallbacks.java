/*
 * Groups six listener interfaces behind one class. Each interface method casts the shared owner to
 * the type it needs, so an instance only works for the callbacks that match the owner it was built
 * with. The handlers pass a boolean result on to a fragment callback, mark cursor rows with a
 * fixed status, format picker indices as dates, copy a picked number into a label, build a media
 * extractor, and scan a purchase list for the premium product.
 */
package app.home;

import android.database.Cursor;

import app.databinding.FragmentEditProfileBinding;
import app.onboarding.OnboardingDateFragment;
import app.playback.BaseBindingFragment;
import com.android.billingclient.api.Purchase;
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class BindingCallbacks implements NumberPicker.OnValueSelectedListener, NumberPicker.Formatter, com.applovin.exoplayer2.h.s_2.a_2,
        androidx.activity.result.b_2, e6.t.a_2, e3.c_2 {
    /**
     * Shared target for every handler. Its runtime type decides which method can run without a
     * ClassCastException.
     */
    public final Object owner;

    public BindingCallbacks(Object owner) {
        this.owner = owner;
    }

    @Override
    public void a(Object o) {
        BaseBindingFragment fragment = (BaseBindingFragment) owner;
        Boolean flag = (Boolean) o;
        zd.j_2.e(fragment, "this$0");
        yd.l_2 callback = fragment.resultCallback;
        // The callback may be unset; in that case the result is dropped.
        if (callback != null) {
            zd.j_2.d(flag, "it");
            callback.invoke(flag);
        }
    }

    @Override
    public Object apply(Object o) {
        e6.t receiver = (e6.t) owner;
        Cursor cursor = (Cursor) o;
        u5.b_2 logger = e6.t.h;
        receiver.getClass();
        // For each remaining row, the first column is passed as an int id and the second as a name
        // to d, always with the same fixed status. The cursor is not closed here.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String name = cursor.getString(1);
            receiver.d(id, a6.c_2.a_2.MAX_RETRIES_REACHED, name);
        }
        return null;
    }

    @Override
    public String format(int value) {
        OnboardingDateFragment fragment = (OnboardingDateFragment) owner;
        zd.j_2.e(fragment, "this$0");
        // The value is used directly as an index into dateArray, so an out-of-range value throws.
        // The picker's range has to match the list size.
        Object dateValue = fragment.dateArray.get(value);
        zd.j_2.d(dateValue, "dateArray[value]");
        Date date = (Date) dateValue;
        // Output is a two-digit day, the full month name and a four-digit year, with month names
        // taken from the device locale.
        String formatted = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(date);
        zd.j_2.d(formatted, "SimpleDateFormat(\"dd MMM…etDefault()).format(date)");
        return formatted;
    }

    @Override
    public void onValueSelected(int value) {
        FragmentEditProfileBinding binding = (FragmentEditProfileBinding) owner;
        zd.j_2.e(binding, "$this_apply");
        binding.tvLabel2.setText(String.valueOf(value));
    }

    @Override
    public com.applovin.exoplayer2.h.s_2 createProgressiveMediaExtractor() {
        return com.applovin.exoplayer2.h.u_2.a_2.b((com.applovin.exoplayer2.e.l_2) owner);
    }

    @Override
    public void d(List list) {
        zd.x_2 state = (zd.x_2) owner;
        zd.j_2.d(list, "listPurchase");
        // flags premium when a purchased (not pending) item contains the premium product
        if (!((Collection) list).isEmpty()) {
            Iterator iterator = list.listIterator();
            while (iterator.hasNext()) {
                Purchase purchase = (Purchase) iterator.next();
                // A raw state of 4 maps to 2 and is skipped. Any other value counts as purchased,
                // including a missing field, which is read as 1.
                if ((purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1
                        && purchase.a().contains("com.babymon.pregnancy.tracker.apps.premium")) {
                    // The flag is only ever set to true here, never cleared. An empty list or a
                    // list with no match leaves an earlier true in place.
                    state.c = true;
                }
            }
        }
    }
}
