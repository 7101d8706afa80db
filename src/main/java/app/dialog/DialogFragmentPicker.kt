/*
 * A non-cancelable dialog fragment that fills the confirm layout with the rating strings and
 * forwards its two button taps to callbacks the caller sets.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.DialogConfrimBinding
import com.babymon.pregnancy.tracker.apps.R

/**
 * The rate dialog: confirm and cancel run the actions the caller hands in.
 */
class DialogFragmentPicker : DialogFragment() {

    var onConfirmClick: (() -> Unit)? = null
    var onCancelClick: (() -> Unit)? = null
    var clickAction: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogConfrimBinding.inflate(inflater, container, false)
        binding.tvTitle.text = getString(R.string.rate_title)
        binding.tvContent.text = getString(R.string.rate_content)
        binding.btnConfirm.text = getString(R.string.rate_now)
        binding.btnCancel.text = getString(R.string.cancel)
        // The buttons only invoke the callbacks and do not dismiss the dialog; a null callback
        // makes that tap do nothing.
        binding.btnConfirm.setOnClickListener { onConfirmClick?.invoke() }
        binding.btnCancel.setOnClickListener { onCancelClick?.invoke() }
        // With isCancelable false, back presses and outside taps leave the dialog open, so closing
        // it rests with the callbacks or the caller.
        isCancelable = false
        return binding.root
    }
}
