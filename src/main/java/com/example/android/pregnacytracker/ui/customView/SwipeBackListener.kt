/*
 * Forwards swipe callbacks to the layout: each progress step redraws it, and a completed swipe
 * calls the layout's close listener if one is set.
 */
package com.example.android.pregnacytracker.ui.customView

import android.view.View

class SwipeBackListener(private val layout: SwipeBackLayout) : SwipeBackLayout.SwipeListener {
    override fun onSwipeProgress() {
        layout.invalidate()
    }

    override fun onSwipeFinished(view: View?, completed: Boolean) {
        if (completed) layout.closeListener?.onClose()
    }
}
