/*
 * Pages expose a settable callback through which they report continue or skip.
 */
package app.onboarding

/**
 * A page with two ways on: continue through the optional pages, or skip them.
 */
interface OnBoardingStep {
    var callback: Callback?

    interface Callback {
        fun onContinue()
        fun onSkip()
    }
}
