/*
 * Wraps one Android Context so it can be passed around as a single value.
 */
package app.pregnancy.helpers

import android.content.Context

class ContextHolder(val context: Context)
