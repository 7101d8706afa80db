/*
 * Holds one option row: a ConstraintLayout root with two AppCompat radio buttons and label, value
 * and note texts. The constructor stores each view by name and getRoot() returns the root. No
 * group or listener joins the two radio buttons here, so any exclusive checking is up to the
 * caller.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemOptionBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton firstRadio;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton secondRadio;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView noteText;


    /**
     * firstRadio and secondRadio share a type, as do the three TextViews, so argument order is the
     * only guard.
     */
    public ItemOptionBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root, @NonNull androidx.appcompat.widget.AppCompatRadioButton firstRadio, @NonNull androidx.appcompat.widget.AppCompatRadioButton secondRadio, @NonNull TextView labelText, @NonNull TextView valueText, @NonNull TextView noteText) {
        this.root = root;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
