/*
 * Passes a tap on a week entry to the adapter's onWeekSelected callback, using the position stored
 * when the listener was built.
 */
package app.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ChecklistIndexClickListener implements View.OnClickListener {
   public final WeekAdapter adapter;
   public final int position;

   public ChecklistIndexClickListener(WeekAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      WeekAdapter adapter = this.adapter;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      adapter.getOnWeekSelected().invoke(position);
   }
}
