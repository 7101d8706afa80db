/*
 * Shows diary images as rows, each loaded from its URI string into a rounded left image, with a
 * circular right icon that gets a click listener built from the binding, this adapter and the
 * row's path. Items live in the base adapter's list, which setImages replaces wholesale and
 * addImage appends to.
 */
package app.adapter

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.TwoIconsBinding
import app.playback.BaseListAdapter
import app.ui.util.hideGone
import app.ui.util.setCircleOutline
import app.ui.util.setRoundedOutline
import com.bumptech.glide.Glide
import java.util.ArrayList

class DiaryImageAdapter : BaseListAdapter<TwoIconsBinding, String>(ArrayList()) {
    var readOnly = false

    @SuppressLint("NotifyDataSetChanged")
    fun setImages(images: List<String>?) {
        images ?: return
        items.clear()
        items.addAll(images)
        notifyDataSetChanged()
    }

    fun addImage(uri: Uri) {
        // Appends at the end, so the new row's position is size minus one.
        items.add(uri.toString())
        notifyItemInserted(items.size - 1)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) =
        TwoIconsBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: TwoIconsBinding, position: Int) = binding.onBindViewHolder(position)

    fun TwoIconsBinding.onBindViewHolder(position: Int) {
        val imagePath = items[position]

        root.apply {
            elevation = 7F
        }

        ivLeft.apply {
            setRoundedOutline(12)
            Glide.with(root.context).load(Uri.parse(imagePath)).into(this)
        }

        ivRight.apply {

            // When readOnly is true, the delete icon is hidden and made unclickable.
            if (readOnly){
                hideGone()
                isClickable = false
            }

            setOnClickListener(
                ImagePickClickListener(this@onBindViewHolder, this@DiaryImageAdapter, imagePath)
            )
            setCircleOutline()
        }
    }
}
