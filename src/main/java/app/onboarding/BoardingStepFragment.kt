/*
 * Inflates the reassurance page layout and logs ON_BOARDING_DO_NOT_WORRY each time its view is
 * created. It hands the next button's clicks to a ContinueClickHandler built with this fragment,
 * which gives that handler a way to reach the fragment.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import analytics.AnalyticsLogger
import com.babymon.pregnancy.tracker.apps.R

/**
 * The page before the menstrual cycle: a note, and the next button through ContinueClickHandler.
 */
class BoardingStepFragment : Fragment() {
    var onContinue: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_boarding_do_not_worry, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The context is null only when the fragment is detached, and then the event is skipped
        // instead of crashing.
        context?.let { AnalyticsLogger.logEvent(it, "ON_BOARDING_DO_NOT_WORRY") }
        view.findViewById<View>(R.id.tvNext).setOnClickListener(ContinueClickHandler(this))
    }
}
