/*
 * Turns an animated pixel value into ViewPager2 fake-drag steps, keeping the last value in a
 * shared ref.
 */
package app.home

import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

class PagerScrollUpdateListener(
    private val previousValue: Ref.IntRef,
    private val pager: ViewPager2
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        // For example, a previous value of 100 and a new one of 160 drag the pager by -60 px.
        pager.fakeDragBy(-(value - previousValue.element).toFloat())
        previousValue.element = value
    }
}
