/*
 * A notification card built from an inflated layout and shown in one of a few styles. show,
 * showNotice and showNotify all lead to update. HIDE sets the view to gone and leaves the last
 * content in place. The other modes make the view visible and apply the mode's title, title color,
 * background tint and icon, plus the given message. HIDE carries -1 for every resource, so update
 * checks for it before any resource lookup. The inflated layout is added as the only child, and
 * the binding is made from it.
 */
package com.example.android.pregnacytracker.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.babymon.pregnancy.tracker.apps.R
import app.databinding.ViewNotifyBinding
import app.ui.util.ViewExtensions

class NotifyView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    private val binding: ViewNotifyBinding

    init {
        // Inflated without attaching so that addView adds it exactly once before it is bound.
        val view = LayoutInflater.from(context).inflate(R.layout.view_notify, this, false)
        addView(view)
        binding = ViewNotifyBinding.bind(view)
    }

    /** The forms the tools screens call. */
    fun show(type: NotifyMode, message: String) = update(type, message)
    fun showNotice(type: NotifyMode, message: String) = update(type, message)
    fun showNotify(type: NotifyMode, message: String) = update(type, message)

    fun update(mode: NotifyMode, content: String) {
        if (mode == NotifyMode.HIDE) {
            ViewExtensions.hideGone(this)
        } else {
            ViewExtensions.show(this)
            binding.tvNotifyTitle.text = context.getString(mode.titleRes)
            val color = ContextCompat.getColor(context, mode.colorRes)
            binding.tvNotifyTitle.setTextColor(color)
            val colorState = ContextCompat.getColorStateList(context, mode.bgColorRes)
            binding.root.backgroundTintList = colorState
            binding.imvNotifyAvatar.setImageResource(mode.iconRes)
            binding.tvNotifyContent.text = content
        }
    }

    enum class NotifyMode(
        @StringRes val titleRes: Int,
        @ColorRes val colorRes: Int,
        @ColorRes val bgColorRes: Int,
        @DrawableRes val iconRes: Int,
    ) {
        CONGRATULATION(R.string.congratulations_title,
            R.color.congratulation_notify_color,
            R.color.congratulation_notify_bg_color,
            R.drawable.ic_mom_congratulation
        ),
        ATTENTION(R.string.attention_notify_title,
            R.color.attention_notify_color,
            R.color.attention_notify_bg_color,
            R.drawable.ic_alert
        ),
        /**
         * Has no real resources; it is only ever compared against in update.
         */
        HIDE(-1, -1, -1, -1),
    }
}
