/*
 * When the checkbox changes, strikes through the label if checked or removes the strike if not. It
 * then stores the new state in the ItemChecklist and passes that item to the callback. The same
 * item object is mutated and handed over on every change.
 */
package app.adapter;

import android.graphics.Paint;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.databinding.ChoiceItemBinding;
import app.health.ItemChecklist;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class StrikeThroughCheckedListener implements CompoundButton.OnCheckedChangeListener {
   public final ChoiceItemBinding binding;
   public final ItemChecklist itemChecklist;
   public final Function1 onClickListener;

   public StrikeThroughCheckedListener(ChoiceItemBinding binding, ItemChecklist itemChecklist, Function1 onClickListener) {
      this.binding = binding;
      this.itemChecklist = itemChecklist;
      this.onClickListener = onClickListener;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      ChoiceItemBinding binding = this.binding;
      Intrinsics.checkNotNullParameter(binding, "$this_apply");
      ItemChecklist item = this.itemChecklist;
      Intrinsics.checkNotNullParameter(item, "$itemChecklist");
      Function1 onClickListener = this.onClickListener;
      Intrinsics.checkNotNullParameter(onClickListener, "$onClickListener");
      TextView label = binding.labelText;
      Intrinsics.checkNotNullExpressionValue(label, "tvContent");
      // Only STRIKE_THRU_TEXT_FLAG is set with OR or cleared with AND-NOT, so every other paint
      // flag on the label is kept. Repeating the same state leaves the flag unchanged.
      label.setPaintFlags(checked ? label.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG : label.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
      // The item is updated before the callback, so the callback sees the new checked value.
      item.setChecked(checked);
      onClickListener.invoke(item);
   }
}
