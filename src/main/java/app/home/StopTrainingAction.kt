/*
 * When invoked, calls stop() on the fragment's toolsViewModel, then dismisses the fragment.
 */
package app.home

class StopTrainingAction(private val fragment: AbdominalCrampsFragment) : () -> Unit {

    override fun invoke() {
        fragment.toolsViewModel.stop()
        fragment.dismiss()
    }
}
