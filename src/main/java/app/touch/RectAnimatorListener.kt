/*
 * Animator listener that lays out imvOpen at the animated horizontal position on each frame,
 * reusing the shared rect for the bounds. Here the animated value sets the view's left edge.
 */
package app.touch

import android.animation.ValueAnimator
import android.graphics.Rect
import app.databinding.TabPagerBinding
import com.example.android.pregnacytracker.ui.activities.MainActivity

class RectAnimatorListener(
    val top: Int,
    val bottom: Int,
    val height: Int,
    val rect: Rect, val activity: MainActivity
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Example: an animated value of 300 with a measured width of 100 places the view from x
        // 300 to x 400.
        rect.left = valueAnimator.animatedValue as Int
        rect.top = top
        rect.right = (rect.left + (activity.binding as TabPagerBinding).imvOpen.measuredWidth)
        rect.bottom = (rect.top + (activity.binding as TabPagerBinding).imvOpen.measuredWidth)
        val maxValue = bottom - height
        // When top is at or below bottom - height, the view is lifted to end at that limit.
        // Example: bottom 900 and height 100 give a limit of 800, so the top becomes 800 minus the
        // measured height.
        if (top >= maxValue) {
            rect.top = (maxValue - (activity.binding as TabPagerBinding).imvOpen.measuredHeight)
            rect.bottom = (rect.top + (activity.binding as TabPagerBinding).imvOpen.measuredHeight)
        }
        (activity.binding as TabPagerBinding).imvOpen.layout(rect.left, rect.top, rect.right, rect.bottom)
    }
}
