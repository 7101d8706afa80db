/*
 * Shows a subscription paywall with weekly, monthly and yearly plans, highlights the chosen plan
 * and starts a Play Billing purchase for it. initViews runs populatePrices, which registers the
 * fragment as PurchaseManager's callback, fills fixed price texts and reapplies the current
 * selection. Either purchase outcome reposts populatePrices on the UI thread. selectProduct and
 * the Continue button share productId: one records the choice, the other looks up matching
 * ProductDetails, takes its first offer token and launches the billing flow, or initializes
 * billing when no client exists yet.
 */
package app.home

import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.billing.PurchaseCallback
import app.billing.PurchaseManager
import app.databinding.FragmentInAppBinding
import app.playback.BaseBindingFragment
import app.ui.util.ViewExtensions.setRoundedOutline as applyStyle
import app.extensions.hide
import app.extensions.onClick as setThrottledClick
import app.extensions.show
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.babymon.pregnancy.tracker.apps.R

class InAppFragment : BaseBindingFragment<FragmentInAppBinding>(), PurchaseCallback {

    /**
     * Both outcomes only redraw prices and selection; if the fragment has no activity, nothing
     * runs.
     */
    override fun onSuccess() {
        activity?.runOnUiThread { populatePrices() }
    }

    override fun onFailure() {
        activity?.runOnUiThread { populatePrices() }
    }

    companion object{
        val NO_FLAGS = 0
    }

    override fun inflateBinding(rootContainer: ViewGroup?): FragmentInAppBinding {
        return FragmentInAppBinding.inflate(layoutInflater, rootContainer, false)
    }

    /**
     * Label and background currently highlighted, kept so selectProduct can undo them before
     * highlighting another plan; null until the first selection.
     */
    var selectedPriceView: TextView? = null
    var selectedBackground: View? = null

    /**
     * Plan chosen for purchase; read by Continue and reapplied by populatePrices, so the default
     * is weekly.
     */
    var productId = "com.babymon.pregnancy.tracker.weekly"

