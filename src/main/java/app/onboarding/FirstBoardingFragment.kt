package app.onboarding

import analytics.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentBoardingFirstBinding

/**
 * First onboarding screen; it only logs an analytics event and forwards the next button to a click
 * listener.
 */
class FirstBoardingFragment : Fragment() {

    private lateinit var binding: FragmentBoardingFirstBinding
    var onContinue: (() -> Unit)? = null
    companion object {
        private const val DEFAULT_SELECTION = 0
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBoardingFirstBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { AnalyticsLogger.logEvent(it, "ON_BOARDING_FIRST") }
        /* Left out until app.home.FirstNextClickListener (its case 3) and setBottomMargin are built:
        // Next button's bottom margin is set in code here rather than left to the layout.
        binding.tvNext.setBottomMargin(12)
        binding.tvNext.setOnClickListener(ContinueClickListener(this, 3))
        */
        binding.tvNext.setOnClickListener { onContinue?.invoke() }
    }


}
