/*
 * Builds and shows a two-button confirmation dialog from the title, message and button texts set
 * on the instance before show(). Confirming runs onConfirm and then closes the dialog; cancelling
 * or tapping outside only closes it.
 */
package tabs

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.util.ViewExtensions.setRoundedOutline
import com.babymon.pregnancy.tracker.apps.R
import app.databinding.DialogConfrimBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ConfirmDialog(
    val context: Context
) {

    var title: String? = null
    var message: String? = null
    val cancelText: String = context.getString(R.string.cancel)
    var confirmText: String = context.getString(R.string.yes)
    var onConfirm: (() -> Unit)? = null
    val dialogWidthRatio: Float = 0.8f

    fun show() {

        val widthPixels = Resources.getSystem().displayMetrics.widthPixels

        val binding = DialogConfrimBinding.inflate(
            LayoutInflater.from(context)
        )

        // Width is a fraction of the full screen, e.g. 1080 px × 0.8 = 864 px, while the height
        // wraps the content.
        val dialogWidth = (widthPixels * dialogWidthRatio).toInt()

        val dialog = MaterialAlertDialogBuilder(context)
            .setView(binding.root)
            .setCancelable(true)
            .create()

        // The transparent window background lets the layout's rounded outline show instead of the
        // default dialog shape.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(dialogWidth, LinearLayout.LayoutParams.WRAP_CONTENT)

        setRoundedOutline(20, binding.root)
        setRoundedOutline(16, binding.btnConfirm)
        setRoundedOutline(16, binding.btnCancel)

       // onConfirm runs before dismissal; when it is null the button only dismisses.
       binding.btnConfirm.setOnClickListener { onConfirm?.invoke()
            dialog.dismiss()
        }

        binding.btnCancel.setOnClickListener { dialog.dismiss() }


        binding.tvTitle.text = title
        binding.tvContent.text = message
        binding.btnConfirm.text = confirmText
        binding.btnCancel.text = cancelText

        dialog.show()
    }
}
