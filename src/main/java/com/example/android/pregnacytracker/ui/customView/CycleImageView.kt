/*
 * Clips an image view to a circle centred in the view, with a diameter equal to the smaller side.
 * The outline provider and clipping are set on each draw. For a 200x100 view the diameter is 100,
 * and the circle spans x 50..150 and y 0..100 with a radius of 50.
 */
package com.example.android.pregnacytracker.ui.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

class CycleImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        outlineProvider = CircleOutlineProvider()
        clipToOutline = true
    }

    class CircleOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            val diameter = minOf(view!!.width, view.height)
            val left = view.width / 2 - diameter / 2
            val top = view.height / 2 - diameter / 2
            outline?.setRoundRect(left, top,
                diameter + left, diameter + top, (diameter / 2f))

        }
    }
}
