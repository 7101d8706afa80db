/*
 * Callable that makes the fragment's tools view model reload waist data.
 */
package app.home

class ToolsViewModelAction(private val fragment: WaistToolFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.toolsViewModel.fetchAllWaistData()
    }

}
