/*
 * Renders a pregnancy tools dashboard of summary cards (weight chart, waist chart, blood pressure,
 * contraction machine count, abdominal cramps, kegel), each of which opens its detail screen
 * through an interstitial ad. setupViews loads the banner and native ads and rounds the card
 * outlines, and setupListeners gives each card a click handler that logs an analytics event and
 * then passes an action object to AdsManager.showInterstitial. onBindingInflated observes LiveData
 * from the activity-scoped ToolsScreenViewModel and draws a card only when its Resource is
 * SUCCESS. When MomScreenViewModel's tips load successfully, it asks the tools view model to
 * reload weight, pressure and waist data. Every method reads the binding, so they can only run
 * once BaseViewStubFragment has inflated it.
 */
package app.home

import android.text.format.DateUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import analytics.AnalyticsLogger
import app.playback.BaseViewStubFragment
import app.databinding.GrowthChartBinding
import app.nativeads.NativeAdLoader
import app.touch.KegelStartActivityAction
import app.ui.util.setHtmlText
import app.ui.util.ViewExtensions.hideGone
import app.ui.util.setDebouncedClick
import app.ui.util.setRoundedOutline
import app.ui.util.ViewExtensions.show
import app.ads.BannerAdLoader
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.ui.activities.KegelExercisesActivity
import com.example.android.pregnacytracker.viewModel.MomScreenViewModel
import com.example.android.pregnacytracker.viewModel.ToolsScreenViewModel
import livedata.Resource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ads.AdsManager

class ToolsFragment : BaseViewStubFragment<GrowthChartBinding>() {

    /**
     * Both view models are scoped to the host activity, so this fragment shares their instances
     * and loaded data with other fragments in that activity.
     */
    private val toolsViewModel by activityViewModels<ToolsScreenViewModel>()
    private val momViewModel by activityViewModels<MomScreenViewModel>()
    /**
     * One tag is used for all analytics events, interstitial calls and the banner, so every event
     * from this screen is grouped under the same source.
     */
    val analyticsSource = "AB_TOOLS"

    /**
     * Extension on any Fragment, but `binding` resolves to this fragment's own binding, so the
     * bare `requireBinding` used below always reads this fragment's binding.
     */
    private val Fragment.requireBinding: GrowthChartBinding
        get() = binding

    fun requireBinding() = binding


    /**
     * A null timestamp gives an empty string. A new formatter is built on each call, using the
     * default locale for the month abbreviation and the device time zone for the day.
     */
    private fun formatDate(timeMilliSecond: Long?): String {
        return timeMilliSecond?.let {
            SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                .format(Date(it))
        } ?: ""
    }

    override fun setupListeners() {
        // This card uses a plain click listener rather than the debounced helper used by the other
        // cards.
        requireBinding.widgetLayout.setOnClickListener(ViewClickHandlerAny(this, 2))
        requireBinding.kegelLayout.setDebouncedClick {
            context?.let {
                AnalyticsLogger.logEvent(it, analyticsSource, "SEE_KEGEL")
            }
            KegelExercisesActivity.INITIAL_VALUE
            activity?.let { act ->
                AdsManager.showInterstitial(act, analyticsSource, KegelStartActivityAction(act))
            }
        }
        requireBinding.weightChartLayout.setDebouncedClick {
            context?.let {
                AnalyticsLogger.logEvent(it, analyticsSource, "SEE_WEIGHT")
            }
            WeightToolsFragment.DEFAULT_TAB
            activity?.let { act ->
                if (act.supportFragmentManager.isStateSaved) return@setDebouncedClick

                AdsManager.showInterstitial(act, analyticsSource, ShowDialogAction(act))
            }
        }

        requireBinding.waistChartLayout.setDebouncedClick {
            context?.let {
                AnalyticsLogger.logEvent(it, analyticsSource, "SEE_WAIST")
            }
            WaistToolFragment.DEFAULT_POSITION
            activity?.let { act ->
                if (act.supportFragmentManager.isStateSaved) return@setDebouncedClick

                AdsManager.showInterstitial(act, analyticsSource, OpenSheetAction(act))
            }
        }

        requireBinding.bloodPressureLayout.setDebouncedClick {
            context?.let {
                AnalyticsLogger.logEvent(it, analyticsSource, "SEE_BLOOD_PRESSURE")
            }
            ToolsBloodPressureFragment.initialTab
            activity?.let { act ->
                if (act.supportFragmentManager.isStateSaved) return@setDebouncedClick

                AdsManager.showInterstitial(act, analyticsSource, DialogOpener(act))
            }
        }
        requireBinding.abdominalCrampsLayout.setDebouncedClick {
            context?.let {
                AnalyticsLogger.logEvent(it, analyticsSource, "SEE_AB_CRAMPS")
            }
            AbdominalCrampsFragment.DEFAULT_TAB
            activity?.let { act ->
                if (act.supportFragmentManager.isStateSaved) return@setDebouncedClick

                AdsManager.showInterstitial(act, analyticsSource, ShowFragmentAction(act))
            }
        }

        requireBinding.pregnantMachineLayout.setDebouncedClick {
            context?.let {
                AnalyticsLogger.logEvent(it, analyticsSource, "SEE_MACHINE")
            }
            ToolsMachineFragment.DEFAULT_PAGE
            activity?.let { act ->
                if (act.supportFragmentManager.isStateSaved) return@setDebouncedClick

                AdsManager.showInterstitial(act, analyticsSource, ShowBottomSheetAction(act))
            }

        }
    }

