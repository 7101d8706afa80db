/*
 * When a diary image is tapped, opens the shared delete dialog, titled with the image string
 * resource and shown in the context of the binding's root view. The actual removal is left to a
 * RemoveImageAction built from the adapter and the image string, which the dialog receives; this
 * listener removes nothing itself.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.babymon.pregnancy.tracker.apps.R;

import app.databinding.TwoIconsBinding;
import app.pregnancy.helpers.DeleteDialogKt;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePickClickListener implements View.OnClickListener {
   public final TwoIconsBinding binding;
   public final DiaryImageAdapter adapter;
   /**
    * Identifies the image and is passed unchanged to RemoveImageAction.
    */
   public final String item;

   public ImagePickClickListener(TwoIconsBinding binding, DiaryImageAdapter adapter, String item) {
      this.binding = binding;
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      TwoIconsBinding binding = this.binding;
      Intrinsics.checkNotNullParameter(binding, "$this_apply");
      DiaryImageAdapter adapter = this.adapter;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      String item = this.item;
      Intrinsics.checkNotNullParameter(item, "$item");
      View root = binding.rootLayout;
      String title = root.getContext().getResources().getString(R.string.image);
      Intrinsics.checkNotNullExpressionValue(title, "root.context.resources.getString(R.string.image)");
      Context context = root.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "root.context");
      DeleteDialogKt.showDeleteDialog(context, title, new RemoveImageAction(adapter, item));
   }
}
