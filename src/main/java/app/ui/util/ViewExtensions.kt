/*
 * Small view and unit helpers: pixel conversion, visibility toggles, edit-text setup, outlines and
 * a number-picker popup. The conversions read Resources.getSystem(), so they follow the device
 * density and not any per-context override. showNumberPickerPopup puts an inflated layout into a
 * PopupWindow below the view, limits the picker to the given pair, and reports the starting value
 * right away.
 */
package app.ui.util

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.databinding.CycleDayBinding
import com.applovin.exoplayer2.a.p0_2
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.ui.customView.CycleImageView.CircleOutlineProvider
import com.google.android.material.textfield.TextInputEditText
import java.util.Locale

fun capitalizeFirst(str: String): String {
    if (str.isNotEmpty()) {
        return buildString {
            // A first character that is not lowercase is kept as is, otherwise it is titlecased,
            // so "hello" becomes "Hello".
            append(str[0].takeIf { !it.isLowerCase() }?.toString() ?: str[0].titlecase(Locale.ROOT))
            append(str.substring(1))
        }
    }
    return str
}

fun spToPx(sp: Float): Float {
    return sp * Resources.getSystem().displayMetrics.scaledDensity
}

fun dpToPx(dp: Float): Int {
    // toInt truncates. For example, 1.5 dp at density 2.75 is 4.125, which gives 4 px.
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

fun dpToPxInt(dp: Int): Int {
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

fun View.hideGone() {
    this.visibility = View.GONE
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun TextInputEditText.setupEditText() {
    imeOptions = EditorInfo.IME_ACTION_DONE
    // The keyboard shows a Done action, and losing focus hides the keyboard through
    // FocusHideKeyboardListener.
    setOnEditorActionListener(EditorActionHandler(this))
    onFocusChangeListener = FocusHideKeyboardListener(this)
}

fun View.makeInvisible() {
    this.visibility = View.INVISIBLE
}

fun TextView.appendRequiredMark() {
    val currentText = this.text.toString()
    val updatedText = "$currentText <font color=\"#E53935\">*</font>"
    // The whole text is parsed again as HTML, so any existing spans are dropped and characters
    // like < in it are read as markup.
    setHtmlText(this, updatedText)
}

fun View.setDebouncedClick(onClick: (View) -> Unit) {
    this.setOnClickListener(ClickListenerWrapper(onClick))
}

fun setRoundedOutline(radiusDp: Int, view: View) {
    val radiusPx = dpToPxInt(radiusDp)
    val outlineProvider = RoundedOutlineProvider(radiusPx)
    view.outlineProvider = outlineProvider
    view.clipToOutline = true
}

fun ImageView.setCircleOutline() {
    outlineProvider = CircleOutlineProvider()
    clipToOutline = true
}

fun TextInputEditText.setupTouchListener() {
    setOnTouchListener(ScrollableTouchListener(this))
}

fun View.showNumberPickerPopup(
    currentValue: Int?,
    deviceId: String?,
    limit: Pair<Int, Int>,
    onValueChanged: (Int) -> Unit,
) {
    val popupBinding = CycleDayBinding.inflate(LayoutInflater.from(this.context))
    // The popup is the screen width minus 48 dp. For example, 1080 px at density 3 gives 936 px.
    val popupWidth = getScreenWidth(this.context) - dpToPxInt(48)
    val popupHeight = dpToPxInt(150)
    val dropdown = PopupWindow(popupBinding.rootLayout, popupWidth, popupHeight).apply {
        isTouchable = true
        isFocusable = true
        isOutsideTouchable = true
        elevation = 7f
    }
    with(popupBinding.numberPicker) {
        setTypeface(context?.let { ResourcesCompat.getFont(it, R.font.raleway_medium) })
        setSelectedTypeface(context?.let { ResourcesCompat.getFont(it, R.font.raleway_medium) })
        setOnValueChangedListener(p0_2(onValueChanged))
        // Using min and max makes the order of the pair irrelevant: (10, 1) and (1, 10) both give
        // the range 1..10.
        minValue = minOf(limit.first, limit.second)
        maxValue = maxOf(limit.first, limit.second)
        // A null current value starts the picker at the minimum.
        value = currentValue ?: minValue
        // The callback fires once right away with the starting value, before the user changes
        // anything.
        onValueChanged(value)
        isFocusable = true
        isFocusableInTouchMode = true
        setFormatter(PickerFormatter(deviceId, 0))
    }
    // The popup is shown 4 px below the anchor's bottom-left corner.
    dropdown.showAsDropDown(this, 0, 4)
}
