/*
 * Passes a tap on a Kegel level row to the adapter's onLevelClick callback, but only when the
 * row's stored position differs from the adapter's selectedType. For example, with selectedType 2,
 * tapping position 2 does nothing and position 1 calls the callback.
 */
package app.adapter;

import android.view.View;

import app.data.KegelExercisesLevelDetail;

import kotlin.jvm.internal.Intrinsics;

public final class OptionSelectClickListener implements View.OnClickListener {
   public final int position;
   public final LevelDetailAdapter adapter;
   public final KegelExercisesLevelDetail item;

   public OptionSelectClickListener(int position, LevelDetailAdapter adapter, KegelExercisesLevelDetail item) {
      this.position = position;
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      LevelDetailAdapter adapter = this.adapter;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      KegelExercisesLevelDetail item = this.item;
      Intrinsics.checkNotNullParameter(item, "$item");
      int selected = adapter.getSelectedType();
      if (position != selected) {
         adapter.getOnLevelClick().invoke(item);
      }
   }
}
