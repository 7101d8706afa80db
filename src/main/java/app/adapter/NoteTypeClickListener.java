package app.adapter;

import android.content.Context;
import android.view.View;

import com.babymon.pregnancy.tracker.apps.R;

import app.databinding.ItemNoteBinding;
import app.health.Note;
import app.health.NoteType;
import app.pregnancy.helpers.DateUtilsKt;

import zd.Intrinsics;

/**
 * Opens a confirmation dialog for the note, titled by its note type. The action runs through
 * ClickListener, built from the adapter and item.
 */
public final class NoteTypeClickListener implements View.OnClickListener {
   public final Note item;
   public final ItemNoteBinding binding;
   public final DayAdapter adapter;

   public NoteTypeClickListener(Note item, ItemNoteBinding binding, DayAdapter adapter) {
      this.item = item;
      this.binding = binding;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      Note item = this.item;
      Intrinsics.e(item, "$item");
      ItemNoteBinding binding = this.binding;
      Intrinsics.e(binding, "$this_apply");
      DayAdapter adapter = this.adapter;
      Intrinsics.e(adapter, "this$0");
      NoteType noteType = item.getNoteType();
      // Titles depend on the declaration order of the NoteType constants, so reordering them
      // changes the titles. Any type after the third gets an empty title.
      int ordinal = noteType.ordinal();
      View root = binding.rootLayout;
      String title;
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

      Intrinsics.d(title, "when (item.noteType) {\n \u2026-> {\"\"}\n                }");
      Context context = root.getContext();
      Intrinsics.d(context, "root.context");
      DateUtilsKt.showConfirmDialog(context, title, new ClickListener(adapter, item));
   }
}
