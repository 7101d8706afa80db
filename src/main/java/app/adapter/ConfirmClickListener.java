/*
 * Handles clicks for several screens and branches on the action code set at construction. The
 * types of target and extra depend on that code. Code 0 passes a checklist item to a delete
 * callback, and code 1 dismisses a dialog. Any other code saves the add-note form of a
 * NoteAddFragment. A mismatched pairing of code and objects fails with ClassCastException at click
 * time.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.babymon.pregnancy.tracker.apps.R;
import com.example.android.pregnacytracker.viewModel.MainActivityViewModel;

import app.databinding.AddNoteBinding;
import app.databinding.TimePickerBinding;
import app.health.ChecklistItem;
import app.health.Note;
import app.home.NoteAddFragment;
import app.viewmodel.tasks.SaveNoteCoroutine;
import tabs.ConfirmDialog;

import java.util.ArrayList;
import java.util.Date;

import qg.Dispatchers;

import yd.Function1;

import zd.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
   /**
    * Only 0 and 1 select their own branches; every other value, including negatives, runs the
    * note-saving branch.
    */
   public final int action;
   public final Object target;
   public final Object extra;

   public ConfirmClickListener(Object target, int action, Object extra) {
      this.action = action;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      Object extra = this.extra;
      Object target = this.target;
      switch (action) {
         case 0: {
            Function1 onButtonDeletedClicked = (Function1) target;
            ChecklistItem item = (ChecklistItem) extra;
            Intrinsics.e(onButtonDeletedClicked, "$onButtonDeletedClicked");
            Intrinsics.e(item, "$itemChecklist");
            onButtonDeletedClicked.invoke(item);
            return;
         }
         case 1: {
            ConfirmDialog confirmDialog = (ConfirmDialog) target;
            androidx.appcompat.app.b_2 dialog = (androidx.appcompat.app.b_2) extra;
            Intrinsics.e(confirmDialog, "this$0");
            Intrinsics.e(dialog, "$dialog");
            dialog.dismiss();
            return;
         }
         default: {
            NoteAddFragment fragment = (NoteAddFragment) target;
            AddNoteBinding binding = (AddNoteBinding) extra;
            int marker = NoteAddFragment.classInitMarker;
            Intrinsics.e(fragment, "this$0");
            Intrinsics.e(binding, "$this_apply");
            fragment.logEvent("SAVE");
            ArrayList dates = fragment.dateArray;
            // dateArray and bindingCustomDialogChooseDateWhen must already be set when save is
            // clicked. If either is null, Intrinsics.k is called and the branch then throws (throw
            // null raises NullPointerException).
            if (dates == null) {
               Intrinsics.k("dateArray");
               throw null;
            }

            TimePickerBinding dayBinding = fragment.bindingCustomDialogChooseDateWhen;
            if (dayBinding == null) {
               Intrinsics.k("bindingCustomDialogChooseDateWhen");
               throw null;
            }

            // selected day plus the picked hours and minutes, in milliseconds
            long time = ((Date) dates.get(dayBinding.datePicker.getValue())).getTime();
            TimePickerBinding hourBinding = fragment.bindingCustomDialogChooseDateWhen;
            if (hourBinding == null) {
               Intrinsics.k("bindingCustomDialogChooseDateWhen");
               throw null;
            }

            // Picker values are added as milliseconds to the selected Date's time. For example,
            // hour 14 and minute 30 add 14 × 3,600,000 + 30 × 60,000 = 52,200,000 ms. Even 23 ×
            // 3,600,000 = 82,800,000, which still fits in an int before widening.
            long withHours = time + hourBinding.hourPicker.getValue() * 3600000;
            TimePickerBinding minuteBinding = fragment.bindingCustomDialogChooseDateWhen;
            if (minuteBinding == null) {
               Intrinsics.k("bindingCustomDialogChooseDateWhen");
               throw null;
            }

            // dateTime is computed before the title is checked, so the pickers are read even when
            // the save is then refused.
            long dateTime = withHours + minuteBinding.minutePicker.getValue() * 60000;
            CharSequence title = binding.edTitle.getText();
            // The note is saved only when the title is non-null, non-empty and og.j_2.D(title) is
            // false. Otherwise the blank-title toast is shown and nothing is stored or closed.
            if (title != null && title.length() != 0 && !og.j_2.D(title)) {
               ArrayList selectedDates = fragment.dateArray;
               if (selectedDates == null) {
                  Intrinsics.k("dateArray");
                  throw null;
               }

               TimePickerBinding dateBinding = fragment.bindingCustomDialogChooseDateWhen;
               if (dateBinding == null) {
                  Intrinsics.k("bindingCustomDialogChooseDateWhen");
                  throw null;
               }

               // The picker index is read again here, so the note's date and the base of dateTime
               // come from the same dateArray entry.
               Date date = (Date) selectedDates.get(dateBinding.datePicker.getValue());
               Note note = new Note(null, date, og.m_2.c0(title.toString()).toString(),
                       og.m_2.c0(String.valueOf(binding.edNote.getText())).toString(), dateTime, binding.reminderSwitch.isChecked(), fragment.noteType, null,
                       null, false, 897, null);
               // When the fragment is editing an existing note, its id, new flag and note type
               // replace those of the freshly built note. The saved note then keeps the existing
               // note's identity.
               Note existing = fragment.note;
               if (existing != null) {
                  note.setId(existing.getId());
                  note.setNew(existing.isNew());
                  note.setNoteType(existing.getNoteType());
               }

               MainActivityViewModel viewModel = (MainActivityViewModel) fragment.viewModelLazy.getValue();
               // The success toast and the fragment.j(false, false) call follow straight after the
               // SaveNoteCoroutine is handed to b2.w_2.f. They don't wait for any result from it.
               b2.w_2.f(c0.g.k(viewModel), Dispatchers.b, 0, new SaveNoteCoroutine(viewModel, note, null), 2);
               fragment.j(false, false);
               Toast.makeText(fragment.getContext(), fragment.getResources().getString(R.string.Successful), 0).show();
            } else {
               Toast.makeText(fragment.getContext(), fragment.getResources().getString(R.string.notify_cannot_blank_title),
                       0).show();
            }

            return;
         }
      }
   }
}
