/*
 * Setters write into one IndicatorConfig that the renderer is built from. The ViewPager2 callback
 * writes the page and scroll offset into it and invalidates, so drawing follows the scroll.
 * notifyDataChanged belongs after the pager and its adapter are set: it copies the page count and
 * current item, builds a new renderer and requests layout. Until then count is 0 and the view
 * measures only one largest dot.
 */
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import ui.indicator.IndicatorRenderer
import ui.indicator.config.IndicatorConfig

/**
 * Page indicator for a ViewPager2 (the zhpan viewpagerindicator API the home screen calls),
 * drawn by the tree's ui.indicator drawers.
 */
class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val config = IndicatorConfig()
    private var renderer = IndicatorRenderer(config)
    private var viewPager: ViewPager2? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // While dragging, ViewPager2 reports the left one of the two visible pages and an
            // offset from 0 to 1. So on a drag from page 2 to 3, selectedPosition stays 2 until
            // the scroll passes.
            config.selectedPosition = position
            config.progress = positionOffset
            invalidate()
        }
    }

    fun setupWithViewPager(pager: ViewPager2) {
        // Unregistering from the previous pager stops it from updating this view. Calling again
        // with the same pager leaves the callback registered once.
        viewPager?.unregisterOnPageChangeCallback(pageCallback)
        viewPager = pager
        pager.registerOnPageChangeCallback(pageCallback)
    }

    fun setSlideMode(mode: Int) {
        config.animationType = mode
    }

    fun setIndicatorStyle(style: Int) {
        config.indicatorType = style
    }

    fun setSliderWidth(unselectedWidth: Float, selectedWidth: Float) {
        config.unselectedSize = unselectedWidth
        config.selectedSize = selectedWidth
    }

    fun setSliderGap(gap: Float) {
        config.spacing = gap
    }

    fun notifyDataChanged() {
        // A missing pager or adapter gives count 0 and position 0.
        config.count = viewPager?.adapter?.itemCount ?: 0
        config.selectedPosition = viewPager?.currentItem ?: 0
        renderer = IndicatorRenderer(config)
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width holds count slots of unselectedSize plus spacing, one largest dot and 6 px.
        // For example, 4 pages with 10 px dots, 5 px gaps and a 20 px selected size give 4 × 15 +
        // 20 + 6 = 86 by 26.
        val width = (config.unselectedSize + config.spacing) * config.count + config.maxSize + 6
        setMeasuredDimension(width.toInt(), config.maxSize.toInt() + 6)
    }

    override fun onDraw(canvas: Canvas) {
        renderer.draw(canvas)
    }
}
