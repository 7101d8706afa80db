/*
 * Drives the settings tab. setupViews loads main data, a banner and list styling, and
 * setupListeners wires each row to logging plus an interstitial, dialog, share or rate action.
 * onResume rechecks the remove-ads state to show or hide the top premium block, and the purchase
 * callbacks update that same block. Choosing a language in the popup saves it through
 * AppPreferences and restarts the host activity.
 */
package app.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.viewModel.MainActivityViewModel
import app.analytics.logEvent
import app.ads.BannerAdLoader
import app.billing.PurchaseCallback
import app.billing.PurchaseManager
import app.databinding.RecyclerPairBinding
import app.databinding.FragmentSettingsBinding
import app.databinding.ItemDividerLabelBinding
import app.extensions.ClickListenerWrapper
import app.extensions.hide
import app.extensions.onClick
import app.extensions.rateApp
import app.extensions.show
import app.extensions.showToast
import app.health.Language
import ads.AdsManager
import app.playback.BaseListAdapter
import app.playback.BaseViewStubFragment
import app.premium.PremiumPreferences
import app.pregnancy.helpers.AccessibilityUtils
import app.pregnancy.helpers.AppPreferences
import app.pregnancy.helpers.ItemSpacingDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Its onFailure and onSuccess implement PurchaseCallback, and only the success path touches the
 * top premium block.
 */
