/*
 * Animator update hook that copies the animated x position into the tab indicator and redraws it;
 * the animator must produce Float values or the cast fails.
 */
package tabs

import android.animation.ValueAnimator
import com.example.android.pregnacytracker.ui.customView.TabLayoutIndicatorView

class TabIndicatorAnimatorListener(
    val indicator: TabLayoutIndicatorView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        indicator.currentX = animation.animatedValue as Float
        indicator.invalidate()
    }
}
