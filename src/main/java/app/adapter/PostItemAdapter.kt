/*
 * Shows Post entries as checkbox cards in either a grid or a list layout, fixed at construction.
 * Each bind sizes the image request from the screen width, then sets the title and saved state and
 * applies the mode's margins, corner radius and text size. The add, update and remove methods find
 * an entry by its file name and folder together and notify the matching change. They report the
 * new count to the listener whenever the size changes.
 */
package app.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.content.Post
import app.databinding.CheckboxItemBinding
import app.playback.BaseListAdapter
import app.ui.util.ClickListenerWrapper
import app.ui.util.ViewExtensions
import com.bumptech.glide.Glide

class PostItemAdapter(val gridMode: Boolean, val listener: PostListener) :
    BaseListAdapter<ViewBinding, Post>() {

    interface PostListener {
        fun onItemClick(note: Post)
        fun onSaveToggled(note: Post)
        fun onCountChanged(count: Int)
    }

    // ---------- Binder ----------

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding =
        CheckboxItemBinding.inflate(inflater, parent, false)

    override fun bindItem(
        holder: ViewBinding,
        position: Int
    ) {
        val b = holder as CheckboxItemBinding

        // A position past the end of items returns without binding anything.
        val item = items.getOrNull(position) ?: return
        val context = b.rootLayout.context

        // Lấy kích thước màn hình
        val screenWidth = context.resources.displayMetrics.widthPixels
        // Grid requests half the screen width and list a third, so a 1080 px screen gives 540 or
        // 360 px, used as a square Glide override.
        val itemSize = if (gridMode) screenWidth / 2 else screenWidth / 3

        // Load ảnh bằng Glide
        Glide.with(context)
            .load(Uri.parse(item.avatarPath))
            .override(itemSize,itemSize)
            .into(b.iconView)


        // Gán tiêu đề
        val title = item.title
        b.titleText.text = title
        // Trạng thái lưu
        val isSaved = item.isSaved
        b.checkBox.isChecked = isSaved
        b.checkBox.setOnClickListener(ItemSaveClickListener(item, b,this))


        // The mode decides the root's size, the corner radius of image and divider (8 in grid, 6
        // in list) and the title size (12 against 10).
        if (gridMode) {
            // -------- Grid Mode --------
            b.rootLayout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            b.rootLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

            ViewExtensions.setRoundedOutline(8, b.iconView)
            ViewExtensions.setRoundedOutline(8, b.divider)

            (b.iconView.layoutParams as? ConstraintLayout.LayoutParams)?.setMargins(ViewExtensions.dpToPxInt(12), 8, ViewExtensions.dpToPxInt(12), ViewExtensions.dpToPxInt(8))
            (b.titleText.layoutParams as? ConstraintLayout.LayoutParams)?.setMargins( ViewExtensions.dpToPxInt(8), 0, ViewExtensions.dpToPxInt(8), ViewExtensions.dpToPx(10f))
            b.titleText.textSize = 12f
        } else {
            // -------- List Mode --------
            b.rootLayout.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            b.rootLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

            ViewExtensions.setRoundedOutline(6, b.iconView)
            ViewExtensions.setRoundedOutline(6, b.divider)

            (b.iconView.layoutParams as? ConstraintLayout.LayoutParams)?.setMargins( ViewExtensions.dpToPxInt(8), 0, ViewExtensions.dpToPxInt(8), ViewExtensions.dpToPxInt(0))
            (b.titleText.layoutParams as? ConstraintLayout.LayoutParams)?.setMargins( ViewExtensions.dpToPxInt(6), 0, ViewExtensions.dpToPxInt(6), ViewExtensions.dpToPxInt(10))
            b.titleText.textSize = 10f
        }

        b.rootLayout.setOnClickListener(ClickListenerWrapper {
            listener.onItemClick(item)
        })

    }

    /**
     * A null list is ignored and keeps the current items; otherwise the contents are replaced and
     * the whole list is redrawn.
     */
    fun setItems(newItems: List<Post>?) {
        newItems ?: return
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
        listener.onCountChanged(itemCount)
    }

    fun addItem(note: Post) {
        // Two posts count as the same when both fileName and folder match, so an existing post is
        // not added twice.
        val index = items.indexOfFirst { it.fileName == note.fileName && it.folder== note.folder }
        if (index >= 0) return // tránh trùng nếu đã tồn tại
        items.add(note)
        // The post was appended, so the last position is the one inserted.
        notifyItemInserted(itemCount - 1)
        listener.onCountChanged(itemCount)
    }

    /**
     * Replaces a matching post in place; the size does not change, so no count callback is made.
     */
    fun updateItem(note: Post?) {
        note ?: return
        val index = items.indexOfFirst { it.fileName == note.fileName && it.folder== note.folder }
        if (index < 0) return
        items[index] = note
        notifyItemChanged(index)
    }

    fun removeItem(note: Post) {
        val index = items.indexOfFirst { it.fileName == note.fileName && it.folder== note.folder }
        // Removing a post that is not present does nothing and reports no count.
        if (index == -1) return
        items.removeAt(index)
        notifyItemRemoved(index)
        listener.onCountChanged(itemCount)
    }
}
