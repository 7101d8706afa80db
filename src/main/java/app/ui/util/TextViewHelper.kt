/*
 * Builds and styles text content. It picks the play or pause icon, renders HTML on every API
 * level, and fills a vertical LinearLayout from marked-up content. populateContent splits the
 * content at each <image> marker, colours bold runs with the primary text colour, and puts the
 * image at the same index after each text part. It then appends an up arrow whose debounced click
 * runs the callback.
 */
package app.ui.util

import android.os.Build
import android.text.Html
import android.view.Gravity
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.graphics.text.LineBreaker
import androidx.core.content.ContextCompat
import com.babymon.pregnancy.tracker.apps.R
import app.ui.util.ViewExtensions.dpToPxInt
import app.ui.util.ViewExtensions.setRoundedOutline

fun setPlayPauseIcon(imageView: ImageButton, isPlaying: Boolean?) {
    // A null playing state shows the play icon, the same as false.
    if (isPlaying == null) {
        imageView.setImageResource(R.drawable.ic_play)
        return
    }
    if (isPlaying) {
        imageView.setImageResource(R.drawable.ic_pause)
    } else {
        imageView.setImageResource(R.drawable.ic_play)
    }
}

fun setHtmlText(textView: TextView, text: String) {
    // From API 26 the call takes an explicit mode. LEGACY keeps the old one-argument paragraph
    // handling.
    val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(text)
    }
    textView.text = result
}

fun populateContent(
    layout: LinearLayout,
    content: String,
    listImage: List<Int>,
    onArrowClick: () -> Unit,
) {
    layout.orientation = LinearLayout.VERTICAL
    val parts = content.split("<image>")
    // Masking with 0xFFFFFF drops the alpha byte so the colour prints as six hex digits. For
    // example, 0xFF212121 becomes #212121.
    val primaryColor = String.format(
        "#%06X",
        (0xFFFFFF and ContextCompat.getColor(layout.context, R.color.primary_text_color))
    )
    parts.forEachIndexed { index, item ->
        val textView = TextView(layout.context).apply {
            // Each bold run gets a font tag in the primary colour.
            val setupText =
                item.replace("<b>", "<b><font color=\"$primaryColor\">")
                    .replace("</b>", "</b></font>")
            setHtmlText(this, setupText)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Inter-word justification exists only from API 29, so older devices keep the
                // default alignment.
                justificationMode = LineBreaker.JUSTIFICATION_MODE_INTER_WORD
            }
        }
        layout.addView(textView)
        // Text part i is followed by image i. With three parts and two images, the last part gets
        // no image, and images past the part count are never shown.
        if (index in 0 until listImage.size) {
            val imageView = ImageView(layout.context).apply {
                setImageResource(listImage[index])
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.CENTER_CROP
                // Width -1 is MATCH_PARENT, and the height is fixed at 200 dp, center-cropped.
                layoutParams = LinearLayout.LayoutParams(-1, dpToPxInt(200)).apply {
                    setMargins(0, dpToPxInt(16), 0, dpToPxInt(16))
                }
                setRoundedOutline(16, this)
            }
            layout.addView(imageView)
        }
    }
    val arrowUp = ImageView(layout.context).apply {
        layoutParams = LinearLayout.LayoutParams(dpToPxInt(40), dpToPxInt(40)).apply {
            dpToPxInt(24)
            dpToPxInt(24)
            setMargins(0, dpToPxInt(8), 0, 0)
            gravity = Gravity.END
        }
        setImageResource(R.drawable.ic_arrow_up)
        imageTintList = ContextCompat.getColorStateList(this.context, R.color.primary_color)
        setPadding(0, 0, 0, 0)
        // The click goes through the debounce wrapper, so repeat taps within a second are ignored.
        setOnClickListener(ClickListenerWrapper { onArrowClick() })
    }
    layout.addView(arrowUp)
}