class SettingsFragment :
        BaseViewStubFragment<FragmentSettingsBinding>(),
        PurchaseCallback {
    /**
     * Sent with every analytics event and passed to the banner and to most interstitials.
     */
    val screenName = "TAB_SETTING"
    /**
     * Inflated once in setupListeners and reused as the content of every language popup; reading
     * it before then throws because it is lateinit.
     */
    lateinit var languageDialogBinding: RecyclerPairBinding
    /**
     * Scoped to the host activity, so it is the same instance that other fragments of that
     * activity get.
     */
    private val viewModel by activityViewModels<MainActivityViewModel>()

    /**
     * Does nothing when the fragment is detached and context is null.
     */
    fun logEvent(event: String) {
        context?.logEvent(screenName, event)
    }

    // Restarts the host activity without transition animations.
    private fun refreshApplication() {
        // Starts a new instance of the same activity class after finishing the current one. Zero
        // transitions around finish plus the no-animation flag keep the swap from animating.
        val activity: Activity? = activity
        if (activity != null) {
            val intent = Intent(context, activity.javaClass)
            activity.overridePendingTransition(0, 0)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            activity.finish()
            activity.overridePendingTransition(0, 0)
            context?.startActivity(intent)
        }
    }

    /**
     * Lists a copy of AppPreferences.languages, highlights the saved language and, on a tap, saves
     * the choice before calling onLanguageClick.
     */
    inner class LanguageAdapter(val onLanguageClick: (Language?) -> Unit)
        : BaseListAdapter<ItemDividerLabelBinding, Language> (ArrayList(AppPreferences.languages)) {

        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) =
            ItemDividerLabelBinding.inflate(inflater, parent, false)

        /**
         * Each row's style depends on whether its code matches the currently saved language.
         */
        override fun bindItem(binding: ItemDividerLabelBinding, position: Int) {
            val language: Language = items[position]
            val preferences = AppPreferences.sharedPrefs
            val languageProvider = AppPreferences.getInstance(binding.root.context)
            val name = language.name
            binding.tvLabel.text = name
            // Only the last row hides its divider; with four languages that is position 3.
            if (position == items.size - 1) {
                binding.viewDivider.hide()
            }
            if (language.code == languageProvider.get().code) {
                binding.tvLabel.isClickable = true
                binding.tvLabel.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.pinkF65C84
                    )
                )
                // The semi-bold font is set only for the current language and becomes null when
                // the fragment has no context.
                binding.tvLabel.typeface = this@SettingsFragment.context?.let {
                    ResourcesCompat.getFont(it, R.font.raleway_semi_bold)
                }
            } else {
                binding.tvLabel.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.grey585757
                    )
                )
            }
            // Saving comes before the callback, so the choice is stored before the popup closes
            // and the activity restarts.
            binding.root.setOnClickListener(ClickListenerWrapper {
                languageProvider.saveLanguage(language)
                onLanguageClick(language)
            })
        }
    }

    companion object {}

    override fun setupViews() {
        // Loads data into the activity-scoped view model each time the views are set up.
        viewModel.loadMainData()
        with(binding) {
            BannerAdLoader.loadBanner(bannerLayout, screenName)

            // Over-scroll effects stay on for both lists when accessibility is enabled and are
            // turned off otherwise.
            if (AccessibilityUtils.isAccessibilityEnabled()) {
                rvUpcoming.overScrollMode = View.OVER_SCROLL_ALWAYS
                rvTools.overScrollMode = View.OVER_SCROLL_ALWAYS
            } else {
                rvUpcoming.overScrollMode = View.OVER_SCROLL_NEVER
                rvTools.overScrollMode = View.OVER_SCROLL_NEVER
            }
            rvTools.addItemDecoration(ItemSpacingDecoration(0, 25, 40, 25 ))
        }
    }

    override fun onResume() {
        super.onResume()
        // The ad-removal check runs off the main thread, and its result is posted to the UI thread
        // before the top block changes. It repeats on every resume and is skipped when
        // PurchaseManager has no instance.
        lifecycleScope.launch(Dispatchers.IO) {
            PurchaseManager.getInstance()?.isRemovedAds(activity) { isRemovedAds ->
                activity?.runOnUiThread {
                    if (isRemovedAds) {
                        binding.constraintLayoutTop.hide()
                    } else {
                        binding.constraintLayoutTop.show()
                    }
                }
            }
        }
    }

    /**
     * Shows a toast only; the top block keeps its current visibility.
     */
    override fun onFailure() {
        context?.showToast(
            getString(R.string.notification_purchase_failed))
    }

    override fun onSuccess() {
        // Persists the remove-ads flag and hides the top block at once, without waiting for the
        // next resume check.
        PremiumPreferences.setRemoveAds(true)
        binding.constraintLayoutTop.hide()
        context?.showToast(
            getString(R.string.notification_purchase_success))
    }

    override fun setupListeners() {
        // The system screen width sizes the language popup at 70 percent, so 1080 px gives 756 px.
        val widthPixels = Resources.getSystem().displayMetrics.widthPixels
        languageDialogBinding = RecyclerPairBinding.inflate(layoutInflater)
        with(binding) {
            tvMomInformation.onClick {
                logEvent("SEE_MOM_INFO")
                activity?.let {
                    // Unlike the other rows, this interstitial is requested with a null placement
                    // name.
                    AdsManager.showInterstitial(it, null, SettingsScreenLauncher(it, true))
                }
            }

            tvBabyInformation.onClick {
                logEvent("SEE_BABY_INFO")
                activity?.let {
                    AdsManager.showInterstitial(it, screenName, ShowSettingScreenAction(it, true))
                }
            }

            tvReminds.onClick {
                logEvent("SEE_ALL_REMIND")
                activity?.let {
                    AdsManager.showInterstitial(it, screenName, CounterDialogOpener(it))
                }
            }

            tvLanguage.setOnClickListener {
                // A new focusable popup and adapter are built on each tap around the same inflated
                // list view.
                val popupWindow = PopupWindow(
                    languageDialogBinding.root,
                    (widthPixels * 0.7).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                )
                languageDialogBinding.rootView.adapter = LanguageAdapter { language ->
                    popupWindow.dismiss()
                    // The popup is dismissed either way; the activity restarts only for a non-null
                    // language.
                    if (language != null) {
                        refreshApplication()
                    }
                }
                popupWindow.showAsDropDown(tvLanguage)
            }
            tvHowToUse.onClick { }
            tvPrivacyPolicy.onClick { logEvent("SEE_PRIVACY")
            PrivacyPolicyFragment.Launcher.show(activity)}
            tvShare.onClick{
             logEvent("SHARE_APP")
                context?.let {
                    result(it, getString(R.string.app_name), it.packageName)
                }
            }
            tvRateUs.onClick{logEvent("RATE_APP")
            context?.rateApp()}
            btnGetPremium.onClick{logEvent("SEE_IN_APP")
                val activity = activity
                // Skipped once state is saved, because showing a dialog fragment after that
                // throws.
                if (activity != null && !activity.supportFragmentManager.isStateSaved) {
                    InAppFragment().show(activity.supportFragmentManager, null)
                }
            }
        }
    }

    override val layoutResId: Int
        get() = R.layout.fragment_settings

}

/**
 * Opens a chooser to share a plain-text store link built from the given package id, with the app
 * name as subject. Any exception is caught and only printed.
 */
internal fun result(context: Context, titleApp: String, id: String) {
    try {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        val shareSub: String = titleApp
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub)
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT,
            "https://play.google.com/store/apps/details?id=$id".trimIndent())
        context.startActivity(Intent.createChooser(sharingIntent, "Choose one"))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
