/*
 * Responds to the billing connection finishing. On success it starts two independent tasks: one
 * asks the store for details of three subscription products and stores them in the manager's
 * productDetailsList, and one checks ownership and reports it. The ownership check tries
 * isPurchased and then isSubscribed, writes the result to AdsState and passes it to the callback.
 * The two tasks are not ordered, so the callback may run before productDetailsList is filled.
 */
package app.billing

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import state.AdsState

    class BillingSetupListener(
        private val manager: PurchaseManager,
        private val callback: ((Boolean) -> Unit)?
    ) : BillingClientStateListener {
        override fun onBillingServiceDisconnected() {
        }

        override fun onBillingSetupFinished(result: BillingResult) {
            // On any other response code nothing below runs and the callback is never invoked.
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // All three product ids go into one request, each typed as a subscription.
                val productList = listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("com.babymon.pregnancy.tracker.weekly")
                        .setProductType("subs")
                        .build(),
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("com.babymon.pregnancy.tracker.monthly")
                        .setProductType("subs")
                        .build(),
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("com.babymon.pregnancy.tracker.yearly")
                        .setProductType("subs")
                        .build()
                )
                val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(productList)
                    .build()
                // The client is nullable, and the safe call below skips the details query entirely
                // when it is null.
                val billingClient = manager.billingClient

                billingClient?.queryProductDetailsAsync(params, object : ProductDetailsResponseListener {
                    override fun onProductDetailsResponse(
                        result: BillingResult,
                        products: MutableList<ProductDetails>
                    ) {
                        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                            // Clearing before addAll makes each successful response replace the
                            // list instead of appending duplicates of earlier results.
                            manager.productDetailsList.clear();
                            manager.productDetailsList.addAll(
                                products
                            );
                            Log.e(PurchaseManager.TAG, "onProductDetailsResponse: $products")
                        } else {
                            Log.e(PurchaseManager.TAG, "onProductDetailsResponse: error = ${result.responseCode}")

                        }
                    }

                })

                // Runs on Main so the AdsState update and the callback happen on the main thread;
                // the two purchase queries switch to IO themselves.
                CoroutineScope(Dispatchers.Main).launch {
                    val instance = AdsState.instance
                    // One-time purchases are checked first, and subscriptions are queried only
                    // when no completed one-time purchase exists.
                    var isFound = manager.isPurchased()
                    if (!isFound) {
                        isFound = manager.isSubscribed()
                    }
                    instance.setRemoved(isFound)
                    Log.e(PurchaseManager.TAG, "isRemovedAds = " + instance.isRemoved())
                    // The callback receives the value read back from AdsState, not isFound
                    // directly.
                    callback?.invoke(instance.isRemoved())
                }
            }

        }

    }
