package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Both the root and innerList are RecyclerViews. getRoot returns the outer one.
 */
public final class RecyclerPairBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;
    @NonNull
    public final RecyclerView innerList;

    public RecyclerPairBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView innerList) {
        this.rootView = rootView;
        this.innerList = innerList;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