    /**
     * The layout inflated into the view stub that BaseViewStubFragment manages.
     */
    override val layoutResId: Int get() {
        return R.layout.fragment_tools
    }

    override fun setupViews() {
        // The banner carries the same tag as the analytics events.
        BannerAdLoader.loadBanner(
            layout = requireBinding.bannerLayout,
            tag = analyticsSource
        )
        NativeAdLoader.bindAd(requireBinding.nativeLayout)
        // The label gets a smaller corner radius (5) than the cards (10).
        requireBinding.tvWeightLabel.setRoundedOutline(5)
        requireBinding.weightChartLayout.setRoundedOutline(10)
        requireBinding.waistChartLayout.setRoundedOutline(
            10
        )
        requireBinding.pregnantMachineLayout.setRoundedOutline(10)
        requireBinding.widgetLayout.setRoundedOutline(10)
        requireBinding.bloodPressureLayout.setRoundedOutline(10)
        requireBinding.kegelLayout.setRoundedOutline(10)
        requireBinding.abdominalCrampsLayout.setRoundedOutline(10)

        // A marquee-ellipsized TextView only scrolls while it is selected, so these three values
        // are marked selected up front.
        requireBinding.tvValue12.isSelected = true
        requireBinding.tvValue5.isSelected = true
        requireBinding.tvValue9.isSelected = true

    }

