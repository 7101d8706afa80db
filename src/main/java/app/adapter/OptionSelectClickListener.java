package app.adapter;

import android.view.View;

import app.data.Exercise;

import zd.Intrinsics;

public final class OptionSelectClickListener implements View.OnClickListener {
   public final int position;
   public final LevelDetailAdapter adapter;
   public final Exercise item;

   public OptionSelectClickListener(int position, LevelDetailAdapter adapter, Exercise item) {
      this.position = position;
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      LevelDetailAdapter adapter = this.adapter;
      Intrinsics.e(adapter, "this$0");
      Exercise item = this.item;
      Intrinsics.e(item, "$item");
      // Clicking the position that matches adapter.selectedType does nothing. Only a different
      // position calls onItemSelected.
      int selected = androidx.appcompat.widget.o_2.g(adapter.selectedType);
      if (position != selected) {
         adapter.onItemSelected.invoke(item);
      }
   }
}
