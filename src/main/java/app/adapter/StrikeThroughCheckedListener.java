package app.adapter;

import android.widget.CompoundButton;
import android.widget.TextView;

import app.databinding.ChoiceItemBinding;
import app.health.ChecklistItem;

import yd.Function1;

import zd.Intrinsics;

/**
 * Keeps the label's strike-through, the item's checked state and the callback in step with the
 * checkbox.
 */
public final class StrikeThroughCheckedListener implements CompoundButton.OnCheckedChangeListener {
   public final ChoiceItemBinding binding;
   public final ChecklistItem itemChecklist;
   public final Function1 onClickListener;

   public StrikeThroughCheckedListener(ChoiceItemBinding binding, ChecklistItem itemChecklist, OnItemCheckedCallback onClickListener) {
      this.binding = binding;
      this.itemChecklist = itemChecklist;
      this.onClickListener = onClickListener;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      ChoiceItemBinding binding = this.binding;
      Intrinsics.e(binding, "$this_apply");
      ChecklistItem item = this.itemChecklist;
      Intrinsics.e(item, "$itemChecklist");
      Function1 onClickListener = this.onClickListener;
      Intrinsics.e(onClickListener, "$onClickListener");
      TextView label = binding.labelText;
      Intrinsics.d(label, "tvContent");
      // 16 is the strike-through paint flag
      label.setPaintFlags(checked ? label.getPaintFlags() | 16 : label.getPaintFlags() & ~16);
      item.setChecked(checked);
      // The callback runs after the item is updated, so it sees the new checked value.
      onClickListener.invoke(item);
   }
}
