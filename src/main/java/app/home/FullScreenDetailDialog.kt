/*
 * Full-screen dialog for DiaryDetailFragment. A back press first hides the owner's visible swipe
 * panel and dismisses the dialog only when that panel is already hidden.
 */
package app.home

import android.app.Dialog
import android.content.Context
import androidx.core.view.isVisible
import app.extensions.hide
import com.babymon.pregnancy.tracker.apps.R

class FullScreenDetailDialog(
    private val owner: DiaryDetailFragment,
    context: Context
) : Dialog(context, R.style.FullScreenDialog) {

    override fun onBackPressed() {
        if (owner.binding.swipeLayout.isVisible) {
            owner.binding.swipeLayout.hide()
        } else {
            dismiss()
        }
    }
}
