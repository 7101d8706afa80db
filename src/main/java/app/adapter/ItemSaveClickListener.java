/*
 * When the checkbox is clicked, copies its checked state into the Post's saved flag and then
 * reports the Post through the adapter listener's onSaveToggled. The box has already toggled when
 * its click listener runs, so the flag matches what the box now shows.
 */
package app.adapter;

import android.view.View;

import app.content.Post;
import app.databinding.CheckboxItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSaveClickListener implements View.OnClickListener {
   public final Post itemData;
   public final CheckboxItemBinding binding;
   public final PostItemAdapter adapter;

   public ItemSaveClickListener(Post itemData, CheckboxItemBinding binding, PostItemAdapter adapter) {
      this.itemData = itemData;
      this.binding = binding;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      Post item = this.itemData;
      Intrinsics.checkNotNullParameter(item, "$itemData");
      CheckboxItemBinding binding = this.binding;
      Intrinsics.checkNotNullParameter(binding, "$this_apply");
      PostItemAdapter adapter = this.adapter;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      item.setSaved(binding.checkBox.isChecked());
      adapter.getListener().onSaveToggled(item);
   }
}
