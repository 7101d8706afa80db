/*
 * Home screen that shows the current pregnancy week, a scrollable strip of weeks, a three-page
 * suggestion pager that advances on its own, and the mom's weight, waist and blood readings.
 * onBindingInflated observes two activity-scoped ViewModels and only reacts to SUCCESS results,
 * pushing their data into the binding and the week adapter. setupViews attaches ads, adapters, the
 * dots indicator and the week selector callback, while setupListeners builds the update popup
 * behind the add button. The autoScroller is scheduled in onResume and cancelled in onPause, and
 * its ticks read binding, so that pairing bounds when they run.
 */
package app.home

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.adapter.WeekAdapter
import analytics.AnalyticsLogger
import app.ads.BannerAdLoader
import app.playback.BaseListAdapter
import app.playback.BaseViewStubFragment
import ads.AdsManager
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.ui.customView.ViewInfoBaby
import com.example.android.pregnacytracker.viewModel.MainActivityViewModel
import com.example.android.pregnacytracker.viewModel.MomScreenViewModel
import app.databinding.HomeBinding
import app.databinding.ItemSuggestBinding
import app.ui.util.ViewExtensions.dpToPxInt as dp
import app.ui.util.ClickListenerWrapper
import app.ui.util.setHtmlText
import kotlin.jvm.internal.Ref
import app.touch.PopupClickListener
import app.nativeads.NativeAdLoader
import app.pregnancy.helpers.AutoScroller
import app.pregnancy.helpers.ItemSpacingDecoration
import livedata.Resource

/**
 * HomeFragment
 * - Hiển thị thông tin baby, tuần thai kỳ
 * - Week selector
 * - Suggestion list (Drink water, Kegel, Playlist)
 * - Auto scroll viewPager
 * - Popup update BabyInfo/MomInfo
 * - Hiển thị measurement của mẹ (weight, waist, blood)
 */
class HomeFragment : BaseViewStubFragment<HomeBinding>() {

    companion object {
        /**
         * Page the suggestion pager returns to after its last page, making the auto-scroll loop.
         */
        const val DEFAULT_INDEX = 0
    }

    /** Shared ViewModel: activity scope */
    val mainViewModel: MainActivityViewModel by activityViewModels()

    /**
     * Its tips LiveData is read as a positional list of measurements: weight, waist, then blood.
     */
    private val momViewModel: MomScreenViewModel by activityViewModels()

    /**
     * Passed as the analytics tag, the banner load tag and the interstitial tag for the baby
     * button.
     */
    val tabTag = "TAB_HOME"

    /** Lazy adapter for week list */
    private val weekAdapter = lazy {
        // Created on first access, so the same instance is shared by setupViews and the weekInfo
        // observer whichever runs first.
        WeekAdapter(SetPageAction(this))
    }

    /** Suggest item model */
    data class ItemSuggest(
        val label: String,
        val content: String,
        val bgRes: Int,
        val listener: () -> Unit
    )

    /** ViewPager auto scroller */
    val autoScroller = AutoScroller(
        object : AutoScroller.ScrollTick {
            override fun onTick(time: Long) {
                // Three suggestions give pages 0 to 2, so reaching page 2 sends the pager back to
                // the start instead of running the drag animation.
                when (binding.suggestPager.currentItem >= 2) {
                    true -> binding.suggestPager.setCurrentItem(DEFAULT_INDEX)
                    false -> {
                        // Animated page change over one second
                        val item = binding.suggestPager.currentItem + 1
                        val pager = binding.suggestPager
                        val interpolator = AccelerateDecelerateInterpolator()
                        val pagePxWidth = pager.width
                        // item is always currentItem + 1, so the animated range is exactly one
                        // page width, e.g. 0 to 1080 for a 1080 px pager.
                        val animator = ValueAnimator.ofInt(0, (item - pager.currentItem) * pagePxWidth)
                        // Mutable int box shared with the update listener, so that state survives
                        // between animation frames.
                        val previousValue = Ref.IntRef()
                        animator.addUpdateListener(PagerScrollUpdateListener(previousValue, pager))
                        // Added before start(), so it receives the animation's start and end
                        // events.
                        animator.addListener(FakeDragAnimatorListener(pager))
                        animator.interpolator = interpolator
                        // One second of movement, well under the 4000L value given to the
                        // scroller.
                        animator.duration = 1000L
                        animator.start()
                    }
                }
            }
        },
        4000L
    )

    /** Lifecycle ----------------------------------------------------------- */

    override fun onPause() {
        super.onPause()
        // Stops ticks while the fragment is not in the foreground; onResume restarts them.
        autoScroller.cancel()
    }

