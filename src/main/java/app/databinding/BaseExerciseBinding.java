/*
 * Holds the kegel screen's twelve views, received through the constructor, and inflates that
 * screen through a static factory. inflate hands activity_kegel_exercises to the data binding
 * library, which builds the concrete subclass; that subclass calls this constructor with the views
 * it found, and the caller then reaches them through these final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.babymon.pregnancy.tracker.apps.R;
import layouts.BannerLayout;

/**
 * Shared fields for the kegel exercises screen: level card, reminder switch and start button.
 */
public abstract class BaseExerciseBinding extends ViewDataBinding {
    @NonNull
    public final BannerLayout bannerLayout;
    @NonNull
    public final ImageView btnStart;
    @NonNull
    public final ConstraintLayout constraintLayoutLevel;
    @NonNull
    public final ConstraintLayout constraintLayoutLevelDone;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivInformation;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SwitchCompat switchRemind;
    @NonNull
    public final TextView textClassicKegel;
    @NonNull
    public final TextView textLevelDay;
    @NonNull
    public final TextView textPulsesKegel;
    @NonNull
    public final TextView tvStart;

    public BaseExerciseBinding(Object bindingComponent, View rootView, BannerLayout bannerLayout,
            ImageView btnStart, ConstraintLayout constraintLayoutLevel,
            ConstraintLayout constraintLayoutLevelDone, ImageView ivBackground, ImageView ivInformation,
            NestedScrollView scrollView, SwitchCompat switchRemind, TextView textClassicKegel,
            TextView textLevelDay, TextView textPulsesKegel, TextView tvStart) {
        // No observable fields are tracked by this binding, hence 0.
        super(bindingComponent, rootView, 0);
        this.bannerLayout = bannerLayout;
        this.btnStart = btnStart;
        this.constraintLayoutLevel = constraintLayoutLevel;
        this.constraintLayoutLevelDone = constraintLayoutLevelDone;
        this.ivBackground = ivBackground;
        this.ivInformation = ivInformation;
        this.scrollView = scrollView;
        this.switchRemind = switchRemind;
        this.textClassicKegel = textClassicKegel;
        this.textLevelDay = textLevelDay;
        this.textPulsesKegel = textPulsesKegel;
        this.tvStart = tvStart;
    }

    @NonNull
    public static BaseExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root comes back detached and without parent layout
        // params. The cast holds only if the layout's binding class extends this one, otherwise
        // ClassCastException. DataBindingUtil.getDefaultComponent() is null unless one was set.
        return (BaseExerciseBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_kegel_exercises, null, false, DataBindingUtil.getDefaultComponent());
    }
}
