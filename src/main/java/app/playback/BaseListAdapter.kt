/*
 * Backs RecyclerView lists with view bindings: onCreateViewHolder wraps the subclass's
 * createBinding result in a BindingViewHolder, and onBindViewHolder passes that binding and a
 * position to bindItem. The item count is the size of the items list.
 */
package app.playback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseListAdapter<VB : ViewBinding, T>(val items: ArrayList<T> = ArrayList()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class BindingViewHolder(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB
    abstract fun bindItem(binding: VB, position: Int)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST") val binding = (holder as BaseListAdapter<VB, T>.BindingViewHolder).binding
        // The position argument is not used here; bindItem gets the holder's position in the
        // latest computed layout instead.
        val pos = holder.layoutPosition
        bindItem(binding, pos)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BindingViewHolder(createBinding(inflater, parent))
    }
}
