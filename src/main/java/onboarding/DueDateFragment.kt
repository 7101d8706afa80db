/*
 * The picker lists the dates from recentDays and starts on the last one. Each change writes the
 * pick into the preferences' mom record through refresh, which also shows the due date worked out
 * from it. Skip saves the start date through the activity-scoped MomScreenViewModel and then asks
 * the callback to skip. Continue only tells the callback.
 */
package onboarding

import analytics.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.WeightSummaryBinding
import app.onboarding.FragmentInjectable
import app.onboarding.OnBoardingStep
import app.onboarding.recentDays
import app.pregnancy.helpers.AppPreferences
import app.pregnancy.helpers.calculateDueDateMillis
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker
import com.example.android.pregnacytracker.viewModel.MomScreenViewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * The due-date page: pick the first day of the last period and see the due date. Skipping saves
 * that start date and goes to the last page; continuing works it out from the menstrual cycle.
 */
class DueDateFragment : FragmentInjectable(), OnBoardingStep {
    override var callback: OnBoardingStep.Callback? = null
    /**
     * Built once per fragment instance; picker value i stands for dates[i].
     */
    @JvmField val dates: ArrayList<Date> = recentDays()
    /**
     * Defaults to the last entry of dates, which is also the picker's first shown value.
     */
    @JvmField var selectedIndex = dates.size - 1
    val preferenceHelper: AppPreferences get() = preferences
    private lateinit var binding: WeightSummaryBinding
    private val viewModel: MomScreenViewModel by activityViewModels()

    fun formatDate(time: Long): String =
        SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(Date(time))

    /**
     * Shows the picked start date and the due date it gives.
     */
    fun refresh() {
        val mom = preferenceHelper.mom
        mom.startDate = dates[selectedIndex].time
        // menstrualCycle is reset before calculateDueDateMillis reads mom, so the shown due date
        // comes from the start date together with that reset value.
        mom.menstrualCycle = -1
        binding.tvStartDate.text = formatDate(mom.startDate)
        binding.tvDueDate.text = formatDate(calculateDueDateMillis(mom))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WeightSummaryBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { AnalyticsLogger.logEvent(it, "ON_BOARDING_DUE_DATE") }
        view.findViewById<NumberPicker>(R.id.numberPicker).apply {
            // The range 0 to size − 1 maps picker values directly to indexes of dates.
            minValue = 0
            maxValue = dates.size - 1
            value = selectedIndex
            // The formatter shows each index as its date; for example, value 0 shows dates[0] in
            // the "MMM dd, yyyy" pattern.
            setFormatter { formatDate(dates[it].time) }
            setOnValueChangedListener {
                selectedIndex = it
                refresh()
            }
        }
        // Runs once on open, so both labels are filled and mom has a start date before any change.
        refresh()
        binding.tvNext.setOnClickListener {
            // Saves before skipping, so the start date is stored even though the cycle page is
            // passed over.
            viewModel.launchSettingsUpdate(startDate = dates[selectedIndex].time)
            callback?.onSkip()
        }
        // Nothing is saved here; mom already holds the start date that refresh wrote.
        binding.tvCalculate.setOnClickListener { callback?.onContinue() }
    }
}
