package app.home

import android.animation.Animator
import androidx.viewpager2.widget.ViewPager2

/**
 * Starts a fake drag on the pager when the animation starts and ends it when the animation ends.
 */
class FakeDragAnimatorListener(private val pager: ViewPager2) : Animator.AnimatorListener {
    /**
     * Left empty because Animator calls onAnimationEnd after a cancel, and that ends the drag.
     */
    override fun onAnimationCancel(animation: Animator) {
    }

    /**
     * Pairs with beginFakeDrag in onAnimationStart.
     */
    override fun onAnimationEnd(animation: Animator) {
        pager.endFakeDrag()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        pager.beginFakeDrag()
    }
}
