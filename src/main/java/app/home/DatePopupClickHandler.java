/*
 * Click listener shared by two fragments; the type given to the constructor chooses the behaviour.
 * Type 0 opens a drop-down picker popup on a NoteAddFragment, and any other value makes a
 * PrivacyPolicyFragment call j(false, false). The owner is cast on every click, so the type must
 * match the fragment passed in. The note popup reuses the fragment's dateBinding view and gives
 * its three pickers the same font. It then attaches value listeners that receive the note binding,
 * the fragment and the picker binding, and anchors the popup below the date label.
 */
package app.home;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.widget.PopupWindow;

import app.databinding.AddNoteBinding;
import app.databinding.TimePickerBinding;
import app.playback.BaseBindingFragment;
import app.res.FontLoader;
import app.ui.util.PickerFormatter;
import app.ui.util.ViewExtensions;

import com.babymon.pregnancy.tracker.apps.R;
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DatePopupClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 gives the note picker popup, and any other value gives the
     * privacy branch.
     */
    public final int type;
    /**
     * Held as the common base type and cast per branch. A mismatched type and owner pair throws
     * ClassCastException.
     */
    public final BaseBindingFragment owner;

    public DatePopupClickHandler(BaseBindingFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                NoteAddFragment noteAddFragment = (NoteAddFragment) owner;
                Intrinsics.checkNotNullParameter(noteAddFragment, "this$0");
                ((AddNoteBinding) noteAddFragment.getBinding()).edTitle.clearFocus();
                ((AddNoteBinding) noteAddFragment.getBinding()).edNote.clearFocus();
                // The popup is the full system screen width less 48dp and 150dp tall. For example,
                // on a 1080px screen where dpToPxInt(48) yields 144, the width is 1080 − 144 =
                // 936px.
                int i2 = Resources.getSystem().getDisplayMetrics().widthPixels;
                AddNoteBinding addNoteBinding = (AddNoteBinding) noteAddFragment.getBinding();
                final TimePickerBinding timePickerBinding = noteAddFragment.dateBinding;
                // dateBinding is a late-initialised property. Clicking before the fragment sets it
                // throws UninitializedPropertyAccessException naming
                // bindingCustomDialogChooseDateWhen.
                if (timePickerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingCustomDialogChooseDateWhen");
                    throw null;
                }
                int iDpToPxInt = ViewExtensions.dpToPxInt(48);
                final PopupWindow popupWindow = new PopupWindow(timePickerBinding.root, i2 - iDpToPxInt, ViewExtensions.dpToPxInt(150));
                noteAddFragment.o(true);
                popupWindow.setTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setElevation(7.0f);
                Typeface selectedTypeface = null;
                final int i3 = 0;
                final int i4 = 1;
                TimePickerBinding timePickerBinding2 = noteAddFragment.dateBinding;
                if (timePickerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingCustomDialogChooseDateWhen");
                    throw null;
                }
                // Each font lookup checks the context separately. When the fragment has no
                // context, null is passed as the typeface.
                Context context2 = noteAddFragment.getContext();
                Typeface typefaceB = context2 != null ? FontLoader.getFont(context2, R.font.raleway_medium) : null;
                NumberPicker minutePicker = timePickerBinding2.minutePicker;
                minutePicker.setTypeface(typefaceB);
                Context context3 = noteAddFragment.getContext();
                minutePicker.setSelectedTypeface(context3 != null ? FontLoader.getFont(context3, R.font.raleway_medium) : null);
                Context context4 = noteAddFragment.getContext();
                Typeface typefaceB2 = context4 != null ? FontLoader.getFont(context4, R.font.raleway_medium) : null;
                NumberPicker amPmPicker = timePickerBinding2.amPmPicker;
                amPmPicker.setTypeface(typefaceB2);
                Context context5 = noteAddFragment.getContext();
                amPmPicker.setSelectedTypeface(context5 != null ? FontLoader.getFont(context5, R.font.raleway_medium) : null);
                Context context6 = noteAddFragment.getContext();
                Typeface typefaceB3 = context6 != null ? FontLoader.getFont(context6, R.font.raleway_medium) : null;
                NumberPicker datePicker = timePickerBinding2.hourPicker;
                datePicker.setTypeface(typefaceB3);
                Context context7 = noteAddFragment.getContext();
                if (context7 != null) {
                    selectedTypeface = FontLoader.getFont(context7, R.font.raleway_medium);
                }
                datePicker.setSelectedTypeface(selectedTypeface);
                // Ranges follow the binding's field names: minutePicker spans 0–23, amPmPicker
                // spans 0–59, and hourPicker (held as datePicker) indexes dateArray.
                minutePicker.setMinValue(0);
                amPmPicker.setMinValue(0);
                minutePicker.setMaxValue(23);
                amPmPicker.setMaxValue(59);
                minutePicker.setOnValueChangedListener(new com.applovin.exoplayer2.a.n0_2(addNoteBinding, noteAddFragment, timePickerBinding));
                // PickerTask and PickerListener get mode 0 here. ViewClickHandler builds the same
                // classes with mode 1 for the baby-weight popup.
                amPmPicker.setOnValueChangedListener(new PickerTask(addNoteBinding, noteAddFragment, timePickerBinding, i3));
                datePicker.setOnValueChangedListener(new PickerListener(addNoteBinding, noteAddFragment, timePickerBinding, i3));
                datePicker.setMinValue(0);
                // dateArray must be initialised before the click, or this path throws
                // UninitializedPropertyAccessException naming dateArray.
                ArrayList arrayList = noteAddFragment.dateArray;
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dateArray");
                    throw null;
                }
                // The maximum is the last index, so each wheel position maps to one entry. For
                // example, 30 dates give positions 0–29.
                datePicker.setMaxValue(arrayList.size() - 1);
                datePicker.setFocusable(true);
                datePicker.setFocusableInTouchMode(true);
                // The formatter receives the fragment and mode 1 and turns each wheel index into
                // its label.
                datePicker.setFormatter(new PickerFormatter(noteAddFragment, i4));
                // Shows the popup under tvDate, shifted 4 pixels down with no horizontal offset.
                popupWindow.showAsDropDown(addNoteBinding.tvDate, 0, 4);
                return;
            }

            default: {
                // Every type other than 0 reaches this branch, so the owner must then be a
                // PrivacyPolicyFragment.
                PrivacyPolicyFragment privacyPolicyFragment = (PrivacyPolicyFragment) owner;
                int i6 = PrivacyPolicyFragment.initialValue;
                Intrinsics.checkNotNullParameter(privacyPolicyFragment, "this$0");
                privacyPolicyFragment.j(false, false);
                break;
            }
        }
    }
}
