/*
 * Forwards a selected index plus one to the view model, so 0 becomes 1.
 */
package app.home

class SetPageAction(
    private val fragment: HomeFragment
) : (Int) -> Unit {
    override fun invoke(id: Int) {
        fragment.mainViewModel.updateData(id + 1)
    }
}
