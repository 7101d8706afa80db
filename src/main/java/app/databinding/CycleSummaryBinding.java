/*
 * Wraps the date-choosing dialog layout custom_dialog_choose_date1 in a view binding that holds
 * its root and one number picker. inflate builds the tree and looks up the picker by
 * R.id.datePicker, then either returns the binding or throws with the missing id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.babymon.pregnancy.tracker.apps.R;
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CycleSummaryBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final NumberPicker dateAudit;

    public CycleSummaryBinding(@NonNull ConstraintLayout constraintLayout, @NonNull NumberPicker dateAudit
    ) {
        this.constraintLayout = constraintLayout;
        this.dateAudit = dateAudit;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return constraintLayout;
    }

    @NonNull
    public static CycleSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is inflated without a parent, so layout_* attributes on the root take effect
        // only once the caller attaches it.
        View rootView = inflater.inflate(R.layout.custom_dialog_choose_date1, null, false);

        int id;
        // Breaking out of this labeled block is the only path to the throw below, and id still
        // holds the looked-up id at that point.
        missingId: {
            id = R.id.datePicker;
            NumberPicker dateAudit = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
            if (dateAudit == null) {
                break missingId;
            }

            return new CycleSummaryBinding((ConstraintLayout) rootView, dateAudit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
