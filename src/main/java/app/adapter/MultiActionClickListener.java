/*
 * Handles clicks on several screens and branches on the action code set at construction. Code 0
 * flips a ChecklistAdapter's expanded state. Code 1 logs a repeat change and starts a playlist
 * refresh in the music player. Codes 2 to 4 call j(false, false) on one of three fragments. Any
 * other code opens a pulse value picker for an EditMeasureBinding. Each code expects a specific
 * target type, and a mismatch fails with ClassCastException when clicked.
 */
package app.adapter;

import analytics.AnalyticsLogger;

import android.text.Editable;
import android.view.View;

import app.databinding.EditMeasureBinding;
import app.home.KegelLevelDetailFragment;
import app.home.PostDetailFragment2;
import app.home.UpdateBabyFragment;
import app.home.UpdateMomFragment;
import app.pregnancy.helpers.PregnancyConstants;
import app.ui.util.ViewExtensions;
import app.viewmodel.tasks.PlaylistRefreshTask;

import com.example.android.pregnacytracker.ui.activities.MusicPlayingActivity;
import com.example.android.pregnacytracker.viewModel.MusicPlaylistViewModel;

import qg.Dispatchers;

import zd.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
   public final int action;
   public final Object target;

   public MultiActionClickListener(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      // Stays null unless the default branch gets a non-null result from og.i_2.A; the other
      // branches never use it.
      Integer pulse = null;
      Object target = this.target;
      switch (action) {
         case 0: {
            ChecklistAdapter adapter = (ChecklistAdapter) target;
            Intrinsics.e(adapter, "this$0");
            // toggle the delegated expanded flag
            boolean expanded = !adapter.isExpanded();
            // The inverted value is written through expandedDelegate together with the first
            // descriptor in delegatedProperties, not stored in a plain field. For example,
            // expanded false becomes true.
            fe.k_2<Object> property = ChecklistAdapter.delegatedProperties[0];
            Boolean newValue = expanded;
            adapter.expandedDelegate.setValue(newValue, property);
            return;
         }
         case 1: {
            MusicPlayingActivity activity = (MusicPlayingActivity) target;
            int marker = MusicPlayingActivity.classInitMarker;
            Intrinsics.e(activity, "this$0");
            // The event is logged before the PlaylistRefreshTask is handed to b2.w_2.f with
            // Dispatchers.b.
            AnalyticsLogger.logEvent(activity, activity.analytics, "CHANGE_REPEAT");
            MusicPlaylistViewModel viewModel = (MusicPlaylistViewModel) activity.viewModelLazy.getValue();
            b2.w_2.f(c0.g.k(viewModel), Dispatchers.b, 0, new PlaylistRefreshTask(viewModel, null), 2);
            return;
         }
         case 2: {
            androidx.fragment.app.o_2 fragment = (KegelLevelDetailFragment) target;
            int marker = KegelLevelDetailFragment.classInitMarker;
            Intrinsics.e(fragment, "this$0");
            fragment.j(false, false);
            return;
         }
         case 3: {
            androidx.fragment.app.o_2 fragment = (PostDetailFragment2) target;
            int marker = PostDetailFragment2.classInitMarker;
            Intrinsics.e(fragment, "this$0");
            fragment.j(false, false);
            return;
         }
         case 4: {
            androidx.fragment.app.o_2 fragment = (UpdateBabyFragment) target;
            int marker = UpdateBabyFragment.classInitMarker;
            Intrinsics.e(fragment, "this$0");
            fragment.j(false, false);
            return;
         }
         default: {
            EditMeasureBinding binding = (EditMeasureBinding) target;
            int marker = UpdateMomFragment.classInitMarker;
            Intrinsics.e(binding, "$this_apply");
            Intrinsics.d(view, "it");
            Editable text = binding.secondInput.getText();
            // Each step checks for null, so a missing second-input text gives a null pulse instead
            // of an exception.
            if (text != null) {
               String raw = text.toString();
               if (raw != null) {
                  String trimmed = og.m_2.c0(raw).toString();
                  if (trimmed != null) {
                     pulse = og.i_2.A(trimmed);
                  }
               }
            }

            // The clicked view anchors the picker, which gets the current pulse or null, the unit
            // label "BPM", PregnancyConstants.pulseRange and a PulseTextSetter built on the
            // binding.
            ViewExtensions.showValuePicker(view, pulse, "BPM", PregnancyConstants.pulseRange, new UpdateMomFragment.PulseTextSetter(binding));
            return;
         }
      }
   }
}
