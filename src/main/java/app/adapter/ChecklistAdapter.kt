/*
 * Drives one collapsible checklist section in a RecyclerView. Row 0 is a header, then come the
 * checklist items, then a row for adding an item. An expansion flag held in an ExpandableProperty
 * decides whether the item rows and the add row exist at all, and a click on the header flips that
 * flag. Item rows wire check, note and delete handlers from each item's fields. The add row works
 * out the new item's phase by matching the header title against string resources, and a custom
 * item animator turns the header arrow between the angles it records before and after a change.
 */
package app.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InputBinding as ItemAddItemBinding
import app.databinding.ChoiceItemBinding as ItemChecklistBinding
import app.databinding.ItemHeaderChecklistBinding
import app.health.ItemChecklist as ChecklistItem
import app.home.ChecklistItemListener
import app.ui.util.hideGone
import app.ui.util.setCircleOutline
import app.ui.util.setupEditText
import app.ui.util.show
import com.babymon.pregnancy.tracker.apps.R

class ChecklistAdapter(
    val headerTitle: String,
    val checklistItems: ArrayList<ChecklistItem>,
    val listener: ChecklistItemListener
) : RecyclerView.Adapter<ChecklistAdapter.ChecklistViewHolder>() {

    /**
     * Holds the expansion flag; isExpanded reads through this object as a delegated property and
     * the header click writes through it with setValue, so both sides use the same state.
     */
    val expandedState = ExpandableProperty(false, this)
    val isExpanded: Boolean by expandedState
    /**
     * When true, binding the header hides its indicator; when false the bind leaves the indicator
     * as it is.
     */
    var showIndicator = false
    /**
     * One listener shared by every header bind; each click stores the inverse of the current flag.
     */
    val headerClickListener = View.OnClickListener { expandedState.setValue(this, ::isExpanded, !isExpanded) }

    /**
     * Collapsed shows the header alone; expanded adds one row per item plus the add row, so three
     * items give five rows.
     */
    override fun getItemCount(): Int {
        return if (isExpanded) checklistItems.size + 2 else 1
    }

    /**
     * Rows are the header at 0, items at 1 to size, and the add row at size + 1, so with an empty
     * list the add row is position 1; while collapsed only position 0 exists.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_TYPE_HEADER
            checklistItems.size + 1 -> VIEW_TYPE_ADD_ITEM
            else -> VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: ChecklistViewHolder, position: Int) {
        val parentList = this

        when (holder) {
            is ChecklistViewHolder.ItemViewHolder -> {
                // Shift by one because position 0 is taken by the header.
                val item = checklistItems[position - 1]

                val listener = DeleteItemHandler(parentList)
                val noteListener = NoteItemHandler(holder, parentList)


                // Detach the old listener first so that setting the checked state on a recycled
                // row does not fire the callback wired for the previous item.
                holder.binding.selectCheckBox.setOnCheckedChangeListener(null)
                holder.binding.selectCheckBox.isChecked = item.isChecked
                holder.binding.selectCheckBox.setOnCheckedChangeListener(
                    StrikeThroughCheckedListener(holder.binding, item, listener)
                )
                holder.binding.labelText.text = item.content

                // Set or clear only the strike-through bit and keep the other paint flags, so a
                // recycled row never carries another item's strike.
                holder.binding.labelText.paintFlags = if (item.isChecked)
                    holder.binding.labelText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                else
                    holder.binding.labelText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

                holder.binding.labelText.setOnClickListener(WeightClickListener(holder.binding, 0))

                // The close button hands this row's item to the note handler built for this
                // holder.
                val confirmClickListener = View.OnClickListener { noteListener(item) }
                holder.binding.closeButton.setOnClickListener(confirmClickListener)

                // Default items keep the close button invisible rather than gone, so the label
                // keeps the same position as on other rows.
                if (item.isDefault) {
                    val closeButton = holder.binding.closeButton
                    closeButton.visibility = View.INVISIBLE // Keep space
                } else {
                    val closeButton = holder.binding.closeButton
                    closeButton.show()

                }
            }
            is ChecklistViewHolder.HeaderViewHolder -> {
                val expandState = isExpanded
                val indicatorState = showIndicator
                val title = headerTitle

                with(holder.binding) {
                    if (indicatorState) indicator.hideGone()
                    tvHeader.text = title
                    ivDropDown.setCircleOutline()
                    // The arrow sits at 0 degrees when expanded and 180 when collapsed; the item
                    // animator reads these angles before and after a rebind to animate the turn.
                    ivDropDown.rotation = if (expandState) 0f else 180f
                }

                holder.binding.rootLayout.setOnClickListener(headerClickListener)
            }
            is ChecklistViewHolder.AddItemViewHolder -> {

                val title = headerTitle
                val ctx = holder.itemView.context

                // Phase comes from comparing the header title with four string resources; any
                // title that matches none of them falls to AFTER_DELIVERY.
                val phase = when (title) {
                    ctx.getString(R.string.first_header_checklist) -> ChecklistItem.ChecklistPhase.FIRST_TRIMESTER
                    ctx.getString(R.string.second_header_checklist) -> ChecklistItem.ChecklistPhase.SECOND_TRIMESTER
                    ctx.getString(R.string.third_header_checklist) -> ChecklistItem.ChecklistPhase.THIRD_TRIMESTER
                    ctx.getString(R.string.before_header_checklist) -> ChecklistItem.ChecklistPhase.BEFORE_DELIVERY
                    else -> ChecklistItem.ChecklistPhase.AFTER_DELIVERY
                }

                // A fresh item with id -1 is built on every bind and passed, together with the
                // edit handler, to the clear button's listener.
                val newItem = ChecklistItem(id = -1, phase = phase, content = "")

                val editItemListener = EditItemHandler(this)
                holder.binding.edtInput.setupEditText()

                val viewClick = AddItemClickListener(holder, newItem, editItemListener)
                holder.binding.btnClear.setOnClickListener(viewClick)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChecklistViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than header or add row inflates a checklist item row.
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = ItemHeaderChecklistBinding.inflate(inflater, parent, false)
                ChecklistViewHolder.HeaderViewHolder(binding)
            }
            VIEW_TYPE_ADD_ITEM -> {
                val binding = ItemAddItemBinding.inflate(inflater, parent, false)
                ChecklistViewHolder.AddItemViewHolder(binding)
            }
            else -> {
                val binding = ItemChecklistBinding.inflate(inflater, parent, false)
                ChecklistViewHolder.ItemViewHolder(binding)
            }
        }
    }

    /**
     * Turns the header's drop-down arrow between its recorded angles and leaves every other change
     * to DefaultItemAnimator.
     */
    class ChecklistItemAnimator : DefaultItemAnimator() {

        /**
         * Returning true keeps one holder across a change, so old and new holder are the same view
         * and the arrow can turn in place.
         */
        override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder) = true

        /**
         * Headers get a RotationInfo holding the arrow angle after layout; other holders use the
         * default info.
         */
        override fun recordPostLayoutInformation(
            state: RecyclerView.State,
            viewHolder: RecyclerView.ViewHolder
        ): RecyclerView.ItemAnimator.ItemHolderInfo {
            return if (viewHolder is ChecklistViewHolder.HeaderViewHolder) {
                RotationInfo().apply { setFrom(viewHolder) }
            } else {
                super.recordPostLayoutInformation(state, viewHolder)
            }
        }

        /**
         * This snapshot is taken before the rebind, so it holds the old angle; with the
         * post-layout one it gives start and end, for example 180 to 0 when a collapsed section is
         * rebound as expanded.
         */
        override fun recordPreLayoutInformation(
            state: RecyclerView.State,
            viewHolder: RecyclerView.ViewHolder,
            changeFlags: Int,
            payloads: MutableList<Any>
        ): RecyclerView.ItemAnimator.ItemHolderInfo {
            return if (viewHolder is ChecklistViewHolder.HeaderViewHolder) {
                RotationInfo().apply { setFrom(viewHolder) }
            } else {
                super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads)
            }
        }

        override fun animateChange(
            oldHolder: RecyclerView.ViewHolder,
            newHolder: RecyclerView.ViewHolder,
            preInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
            postInfo: RecyclerView.ItemAnimator.ItemHolderInfo
        ): Boolean {
            // Runs only when both snapshots came from a header; the call to super follows in every
            // case.
            if (preInfo is RotationInfo && postInfo is RotationInfo && newHolder is ChecklistViewHolder.HeaderViewHolder) {
                ObjectAnimator.ofFloat(
                    newHolder.dropDownIcon,
                    View.ROTATION,
                    preInfo.rotation,
                    postInfo.rotation
                ).apply {
                    addListener(RotationAnimatorListener(newHolder, postInfo, this@ChecklistItemAnimator))
                    start()
                }
            }
            return super.animateChange(oldHolder, newHolder, preInfo, postInfo)
        }

        /**
         * When the animation ends, it pins the arrow to its end angle and tells the item animator
         * this holder is done; the cast holds because the listener is attached only for header
         * holders.
         */
        class RotationAnimatorListener(
            private val newHolder: RecyclerView.ViewHolder,
            private val postInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
            private val animator: ChecklistItemAnimator
            ) : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                val headerHolder = newHolder as ChecklistViewHolder.HeaderViewHolder
                headerHolder.dropDownIcon.rotation = (postInfo as RotationInfo).rotation
                animator.dispatchAnimationFinished(newHolder)
            }
        }
    }

    /**
     * Item info that also stores the arrow's rotation; for non-header holders the rotation stays
     * 0.
     */
    class RotationInfo : RecyclerView.ItemAnimator.ItemHolderInfo() {
        var rotation = 0f

        override fun setFrom(holder: RecyclerView.ViewHolder): RecyclerView.ItemAnimator.ItemHolderInfo {
            if (holder is ChecklistViewHolder.HeaderViewHolder) {
                rotation = holder.dropDownIcon.rotation
            }
            return super.setFrom(holder)
        }
    }

    interface ChecklistListener {
        fun onItemChecked(item: ChecklistItem)
        fun onItemDeleted(item: ChecklistItem)
        fun onItemEdited(item: ChecklistItem)
    }

    companion object {
        /**
         * View type ids; they only need to differ from each other.
         */
        private const val VIEW_TYPE_HEADER = 2
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_ADD_ITEM = 3

    }

    /**
     * Sealed, so the when in onBindViewHolder covers every kind of row; each subclass passes its
     * binding's root layout as the item view.
     */
    sealed class ChecklistViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView) {
        class HeaderViewHolder(val binding: ItemHeaderChecklistBinding) :
            ChecklistViewHolder(binding.rootLayout) {
            val dropDownIcon: ImageView = binding.ivDropDown
        }

        class ItemViewHolder(val binding: ItemChecklistBinding) :
            ChecklistViewHolder(binding.rootLayout)

        class AddItemViewHolder(val binding: ItemAddItemBinding) :
            ChecklistViewHolder(binding.rootLayout)
    }
}