    override fun onBindingInflated() {
        // The header pair is read once from the current value and is not observed, so later
        // changes to headerLabels do not update these two texts.
        val (weightLabels, bpmLabels) = toolsViewModel.headerLabels.value
        setHtmlText(requireBinding.tvKegelContent1, weightLabels)
        setHtmlText(requireBinding.tvKegelContent2, bpmLabels)
        toolsViewModel.weightByWeek.observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) {
                // The chart listener is reassigned on every successful emission, just before the
                // new values are drawn.
                requireBinding.lineChart.listener = WeightChartCallback(this@ToolsFragment)
                requireBinding.lineChart.setValues(it.data)
            }
        }

        toolsViewModel.waistHistory.observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) {
                requireBinding.waistChart.listener = WaistChartListener(this@ToolsFragment)
                requireBinding.waistChart.setValues(it.data)
            }
        }

        toolsViewModel.pressureSummary.observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) {
                val sysRecord = it.data?.sysLatestOfDay
                val diaFromRecord = it.data?.diaLatestOfDay
                // The no-data icon shows only when both readings are null. If just one is present,
                // only that text is rewritten, and the other keeps whatever it showed before.
                if (sysRecord == null && diaFromRecord == null) {
                    show(requireBinding.imvNotifyNoBloodPressure)
                } else {
                    hideGone(requireBinding.imvNotifyNoBloodPressure)
                    if (sysRecord != null) {
                        // The systolic value is drawn three sizes larger than the unit. For
                        // example, 120 gives "<b><big><big><big>120</big></big></big></b>mmHG".
                        setHtmlText(
                            requireBinding.tvBloodPressureSYS,
                            "<b><big><big><big>${sysRecord}</big></big></big></b>${"mmHG"}"
                        )
                    }
                    if (diaFromRecord != null) {
                        setHtmlText(
                            requireBinding.tvBloodPressureDIA,
                            "<b><big>${diaFromRecord}</big></b>${"mmHG"}"
                        )
                    }
                }
            }
        }

        toolsViewModel.machineByWeek.observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) {
                val machineCount = it.data?.machineCount
                requireBinding.tvValue11.text = formatDate(
                    it.data?.timeTmp
                )
                // The ordinal suffix matches only exact values: 1 is "st", 2 is "nd", 3 is "rd",
                // and any other positive count, including 11, 21 or 22, is "th". Null and 0 get no
                // suffix.
                val countInt = it.data?.machineCount?.toInt()
                val suffix = when {
                    countInt == null || countInt == 0 -> ""
                    countInt == 1 -> "st"
                    countInt == 2 -> "nd"
                    countInt == 3 -> "rd"
                    else -> "th"
                }
                // With a count of 2 and a day string of "Day", the text reads "2nd/day" with the
                // number enlarged and bold. A null count renders as "0/day".
                val formatted =
                    "<b><big><big><big>${countInt ?: 0}</big></big></big></b>$suffix/${getString(R.string.day).lowercase()}"
                setHtmlText(
                    requireBinding.tvPregnantMachineContent,
                    formatted
                )
                // Visibility depends on null rather than zero: a count of 0 still shows the date
                // and the "0/day" text, and only a null count shows the no-data icon.
                if (machineCount != null) {
                    show(requireBinding.tvValue11)
                    show(requireBinding.tvPregnantMachineContent)
                    hideGone(requireBinding.imvNotifyNoMachine)
                } else {
                    hideGone(requireBinding.tvValue11)
                    hideGone(requireBinding.tvPregnantMachineContent)
                    show(requireBinding.imvNotifyNoMachine)
                }

            }
        }

        toolsViewModel.crampsState.observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) {
                val imvNotifyNoAbdominal = requireBinding.imvNotifyNoAbdominal
                val tvAbdominalCrampsMinutes = requireBinding.tvAbdominalCrampsMinutes
                val tvAbdominalCrampsSecond = requireBinding.tvAbdominalCrampsSecond
                val tvAbdominalCrampsDate = requireBinding.tvAbdominalCrampsDate
                val data = it.data
                // A null payload on SUCCESS means there is no cramp record, so the three value
                // texts are hidden and the empty-state icon is shown.
                if (data == null) {
                    hideGone(tvAbdominalCrampsDate)
                    hideGone(tvAbdominalCrampsSecond)
                    hideGone(tvAbdominalCrampsMinutes)
                    show(imvNotifyNoAbdominal)
                } else {
                    show(tvAbdominalCrampsDate)
                    show(tvAbdominalCrampsSecond)
                    show(tvAbdominalCrampsMinutes)
                    hideGone(imvNotifyNoAbdominal)
                    tvAbdominalCrampsDate.text = data.timeTmp.let {
                        formatDate(it)
                    }

                    // Integer division turns milliseconds into whole seconds, truncated. For
                    // example, 4500 gives 4.
                    val inTimeSeconds = data.moundTime / 1000
                    val formattedSeconds =
                        requireBinding.root.context.getString(R.string.second)
                    setHtmlText(
                        requireBinding.tvAbdominalCrampsSecond,
                        "<b><big><big><big>${
                            inTimeSeconds
                        }</big></big></big></b> ${formattedSeconds}"
                    )
                    // distance is also treated as milliseconds. formatElapsedTime formats seconds
                    // as MM:SS, or H:MM:SS from one hour, so 125000 becomes 125 and then "02:05",
                    // followed by " s".
                    val durationSeconds = data.distance
                    val formattedDuration =
                        DateUtils.formatElapsedTime(durationSeconds / 1000)
                    setHtmlText(
                        requireBinding.tvAbdominalCrampsMinutes,
                        "<b><big>${formattedDuration}</big></b> s"
                    )
                }
            }
        }
        // Reload the tool summaries once the mom screen data has loaded.
        momViewModel.tips.observe(viewLifecycleOwner) {
            // Only weight, pressure and waist are requested again here. The machine and cramps
            // summaries are not reloaded by this observer.
            if (it.status == Resource.Status.SUCCESS) {
                val currentWeek = defaultState
                toolsViewModel.loadWeightByWeek(null)
                toolsViewModel.loadPressureByWeek(null)
                toolsViewModel.loadWaistHistory()
            }
        }
    }

    companion object {
        /**
         * Read into currentWeek when the tips finish loading.
         */
        const val defaultState = 0
    }
}
