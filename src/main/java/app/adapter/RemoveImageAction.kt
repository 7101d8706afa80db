/*
 * Removes the first image equal to the path and notifies the adapter; a null path, or one not in
 * the list (indexOf gives -1), changes nothing.
 */
package app.adapter

class RemoveImageAction(private val adapter: DiaryImageAdapter, private val imagePath: String?) : () -> Unit {
    override fun invoke() {
        if (imagePath == null) return
        val index = adapter.items.indexOf(imagePath)
        adapter.items.getOrNull(index) ?: return
        adapter.items.removeAt(index)
        adapter.notifyItemRemoved(index)
        adapter.notifyItemRangeChanged(index, adapter.itemCount - index - 1)
    }
}