    override fun bindListeners() {
        val b = binding

        // canClick drops a repeat tap on the same view within 1000 ms.
        b.btnClose.setOnClickListener {
            if (!it.canClick()) return@setOnClickListener
            dismiss()
        }

        b.tvPolicy.setThrottledClick {
            trackEvent("SEE_PRIVACY")
            PrivacyPolicyFragment.Launcher.show(activity)
        }

        b.tvTerm.setThrottledClick {
            trackEvent("SEE_TERM")
            val act = activity
            if (act != null) {
                // Opened with an empty Bundle as arguments.
                val dialog = TermsOfUseFragment()
                dialog.arguments = Bundle()
                dialog.show(act.supportFragmentManager, null)
            }
        }

        b.layoutWeekly.setOnClickListener {
            if (!it.canClick()) return@setOnClickListener
            selectProduct("com.babymon.pregnancy.tracker.weekly")
        }

        b.layoutMonthly.setOnClickListener{
            if (!it.canClick()) return@setOnClickListener
            selectProduct("com.babymon.pregnancy.tracker.monthly")
        }
        b.layoutYearly.setOnClickListener{
            if (!it.canClick()) return@setOnClickListener
            selectProduct("com.babymon.pregnancy.tracker.yearly")
        }

        b.btnContinue.setThrottledClick {


            trackEvent("BUTTON_SUBSCRIBE")

            // With no manager instance, the tap records the event and does nothing else.
            val instance = PurchaseManager.getInstance()
            if(instance != null){
                val act = activity
                val pid = productId
                Log.e("TAG234","subscribe: START")
                if (act == null) return@setThrottledClick
                // Without a billing client the tap only initializes billing; a further tap is
                // needed to open the purchase flow.
                if (instance.billingClient != null) {
                    Log.e("TAG234","subscribe: $pid")
                    var productDetail: ProductDetails? = null
                    // First entry whose productId matches the selection wins; if none matches, no
                    // flow is launched.
                    val productDetails = instance.productDetailsList!!
                    for (detail in productDetails) {
                        Log.d("xc.c", "getProductDetail: $productDetails")
                        if (detail.productId == pid) {
                            productDetail = detail
                            break
                        }
                    }
                    if (productDetail != null) {
                        Log.e("TAG234","subscribe: offerToken")
                        // Only the first subscription offer's token is used; a null offer list or
                        // token leaves the flow unlaunched.
                        val offerToken = productDetail.subscriptionOfferDetails?.get(0)?.offerToken
                        if (offerToken != null) {
                            Log.e("TAG234","subscribe: offerToken OK")
                            val productDetailsParamsList = listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetail)
                                    .setOfferToken(offerToken)
                                    .build()
                            )
                            val flowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .build()
                            instance.billingClient?.launchBillingFlow(act, flowParams)
                        }
                    }
                }else{
                    Log.e("TAG234","subscribe: INIT")
                    instance.initBilling(act,null)
                }
            }

        }

    }




    override fun initViews() = populatePrices()

    fun populatePrices() {
        val b = binding

        // Registering here makes onSuccess and onFailure call back into this same method.
        PurchaseManager.getInstance()?.apply { purchaseCallback = this@InAppFragment }

        applyStyle(12, b.btnContinue)
        // Localized month word, lowercased, used as the per-period suffix below each price.
        val per = getString(R.string.month).lowercase()

        b.tvWeeklyPrice.text = "$4.99"
        b.tvWeeklyPricePerMonth.text = "$19.99\n/$per"

        b.tvMonthlyPrice.text = "$9.99"
        b.tvMonthlyPricePerMonth.text = "$9.99\n/$per"

        b.tvYearlyPrice.text = "$29.99"
        b.tvYearlyPricePerMonth.text = "$4.99\n/$per"

        // Reapplies the highlight for the stored plan, so a refresh keeps the user's choice.
        selectProduct(productId)

    }

    override fun provideScreenName(): String {
        return "IN_APP"
    }

    /**
     * Clears the old highlight by setting the previous label to a transparent tint with dark text
     * and hiding its background, then highlights the plan matching the id. Example: with weekly
     * selected, choosing monthly resets the weekly label, hides the weekly background and shows
     * the monthly one. For an unknown id the old highlight is cleared and nothing new is shown.
     */
    fun selectProduct(productId: String) {
        this.productId = productId

        val b = binding

        val colorPrimary = ContextCompat.getColorStateList(b.root.context, R.color.primary_color)
        val tranColor = ContextCompat.getColorStateList(b.root.context, R.color.transparent)
        val colorWhite = ContextCompat.getColor(b.root.context, R.color.white)
        val colorDark = ContextCompat.getColor(b.root.context, R.color.primary_text_color)
        // Reset các TextView khác
        selectedPriceView?.apply {
            backgroundTintList = tranColor
        }
        selectedPriceView?.setTextColor(colorDark)

        selectedBackground?.hide()

        // Cập nhật trạng thái UI
        when (productId) {
            "com.babymon.pregnancy.tracker.weekly" -> {
                b.viewBgWeeklySelected.show()
                b.tvWeeklyLabel.backgroundTintList = colorPrimary
                b.tvWeeklyLabel.setTextColor(colorWhite) // Đổi màu chữ nếu cần
                selectedPriceView  = b.tvWeeklyLabel
                selectedBackground  = b.viewBgWeeklySelected
            }
            "com.babymon.pregnancy.tracker.monthly" -> {
                b.viewBgMonthlySelected.show()
                b.tvMonthlyLabel.backgroundTintList = colorPrimary
                b.tvMonthlyLabel.setTextColor(colorWhite) // Đổi màu chữ nếu cần
                selectedPriceView  = b.tvMonthlyLabel
                selectedBackground  = b.viewBgMonthlySelected
            }
            "com.babymon.pregnancy.tracker.yearly" -> {
                b.viewBgYearlySelected.show()
                b.tvYearlyLabel.backgroundTintList = colorPrimary
                b.tvYearlyLabel.setTextColor(colorWhite)// Đổi màu chữ nếu cần
                selectedPriceView  = b.tvYearlyLabel
                selectedBackground  = b.viewBgYearlySelected
            }

        }

    }

    /**
     * Forwards the event name to trackAction unchanged.
     */
    private fun trackEvent(event: String) = trackAction(event)

    /** Drops a tap within a second of the last one on the same view. */
    private fun View.canClick(): Boolean {
        // Uptime cannot be shifted by wall-clock changes; the time of the last tap is stored in a
        // tag on each view.
        val now = SystemClock.uptimeMillis()
        val last = getTag(R.id.tag_last_click) as? Long ?: 0L
        // The stamp is updated even when a tap is dropped. Taps at 5000, 5600 and 6700 ms: the
        // second is dropped (600), the third passes (1100 after 5600).
        setTag(R.id.tag_last_click, now)
        return now - last > 1000
    }
}
