/*
 * Returns a future-style result for a topics request by running the manager call in a coroutine
 * and passing the Deferred on.
 */
package topics.ads

import androidx.annotation.RequiresPermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import z1.a_2
import z1.b_2
import z1.d_2
import z1.g

abstract class TopicsManagerFutures {
    class Api33Ext4JavaImpl(topicsManager: g) : TopicsManagerFutures() {
        val a: d_2 = topicsManager

        /**
         * The annotation lets lint flag callers that lack the ACCESS_ADSERVICES_TOPICS permission.
         */
        @RequiresPermission("android.permission.ACCESS_ADSERVICES_TOPICS")
        fun getTopicsAsync(request: a_2): y9.a_2<b_2> {
            // Each call builds a new Main-dispatcher scope that is tied to no lifecycle. The async
            // block starts right away, and its Deferred is passed to androidx.databinding.a_2.d,
            // whose result is returned.
            return androidx.databinding.a_2.d(CoroutineScope(Dispatchers.Main).async {
                a.a(request)
            })
        }
    }
}