    override fun onResume() {
        super.onResume()
        autoScroller.schedule()
    }

    /** Bind LiveData ------------------------------------------------------- */

    override fun onBindingInflated() {

        mainViewModel.weekInfo.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {

                    // Assigned even when data is null, before the null check below.
                    binding.babyData = it.data

                    it.data?.let { babyData ->

                        val selectedIndex = babyData.week - 1

                        weekAdapter.value.run {

                            // Kept so both the previously and newly selected rows are redrawn; if
                            // they match, the same row is notified twice.
                            val oldIndex = selectedPosition
                            setSelectedPosition(selectedIndex)

                            notifyItemChanged(oldIndex)
                            notifyItemChanged(selectedPosition)
                        }

                        val weekList = binding.weekTabs

                        if (weekList.layoutManager is LinearLayoutManager) {

                            val itemWidth = dp(40)
                            // Offset that centres the 40 dp item: half the screen width, minus 28
                            // dp, minus half the item. At 3 px per dp on a 1080 px screen that is
                            // 540 - 84 - 60 = 396 px.
                            val offset = resources.displayMetrics.widthPixels / 2 -
                                dp(28) -
                                itemWidth / 2

                            (weekList.layoutManager as? LinearLayoutManager)
                                ?.scrollToPositionWithOffset(selectedIndex, offset)
                        }
                    }

                    // The info view receives the same, possibly null, week data.
                    binding.infoBabyView.pregnancyWeek = it.data
                }
                else -> {}
            }
        }

        momViewModel.tips.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let { data ->
                        val m = data as ArrayList<*>
                        // getOrNull means a short list does not throw, and a missing entry is
                        // shown as the text null.
                        val weightValue = """<b>${getString(R.string.weight)}:</b> ${m.getOrNull(0)}"""
                        val waistValue = """<b>${getString(R.string.waist)}:</b> ${m.getOrNull(1)}"""
                        val bloodValue = """<b>${getString(R.string.blood)}:</b> ${m.getOrNull(2)}"""

                        // The values carry <b> markup around the label, which is why they go
                        // through setHtmlText.
                        setHtmlText(binding.weightText, weightValue)
                        setHtmlText(binding.waistText, waistValue)
                        setHtmlText(binding.bloodPressureText, bloodValue)
                    }
                }
                else -> {}
            }
        }
    }

    /** Bind views + listeners ----------------------------------------------*/

    override fun setupViews() {

        // Banner + Native ad
        BannerAdLoader.loadBanner(binding.headerBinding, tabTag)
        NativeAdLoader.bindAd(binding.nativeLayoutBinding)

        // WeekList
        binding.weekTabs.adapter = weekAdapter.value
        // Week data comes from the shared activity ViewModel, not from this fragment.
        weekAdapter.value.setCurrentWeek(mainViewModel.weeks)

        val offset = dp(4)
        val decoration = ItemSpacingDecoration(
            left = offset,
            top = offset,
            right = offset,
            bottom = offset
        )
        // Adds 4 dp on every side of each week item.
        binding.weekTabs.addItemDecoration(decoration)

        // Suggestions
        val suggestions = listOf(
            ItemSuggest(
                label = getString(R.string.drink_water),
                content = getString(R.string.drink_water_content),
                bgRes = R.mipmap.bg_drink_water,
                listener = DrinkWaterClickAction(this)
            ),
            ItemSuggest(
                label = getString(R.string.kegel_exercises),
                content = getString(R.string.kegel_exercises_content),
                bgRes = R.mipmap.bg_kegel_exercise,
                listener = KegelClickAction(this)
            ),
            ItemSuggest(
                label = getString(R.string.playlist_for_mom),
                content = getString(R.string.playlist_for_mom_content),
                bgRes = R.mipmap.bg_playlist_for_mom,
                listener = OpenMusicListAction(this)
            )
        )

        // The auto-scroll wrap at page 2 relies on this list holding exactly three items.
        val adapter = SuggestAdapter(suggestions)
        binding.suggestPager.adapter = adapter

        // Setup indicator
        binding.dotsIndicator.setupWithViewPager(binding.suggestPager)
        // Style settings are applied after setupWithViewPager and then refreshed with
        // notifyDataChanged.
        binding.dotsIndicator.apply {
            setSlideMode(4)
            setIndicatorStyle(0)
            setSliderWidth(dp(6).toFloat(), dp(8).toFloat())
            setSliderGap(dp(4).toFloat())
            notifyDataChanged()
        }

        // Listen page changes
        val pageListener = DiaryPageChangeListener(this)
        binding.suggestPager.registerOnPageChangeCallback(pageListener)

        // Week selector listener
        val listener = object : ViewInfoBaby.ViewInfoBabyListener {
            override fun onWeekSelected(index: Int) {
                // The selected index is forwarded as is to the shared ViewModel.
                mainViewModel.updateData(index)
            }
        }

        binding.infoBabyView.listener = listener
    }

    /** Listen UI events----------------------------------------------------- */

    override fun setupListeners() {
        // Inflated without a parent; its size comes from the PopupWindow's WRAP_CONTENT dimensions
        // instead.
        val popupView = layoutInflater.inflate(R.layout.popup_update_selector, null)

        // Fails fast, naming the missing ID, when the popup layout lacks a required view.
        val btnUpdateBaby = popupView.findViewById<TextView>(R.id.btnUpdateBaby)
            ?: throw NullPointerException("Missing required view with ID: ${popupView.resources.getResourceName(R.id.btnUpdateBaby)}")
        val btnUpdateMom = popupView.findViewById<TextView>(R.id.btnUpdateMom)
            ?: throw NullPointerException("Missing required view with ID: ${popupView.resources.getResourceName(R.id.btnUpdateMom)}")
        val indicator = popupView.findViewById<View>(R.id.indicator)
            ?: throw NullPointerException("Missing required view with ID: ${popupView.resources.getResourceName(R.id.indicator)}")

        val popupWindow = PopupWindow(
            popupView,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            isTouchable = true
            // Focusable plus outside-touchable lets a touch outside the popup dismiss it.
            isFocusable = true
            isOutsideTouchable = true
            elevation = 7f
        }

        // Logs the event, shows an interstitial with a null tag that then opens the settings
        // screen, and dismisses the popup even when the activity is gone.
        btnUpdateMom.setOnClickListener(ClickListenerWrapper {
            trackEvent("SEE_MOM_INFO")
            activity?.let { fragmentActivity ->
                AdsManager.showInterstitial(fragmentActivity, null, SettingsScreenLauncher(fragmentActivity, false))
            }
            popupWindow.dismiss()
        })

        // Same flow as the mom button, except the interstitial gets tabTag and a different
        // settings action.
        btnUpdateBaby.setOnClickListener(ClickListenerWrapper {
            trackEvent("SEE_BABY_INFO")
            activity?.let { fragmentActivity ->
                AdsManager.showInterstitial(fragmentActivity, tabTag, ShowSettingScreenAction(fragmentActivity, false))
            }
            popupWindow.dismiss()
        })

        val location = IntArray(2)
        binding.addButton.getLocationOnScreen(location)

        val clickListener = PopupClickListener(popupWindow, binding, 1)
        // The popup is only shown through this listener, which also receives the binding.
        binding.addButton.setOnClickListener(clickListener)
    }

    /** Logging ------------------------------------------------------------*/

    fun trackEvent(event: String) {
        // A detached fragment has no context, so the event is silently dropped.
        context?.let { ctx ->
            AnalyticsLogger.logEvent(ctx, tabTag, event)
        }
    }

    /** Helper ------------------------------------------------------------*/

    override val layoutResId: Int = R.layout.fragment_home

    /**
     * Suggest list adapter
     */
    class SuggestAdapter(data: List<ItemSuggest>)
        : BaseListAdapter<ViewBinding, ItemSuggest>(ArrayList(data)) {

        /**
         * Builds ItemSuggestBinding by hand; the layout root must be a ConstraintLayout or the
         * cast below throws.
         */
        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
            val view = inflater.inflate(
                R.layout.item_suggest_home_screen,
                parent,
                false
            )

            val imvBackground = view.findViewById<ImageView>(R.id.imvBackground)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.imvBackground)}")
            val tvContent = view.findViewById<TextView>(R.id.tvContent)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvContent)}")
            val tvLabel = view.findViewById<TextView>(R.id.tvLabel)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvLabel)}")

            return ItemSuggestBinding(view as ConstraintLayout, imvBackground, tvContent, tvLabel)
        }

        override fun bindItem(holder: ViewBinding, position: Int) {
            val binding = holder as ItemSuggestBinding
            // An out-of-range position leaves the recycled view showing its previous content.
            items.getOrNull(position)?.let { item ->
                binding.tvLabel.text = item.label
                binding.tvContent.text = item.content
                binding.imvBackground.setImageResource(item.bgRes)

                // Reset on every bind, so a recycled page always runs the listener of the item it
                // now shows.
                binding.root.setOnClickListener(ClickListenerWrapper { item.listener() })
            }
        }
    }
}
