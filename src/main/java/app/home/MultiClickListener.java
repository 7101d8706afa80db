/*
 * Dispatches one click to one of four fragment actions picked by an id. These are showing a
 * diary's "more" panel, restarting a Kegel pulse exercise, advancing an abdominal-cramp timer
 * between its two counting states, or opening a weight picker on the settings screen. Each case
 * casts the stored fragment and binding to the types it expects, so id, fragment and binding must
 * be paired when the listener is built. The cramp case is the only stateful one: it reads the
 * current counting state from the fragment's live value, swaps which of two timers runs, saves
 * cramp records through the tools view model and writes back the next state.
 */
package app.home;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.babymon.pregnancy.tracker.apps.R;
import com.example.android.pregnacytracker.ui.customView.SwipeBackLayout;
import com.example.android.pregnacytracker.viewModel.MomScreenViewModel;

import java.util.List;

import app.health.CrampRecord;
import app.playback.BaseBindingFragment;
import app.pregnancy.helpers.AutoScroller;
import app.pregnancy.helpers.PregnancyConstants;
import f5.LiveValue;
import f5.Resource;
import kotlin.jvm.internal.Intrinsics;
import v4.ViewExtensions;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * 0 is the diary, 1 Kegel and 2 cramps; any other value is the settings weight picker.
     */
    public final int actionId;
    public final BaseBindingFragment host;
    public final ViewDataBinding binding;

    public MultiClickListener(BaseBindingFragment host, ViewDataBinding binding, int actionId) {
        this.actionId = actionId;
        this.host = host;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int i = actionId;
        ViewDataBinding viewDataBinding = binding;
        BaseBindingFragment baseBindingFragment = host;
        // Only the weight case assigns this; it stays null when the weight field gives no text.
        Integer weight = null;
        switch (i) {
            case 0:
                DiaryDetailFragment diaryDetailFragment = (DiaryDetailFragment) baseBindingFragment;
                t4.DialogDiaryDetailBinding diaryBinding = (t4.DialogDiaryDetailBinding) viewDataBinding;
                Intrinsics.checkNotNullParameter(diaryDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(diaryBinding, "$this_apply");
                diaryDetailFragment.logEvent("SEE_ALL");
                SwipeBackLayout swipeBackLayout = diaryBinding.moreLayout;
                Intrinsics.checkNotNullExpressionValue(swipeBackLayout, "moreLayout");
                // Only makes the panel visible; nothing here hides it again.
                ViewExtensions.show(swipeBackLayout);
                return;
            case 1:
                KegelDialogFragment kegelDialog = (KegelDialogFragment) baseBindingFragment;
                t4.DialogKegelBinding kegelBinding = (t4.DialogKegelBinding) viewDataBinding;
                Intrinsics.checkNotNullParameter(kegelDialog, "this$0");
                Intrinsics.checkNotNullParameter(kegelBinding, "$this_apply");
                // Each label is set only if a context is available, checked separately for each
                // label.
                Context titleContext = kegelDialog.getContext();
                if (titleContext != null) {
                    kegelBinding.tvTitle.setText(titleContext.getString(R.string.Pulses_Kegel));
                }
                Context descriptionContext = kegelDialog.getContext();
                if (descriptionContext != null) {
                    kegelBinding.tvDescription.setText(descriptionContext.getString(R.string.squeeze_and_relax_quickly));
                }
                Context pauseContext = kegelDialog.getContext();
                if (pauseContext != null) {
                    kegelBinding.tvPause.setText(pauseContext.getString(R.string.pause));
                }
                l4.PausableTimer pulseTimer = kegelDialog.pulseTimer;
                if (pulseTimer != null) {
                    // The old pulse timer is cancelled before the exercise is set up again, so it
                    // does not keep running alongside the new countdown.
                    pulseTimer.cancel();
                }
                KegelDialogFragment.setUpExercise(kegelDialog, null, 1, 1);
                kegelDialog.startCountdown(1000L, 1000L);
                return;
            case 2:
                AbdominalCrampsFragment abdominalCrampsFragment = (AbdominalCrampsFragment) baseBindingFragment;
                t4.FragmentAbdominalCrampsBinding crampsBinding = (t4.FragmentAbdominalCrampsBinding) viewDataBinding;
                Intrinsics.checkNotNullParameter(abdominalCrampsFragment, "this$0");
                Intrinsics.checkNotNullParameter(crampsBinding, "$this_apply");
                // The stored pause offset is cleared on every press, whichever state follows.
                abdominalCrampsFragment.pausedOffset = 0L;
                LiveValue liveValue = abdominalCrampsFragment.stateEvent;
                Object storedValue = liveValue.e;
                // A stored value equal to LiveData.k is treated as no value, which gives a null
                // state.
                if (storedValue == LiveData.k) {
                    storedValue = null;
                }
                Resource resource = (Resource) storedValue;
                // A null resource gives a null state, which takes the final else branch and starts
                // counting afresh.
                AbdominalCrampsFragment.CountingState currentState = resource != null ? (AbdominalCrampsFragment.CountingState) resource.value : null;
                AbdominalCrampsFragment.CountingState distanceCounting = AbdominalCrampsFragment.CountingState.DISTANCE_COUNTING;
                AbdominalCrampsFragment.CountingState moundCounting = AbdominalCrampsFragment.CountingState.MOUND_COUNTING;
                AutoScroller distanceTimer = abdominalCrampsFragment.distanceTimer;
                AutoScroller crampsTimer = abdominalCrampsFragment.cramps_timer;
                CrampRecord crampRecord = abdominalCrampsFragment.session;
                // From DISTANCE_COUNTING a press starts a new cramp: the start time is stamped,
                // the distance timer stops and its shown time is saved as a record.
                if (currentState == distanceCounting) {
                    abdominalCrampsFragment.logEvent("BUTTON_START");
                    crampRecord.setTimeTmp(System.currentTimeMillis());
                    crampRecord.setMoundTime(0L);
                    distanceTimer.stop();
                    // The interval is read back from the timer text rather than from
                    // distanceTimer, and no record is saved when the text is null.
                    CharSequence text = crampsBinding.tvTimer.getText();
                    if (text != null) {
                        // The shown time is split on ":" into seconds, minutes and hours
                        List parts = od.t.b0(og.m_2.V(text, new String[]{":"}));
                        String secondsText = (String) od.t.Q(0, parts);
                        Integer secondsValue = secondsText != null ? og.i_2.A(secondsText) : null;
                        int seconds = secondsValue != null ? secondsValue : 0;
                        // A null part counts as 0. For example, if parts holds 30, 5 and 1 at
                        // indexes 0 to 2, the total is 30*1000 + 5*60000 + 1*3600000 = 3930000 ms.
                        long secondsMillis = 0L + seconds * 1000;
                        String minutesText = (String) od.t.Q(1, parts);
                        Integer minutesValue = minutesText != null ? og.i_2.A(minutesText) : null;
                        int minutes = minutesValue != null ? minutesValue : 0;
                        long minutesMillis = secondsMillis + minutes * 1000 * 60;
                        String hoursText = (String) od.t.Q(2, parts);
                        Integer hoursValue = hoursText != null ? og.i_2.A(hoursText) : null;
                        int hours = hoursValue != null ? hoursValue : 0;
                        long totalMillis = minutesMillis + hours * 1000 * 60 * 60;
                        // The interval goes in the fourth constructor argument, while the stop
                        // branch puts the cramp duration in the third.
                        abdominalCrampsFragment.getToolsViewModel().insertCramp(new CrampRecord(0L, 0L, 0L, totalMillis, 7, null));
                    }
                    crampsTimer.start();
                    // Setting MOUND_COUNTING makes the next press take the stop branch.
                    liveValue.k(moundCounting);
                } else {
                    Object latestValue = liveValue.e;
                    if (latestValue == LiveData.k) {
                        latestValue = null;
                    }
                    Resource latestResource = (Resource) latestValue;
                    AbdominalCrampsFragment.CountingState latestState = latestResource != null ? (AbdominalCrampsFragment.CountingState) latestResource.value : null;
                    // From MOUND_COUNTING a press ends the cramp: its elapsed time is saved on the
                    // session and as a record, the timers swap back and the state returns to
                    // DISTANCE_COUNTING.
                    if (latestState == moundCounting) {
                        abdominalCrampsFragment.logEvent("BUTTON_STOP");
                        crampRecord.setMoundTime(crampsTimer.elapsedTime);
                        abdominalCrampsFragment.getToolsViewModel().insertCramp(new CrampRecord(0L, 0L, crampsTimer.elapsedTime, 0L, 11, null));
                        crampsTimer.stop();
                        distanceTimer.start();
                        liveValue.k(distanceCounting);
                        // The session is then passed to updateMomData together with a
                        // ResetSessionAction built from this fragment.
                        MomScreenViewModel.updateMomData((MomScreenViewModel) abdominalCrampsFragment.momViewModel.getValue(), null, null, null, null, null, 0, abdominalCrampsFragment.session, new AbdominalCrampsFragment.ResetSessionAction(abdominalCrampsFragment), 63);
                    } else {
                        abdominalCrampsFragment.logEvent("BUTTON_START");
                        crampRecord.setTimeTmp(System.currentTimeMillis());
                        crampRecord.setMoundTime(0L);
                        crampsTimer.start();
                        distanceTimer.stop();
                        liveValue.k(moundCounting);
                    }
                }
                return;
            default:
                SettingFragment settingFragment = (SettingFragment) baseBindingFragment;
                t4.FragmentSettingBinding settingBinding = (t4.FragmentSettingBinding) viewDataBinding;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                Intrinsics.checkNotNullParameter(settingBinding, "$this_apply");
                settingFragment.hideKeyboard();
                nd.h_2 weightRange = PregnancyConstants.WEIGHT_RANGE;
                // Both float values of WEIGHT_RANGE are truncated to int for the picker, so 30.5
                // becomes 30, and their order is kept.
                nd.h_2 intRange = new nd.h_2<>((int) ((Number) weightRange.c).floatValue(), (int) ((Number) weightRange.d).floatValue());
                Intrinsics.checkNotNullExpressionValue(view, "it");
                Editable weightText = settingBinding.edtWeight.getText();
                if (weightText != null) {
                    // The field's current text becomes the picker's starting value; when getText
                    // returns null, weight stays null.
                    weight = og.i_2.A(og.m_2.c0(weightText.toString()).toString());
                }
                // The picked weight goes back through WeightPickedCallback, which holds the
                // settings binding; the unit label passed is kg.
                ViewExtensions.showNumberPicker(view, weight, "kg", intRange, new SettingFragment.WeightPickedCallback(settingBinding));
                return;
        }
    }
}
