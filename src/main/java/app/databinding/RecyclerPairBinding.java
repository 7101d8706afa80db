/*
 * Wraps the custom_dialog_choose_language layout, whose root is a RecyclerView. inflate creates it
 * without a parent and exposes the same list as both rootView and innerList.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerPairBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;
    @NonNull
    public final RecyclerView innerList;

    /**
     * The two references may be the same object, as inflate passes them. Nothing here requires
     * them to differ.
     */
    public RecyclerPairBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView innerList) {
        this.rootView = rootView;
        this.innerList = innerList;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    /** The layout's root is the list itself, so both fields hold it. */
    @NonNull
    public static RecyclerPairBinding inflate(@NonNull LayoutInflater inflater) {
        RecyclerView list = (RecyclerView) inflater.inflate(com.babymon.pregnancy.tracker.apps.R.layout.custom_dialog_choose_language, null, false);
        return new RecyclerPairBinding(list, list);
    }
}
