/*
 * Holds the callback that DebouncedClickListener runs once a click gets through its one-second
 * debounce.
 */
package app.ui.util

import android.view.View

class ClickListenerWrapper(
    val callback: (View) -> Unit,
) : DebouncedClickListener()
