/*
 * Handles a tap on the checklist's add row. It reads the holder's input field and, when the text
 * has at least one non-blank character, writes it into the stored ItemChecklist, empties the field
 * and passes that item to onItemAdded. The listener reuses one ItemChecklist instance, so each add
 * mutates the object it keeps rather than creating a new one.
 */
package app.adapter;

import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.databinding.InputBinding;
import app.health.ItemChecklist;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AddItemClickListener implements View.OnClickListener {
   public final ChecklistAdapter.ChecklistViewHolder.AddItemViewHolder holder;
   public final ItemChecklist itemChecklist;
   /**
    * Called only when non-blank text was accepted; it gets the same ItemChecklist object on every
    * add.
    */
   public final Function1 onItemAdded;

   public AddItemClickListener(ChecklistAdapter.ChecklistViewHolder.AddItemViewHolder holder, ItemChecklist itemChecklist, Function1 onItemAdded) {
      this.holder = holder;
      this.itemChecklist = itemChecklist;
      this.onItemAdded = onItemAdded;
   }

   @Override
   public final void onClick(View view) {
      ChecklistAdapter.ChecklistViewHolder.AddItemViewHolder holder = this.holder;
      Intrinsics.checkNotNullParameter(holder, "this$0");
      ItemChecklist item = this.itemChecklist;
      Intrinsics.checkNotNullParameter(item, "$itemChecklist");
      Function1 onItemAdded = this.onItemAdded;
      Intrinsics.checkNotNullParameter(onItemAdded, "$onItemAdded");
      InputBinding binding = holder.getBinding();
      // Focus is cleared on every tap, even when the text is then rejected.
      binding.edtInput.clearFocus();
      TextInputEditText input = binding.edtInput;
      CharSequence text = input.getText();
      // Null, empty or whitespace-only text such as "   " fails this check; nothing is sent and
      // the field keeps its text.
      if (text != null && text.length() > 0 && !kotlin.text.StringsKt.isBlank(text)) {
         // Id and checked state are reset as well as the content, so values from an earlier add
         // don't carry into this one.
         item.setId(-1);
         item.setContent(text.toString());
         item.setChecked(false);
         // clear the input before handing the item on
         Editable empty = Editable.Factory.getInstance().newEditable("");
         Intrinsics.checkNotNullExpressionValue(empty, "getInstance().newEditable(this)");
         input.setText(empty);
         onItemAdded.invoke(item);
      }
   }
}
