/*
 * Lets a receiver run suspend work after onReceive returns. The pending result is taken first and
 * finished in finally, so the broadcast is released on success, failure or cancellation.
 */
package com.example.android.pregnacytracker.broadcast

import android.content.BroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Runs [block] on [context] past onReceive, keeping the broadcast pending until it ends. */
@OptIn(DelicateCoroutinesApi::class)
fun BroadcastReceiver.goAsync(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) {
    // This is the member goAsync(), which must be called inside onReceive.
    val pendingResult = goAsync()
    GlobalScope.launch(context) {
        try {
            block()
        } finally {
            pendingResult.finish()
        }
    }
}
