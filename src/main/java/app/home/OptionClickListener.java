/*
 * Handles a tap on one waist-ruler item: unless the item is already the selected one, the
 * adapter's selection callback gets the item's value.
 */
package app.home;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    public final WaistToolFragment.WaistRulerAdapter adapter;
    public final int position;
    public final int value;

    public OptionClickListener(int position, WaistToolFragment.WaistRulerAdapter waistRulerAdapter, int value) {
        this.position = position;
        this.adapter = waistRulerAdapter;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        WaistToolFragment.WaistRulerAdapter waistRulerAdapter = adapter;
        Intrinsics.checkNotNullParameter(waistRulerAdapter, "this$0");
        // position is compared with getSelectedValue, but value is what gets passed on; with
        // selection 4, tapping position 4 does nothing.
        if (position != waistRulerAdapter.getSelectedValue()) {
            waistRulerAdapter.getOnItemSelected().invoke(value);
        }
    }
}
