/*
 * Shows the final onboarding screen: it logs an analytics event, then watches the activity-scoped
 * MomScreenViewModel's momInfo. On each successful result that carries data, it fills in the due
 * date, the current pregnancy week and the estimated conception date. The Start button only
 * forwards a debounced click to the onDone callback that the host assigns.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import analytics.AnalyticsLogger
import app.playback.BaseFragment
import app.pregnancy.helpers.calculateDueDateMillis
import app.pregnancy.helpers.getWeekNumber
import app.ui.util.setDebouncedClick
import app.ui.util.setRoundedOutline
import livedata.Resource
import com.babymon.pregnancy.tracker.apps.R
import app.databinding.FragmentBoardingLastBinding
import com.example.android.pregnacytracker.viewModel.MomScreenViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BoardingLastFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding is inflated here and used by onViewCreated, which the fragment lifecycle calls
        // afterwards, so the lateinit field is set before any access.
        binding = FragmentBoardingLastBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        context?.let { AnalyticsLogger.logEvent(it, "ON_BOARDING_LAST") }
        super.onViewCreated(view, savedInstanceState)
        // Loading and error results are ignored, and a SUCCESS without data leaves the previous
        // text in place; tying the observer to viewLifecycleOwner stops updates once the view is
        // destroyed.
        viewModel.momInfo.observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) {
                it.data?.let { momInfo ->
                    val timeInMilis = calculateDueDateMillis(momInfo)
                    val date = Date(timeInMilis)
                    // The due date is split across two labels: "MMM" gives the locale's
                    // abbreviated month name and "dd" a two-digit day, so the fifth day shows as
                    // 05.
                    val monthFormat = SimpleDateFormat("MMM", Locale.getDefault())
                    val month = monthFormat.format(date)
                    val dayFormat = SimpleDateFormat("dd", Locale.getDefault())
                    val dayStr = dayFormat.format(date)
                    val currentWeek =
                        getWeekNumber(momInfo.startDate, null).toString()
                    val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
                    val startDate = dateFormat.format(Date(momInfo.startDate))
                    binding.tvMonthDueDate.setText(month)
                    binding.tvDayDueDate.setText(dayStr)
                    binding.tvCurNumberWeek.setText(currentWeek)
                    binding.tvConceptionDate.text = getString(R.string.estimated_date_of_conception, startDate)
                }
            }
        }
        setRoundedOutline(12, binding.btnStart)
        // If no host has set onDone, the click does nothing.
        binding.btnStart.setDebouncedClick {
            onDone?.invoke()
        }
    }

    private val viewModel: MomScreenViewModel by activityViewModels()
    var onDone: (() -> Unit)? = null

    private lateinit var binding: FragmentBoardingLastBinding
}
