/*
 * A ConstraintLayout that inflates its own binding and shows a row of equally weighted text tabs
 * above a previous/next bottom menu with a label, reporting taps through ToolsControllerListener.
 * Construction reads the bottom menu state, the tab labels and the tab theme from styled
 * attributes, tints the arrows and label, then builds the tabs from the labels. The selection
 * state lives in locals captured by the click lambdas of one populateTabs call, while
 * currentTabPos mirrors the last clicked index for outside readers. Assigning bottomMenuState or
 * bottomMenuLabel updates the views at once.
 */
package com.example.android.pregnacytracker.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.R.styleable
import app.databinding.ViewToolsControllerBinding
import app.ui.util.ViewExtensions

class ToolsControllerView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Receives tab, previous and next events; while it is null, taps still change the tab
     * highlight but nobody is notified.
     */
    var listener: ToolsControllerListener? = null
    private val binding: ViewToolsControllerBinding =
        ViewToolsControllerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Index of the last tab the user clicked; it starts at 0 and is not reset when populateTabs
     * rebuilds the tabs.
     */
    var currentTabPos = DEFAULT_INDEX
        private set

    private var tabTheme: TabTheme = TabTheme.PINK

    /**
     * The setter runs updateBottomMenuVisibility, so the arrows and label follow the state
     * immediately, including the assignment made in init from the attributes.
     */
    var bottomMenuState: BottomMenuState = BottomMenuState.VISIBLE
        set(value) {
            field = value
            updateBottomMenuVisibility()
        }

    private val labels: ArrayList<String>
    private val hiddenVisibility = VISIBLE

    var bottomMenuLabel: String = ""
        set(value) {
            field = value
            binding.tvBottomMenuLabel.text = value
        }

    init {
        setWillNotDraw(false)
        // Attribute indices are positional: 0 is the bottom menu state ordinal, 1 the label array
        // and 2 the theme ordinal.
        val a = context.obtainStyledAttributes(attrs, styleable.ToolsControllerView, 0, 0)
        // An ordinal outside the enum falls back to the current value, so an attribute value of 5
        // keeps VISIBLE.
        bottomMenuState =
            BottomMenuState.values().getOrElse(a.getInt(0, bottomMenuState.ordinal)) {
                bottomMenuState
            }
        tabTheme = TabTheme.values().getOrElse(a.getInt(2, 0)) { tabTheme }
        // Default labels, kept when the attribute supplies no usable array.
        labels = arrayListOf("Day", "Week", "Month")
        // When the label attribute is absent, getTextArray yields null, isNotEmpty throws, and the
        // catch leaves the default labels in place.
        try {
            val listLabels = a.getTextArray(1)
            if (listLabels.isNotEmpty()) {
                labels.clear()
                listLabels.forEach { value ->
                    labels.add(value.toString())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Recycled only after every read; the TypedArray must not be used after this.
        a.recycle()

        binding.run {
            // iconTint is the same resource for every theme, so the arrows and label get one tint
            // whatever the theme.
            val tint = ContextCompat.getColorStateList(context, tabTheme.iconTint)
            btnNext.imageTintList = tint
            btnPrev.imageTintList = tint
            tvBottomMenuLabel.setTextColor(tint)

            binding.btnPrev.setOnClickListener {
                listener?.onPreviousClicked()
            }
            binding.btnNext.setOnClickListener {
                listener?.onNextClicked()
            }
        }


        updateBottomMenuVisibility()

        binding.tabLayoutContainer.run {
            visibility = hiddenVisibility
            setBackgroundResource(tabTheme.tabLayoutBackground)
            populateTabs(labels)
        }
    }

    /**
     * Maps the state to one View visibility and applies it to both arrows and the label together;
     * the else branch covers INVISIBLE.
     */
    fun updateBottomMenuVisibility() {
        val visibility = when (bottomMenuState) {
            BottomMenuState.VISIBLE -> VISIBLE
            BottomMenuState.GONE -> GONE
            else -> INVISIBLE
        }
        binding.btnNext.visibility = visibility
        binding.tvBottomMenuLabel.visibility = visibility
        binding.btnPrev.visibility = visibility
    }

    /**
     * Rebuilds the tab row from scratch, one TextView per label, each with weight 1, so with
     * weightSum equal to the count they share the width equally; three labels each take a third.
     */
    fun populateTabs(tabs: List<String>) {
        // Captured by this call's closures, so each rebuild starts with no tab tracked.
        var adapterView: TextView? = null
        var adapterPos = -1

        // Highlights the given tab and restores the colors of the previously selected one.
        fun selectTab(tab: TextView) {
            adapterView?.run {
                setTextColor(ContextCompat.getColor(context, tabTheme.unselectedTextColor))
                setBackgroundResource(R.color.transparent)
            }
            tab.setTextColor(ContextCompat.getColor(tab.context, tabTheme.selectedTextColor))
            tab.setBackgroundResource(tabTheme.selectedBackground)
            adapterView = tab
        }

        binding.tabLayoutContainer.weightSum = tabs.size.toFloat()
        binding.tabLayoutContainer.removeAllViews()
        val paramsWeight = LinearLayout.LayoutParams(
            0, LinearLayout.LayoutParams.WRAP_CONTENT, 1F /*weight*/
        )
        val padding = ViewExtensions.dpToPxInt(4)
        tabs.forEachIndexed { index, item ->
            val textView = TextView(context).apply {
                layoutParams = paramsWeight
                minHeight = ViewExtensions.dpToPxInt(36)
                text = item
                textSize = 16f
                gravity = Gravity.CENTER
                setPadding(0, padding, 0, padding)
                visibility = hiddenVisibility

                // The first tab is highlighted on creation, but adapterPos stays -1, so the
                // listener is not called for it here.
                if (index == DEFAULT_INDEX) {
                    selectTab(this)
                }

                // Clicking the already selected tab does nothing; a new index moves the highlight,
                // updates both position trackers and then notifies the listener.
                setOnClickListener {
                    if (index != adapterPos) {
                        selectTab(this)
                        adapterPos = index
                        currentTabPos = index
                        listener?.onTabSelected(index)
                    }
                }
                typeface = ResourcesCompat.getFont(
                    context,
                    R.font.raleway_medium
                )
            }
            binding.tabLayoutContainer.addView(textView)
        }
    }

    fun setListLabel(newList: List<String>) {
        populateTabs(newList)
    }

    interface ToolsControllerListener {
        fun onTabSelected(index: Int)
        fun onPreviousClicked()
        fun onNextClicked()
    }

    enum class BottomMenuState {
        VISIBLE, GONE, INVISIBLE
    }

    /**
     * Each theme supplies resource ids for the tab row background and for the selected tab
     * background; the text colors and the icon tint are shared by all themes.
     */
    enum class TabTheme(val tabLayoutBackground: Int, val selectedBackground: Int) {
        PINK(
            R.color.bg_tab_layout,
            R.color.primary_color
        ),
        BLUE(R.color.blue_light_primary, R.color.blue_primary);

        val selectedTextColor = R.color.white
        val unselectedTextColor = R.color.primary_text_color
        val iconTint = R.color.blue_primary
    }

}
