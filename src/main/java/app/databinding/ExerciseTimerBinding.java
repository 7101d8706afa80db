/*
 * Holds the running-exercise screen's fourteen views, passed in by a subclass, and offers a static
 * inflate for fragment_kegel_exercises_start. Control runs from inflate through inflateInternal to
 * the subclass, which calls this constructor; it stores the views and tells ViewDataBinding there
 * are no observed fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.babymon.pregnancy.tracker.apps.R;
import layouts.BannerLayout;

/**
 * Shared fields for the running kegel exercise: countdown, phase, progress and the pause, stop and
 * skip controls.
 */
public abstract class ExerciseTimerBinding extends ViewDataBinding {
    @NonNull
    public final BannerLayout bannerLayout;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView btnSkip;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView timerBackground;
    @NonNull
    public final TextView tvDescription;
    /**
     * btnStop and btnPause are TextViews while btnBack and btnSkip are ImageViews; listeners work
     * on all four, but only the TextViews can carry changing text.
     */
    @NonNull
    public final TextView btnStop;
    @NonNull
    public final TextView btnPause;
    @NonNull
    public final TextView tvPhase;
    @NonNull
    public final TextView tvSeconds;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvLevel;

    public ExerciseTimerBinding(Object bindingComponent, View rootView, BannerLayout bannerLayout,
            ImageView btnBack, ConstraintLayout contentLayout, ImageView btnSkip,
            ProgressBar progressBar, TextView timerBackground, TextView tvDescription,
            TextView btnStop, TextView btnPause, TextView tvPhase, TextView tvSeconds,
            TextView tvCount, TextView tvTitle, TextView tvLevel) {
        // 0 local observable fields, so these views change only through explicit calls.
        super(bindingComponent, rootView, 0);
        this.bannerLayout = bannerLayout;
        this.btnBack = btnBack;
        this.contentLayout = contentLayout;
        this.btnSkip = btnSkip;
        this.progressBar = progressBar;
        this.timerBackground = timerBackground;
        this.tvDescription = tvDescription;
        this.btnStop = btnStop;
        this.btnPause = btnPause;
        this.tvPhase = tvPhase;
        this.tvSeconds = tvSeconds;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
        this.tvLevel = tvLevel;
    }

    @NonNull
    public static ExerciseTimerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root is returned detached, with no layout params
        // from a parent. The cast throws ClassCastException if the layout's binding is not an
        // ExerciseTimerBinding.
        return (ExerciseTimerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_kegel_exercises_start, null, false, DataBindingUtil.getDefaultComponent());
    }
}
