/*
 * Holds the app's single billing client and answers whether ads are removed by checking owned
 * purchases. initBilling must run first: it builds the client with purchasesUpdatedListener and
 * connects, and BillingSetupListener then loads product details and reports ownership.
 * isRemovedAds either starts that setup or, when a client already exists, runs the same check
 * directly. isPurchased and isSubscribed turn the asynchronous purchase query into suspend calls
 * that resolve to true only when some purchase is in PURCHASED state. The shared instance comes
 * from getInstance.
 */
package app.billing

import android.annotation.SuppressLint
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import state.AdsState
import v4.PurchaseHandler
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PurchaseManager {

    /**
     * Null until initBilling runs; every purchase query treats a null client as not owned.
     */
    var billingClient: BillingClient? = null

    /**
     * Receives the outcome of each purchase update; when null, updates are only logged.
     */
    var purchaseCallback: PurchaseCallback? = null

    private val purchases: MutableList<Purchase> = ArrayList()

    /**
     * Filled by BillingSetupListener and replaced as a whole on each successful details query.
     */
    var productDetailsList: MutableList<ProductDetails> = ArrayList()

    private val productList: ArrayList<QueryProductDetailsParams.Product> = ArrayList()

    val handler = PurchaseHandler(this, 4)

    val purchasesUpdatedListener = PurchasesUpdatedListener { result, purchaseList ->
        Log.e(TAG, "purchasesUpdatedListener: " + result.responseCode)
        // Success needs an OK code and at least one purchase in PURCHASED state. A null list, or
        // an OK result whose only purchase is PENDING, goes to onFailure, as does any non-OK code.
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchaseList?.any { isCompleted(it) } == true) {
            purchaseCallback?.onSuccess()
        } else {
            purchaseCallback?.onFailure()
        }
    }

    /**
     * The activity must be non-null, because the !! below throws otherwise.
     */
    fun initBilling(activity: FragmentActivity?, listener: ((Boolean) -> Unit)?) {

        billingClient = BillingClient.newBuilder(activity!!)
            .enablePendingPurchases()
            .setListener(purchasesUpdatedListener).build()
        // Connecting is asynchronous; the listener is answered later from BillingSetupListener,
        // and only if setup succeeds.
        billingClient?.startConnection(BillingSetupListener(this, listener))

    }

    suspend fun isRemovedAds(
        activity: FragmentActivity?,
        listener: ((Boolean) -> Unit)?
    ) {
        // With no client yet, this starts setup and returns at once, leaving the answer to
        // BillingSetupListener. Without an activity it reports false immediately.
        if (billingClient == null) {
            if (activity == null) {
                listener?.invoke(false)
                return
            }

            initBilling(activity, listener)
            return

        }
        val instance = AdsState.instance

        // Same order as in BillingSetupListener: one-time purchases first, then subscriptions.
        var isFound = isPurchased()
        if (!isFound) {
            isFound = isSubscribed()
        }
        instance.setRemoved(isFound)
        listener?.invoke(instance.isRemoved())
    }

    suspend fun isPurchased(): Boolean {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType("inapp")
            .build()

        // suspendCoroutine resumes exactly once on every branch, so the caller always gets a
        // result after the query callback fires.
        return withContext(Dispatchers.IO) {
            // Waits for the asynchronous query result before returning it
            suspendCoroutine<Boolean> { continuation ->
                val client = billingClient
                if (client == null) {
                    continuation.resume(false)
                } else {
                    client.queryPurchasesAsync(params) { billingResult, purchaseList ->
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            // An empty purchase list gives false, because any returns false when
                            // there are no elements.
                            if (purchaseList.any { isCompleted(it) }) {
                                continuation.resume(true)
                            } else {
                                continuation.resume(false)
                            }
                        } else {
                            continuation.resume(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as isPurchased, but queries subscription purchases.
     */
    suspend fun isSubscribed(): Boolean {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType("subs")
            .build()

        return withContext(Dispatchers.IO) {
            // Waits for the asynchronous query result before returning it
            suspendCoroutine<Boolean> { continuation ->
                val client = billingClient
                if (client == null) {
                    continuation.resume(false)
                } else {
                    client.queryPurchasesAsync(params) { billingResult, purchaseList ->
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            if (purchaseList.any { isCompleted(it) }) {
                                continuation.resume(true)
                            } else {
                                continuation.resume(false)
                            }
                        } else {
                            continuation.resume(false)
                        }
                    }
                }
            }
        }
    }


    /**
     * Pending and other non-PURCHASED states never count as owned.
     */
    private fun isCompleted(purchase: Purchase): Boolean {
        return purchase.purchaseState == Purchase.PurchaseState.PURCHASED
    }

    companion object {

        /**
         * Log tag shared by the billing classes.
         */
        const val TAG = "xc.c"

        @SuppressLint("StaticFieldLeak")
        private var instance: PurchaseManager? = null

        /**
         * Synchronized, so concurrent first calls create only one instance. It always returns a
         * non-null value despite the nullable type.
         */
        @Synchronized
        fun getInstance(): PurchaseManager? {
            if (instance == null) {
                instance = PurchaseManager()
            }
            return instance
        }

    }

}
