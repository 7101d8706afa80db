package app.ui.util

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import com.example.android.pregnacytracker.ui.customView.CycleImageView
import com.google.android.material.textfield.TextInputEditText

// The view helpers of ViewExtensions.kt that the checklist uses, while that file stays out of the
// build (it needs PickerFormatter and ads.StringUtils). Drop these when ViewExtensions.kt comes in.

fun View.hideGone() = ViewExtensions.hideGone(this)

fun View.show() = ViewExtensions.show(this)

fun View.setDebouncedClick(onClick: (View) -> Unit) {
    this.setOnClickListener(ClickListenerWrapper(onClick))
}

fun TextInputEditText.setupEditText() {
    imeOptions = EditorInfo.IME_ACTION_DONE
    setOnEditorActionListener(EditorActionHandler(this))
    onFocusChangeListener = FocusHideKeyboardListener(this)
}

fun ImageView.setCircleOutline() {
    outlineProvider = CycleImageView.CircleOutlineProvider()
    clipToOutline = true
}

fun TextView.appendRequiredMark() {
    val currentText = this.text.toString()
    val updatedText = "$currentText <font color=\"#E53935\">*</font>"
    setHtmlText(this, updatedText)
}
