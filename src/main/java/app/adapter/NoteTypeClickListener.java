/*
 * When a day's note is tapped, opens the delete dialog with a title that names the note's type. It
 * hands the dialog a NoteDeleteAction built from the adapter and the note; any deletion is done by
 * that action, not here.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.babymon.pregnancy.tracker.apps.R;

import app.databinding.ItemNoteOfDayBinding;
import app.health.Note;
import app.health.NoteType;
import app.pregnancy.helpers.DeleteDialogKt;

import kotlin.jvm.internal.Intrinsics;

public final class NoteTypeClickListener implements View.OnClickListener {
   public final Note item;
   public final ItemNoteOfDayBinding binding;
   public final DayAdapter adapter;

   public NoteTypeClickListener(Note item, ItemNoteOfDayBinding binding, DayAdapter adapter) {
      this.item = item;
      this.binding = binding;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      Note item = this.item;
      Intrinsics.checkNotNullParameter(item, "$item");
      ItemNoteOfDayBinding binding = this.binding;
      Intrinsics.checkNotNullParameter(binding, "$this_apply");
      DayAdapter adapter = this.adapter;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      NoteType noteType = item.getNoteType();
      int ordinal = noteType.ordinal();
      View root = binding.rootLayout;
      String title;
      // The title is picked by enum position: 0 is note, 1 appointment, 2 diary, and any later
      // constant gets an empty title. Reordering the NoteType constants changes which title each
      // type shows.
      switch (ordinal) {
         case 0:
            title = root.getContext().getResources().getString(R.string.note);
            break;
         case 1:
            title = root.getContext().getResources().getString(R.string.appointment);
            break;
         case 2:
            title = root.getContext().getResources().getString(R.string.diary);
            break;
         default:
            title = "";
            break;
      }

      Intrinsics.checkNotNullExpressionValue(title, "when (item.noteType) {\n \u2026-> {\"\"}\n                }");
      // The dialog uses the root view's context, so it belongs to the screen showing this row.
      Context context = root.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "root.context");
      DeleteDialogKt.showDeleteDialog(context, title, new NoteDeleteAction(adapter, item));
   }
}
