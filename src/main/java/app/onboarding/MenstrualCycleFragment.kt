/*
 * Runs the onboarding screen that collects the first day of the last cycle, the cycle length and
 * the period length. Construction sets the defaults: dates come from recentDays() with the last
 * one selected, a cycle of 28 days and a period of 6. onViewCreated styles the three labels,
 * writes the defaults into the three value views, sets the Next alpha once, and then attaches a
 * watcher to each value view so that any edit refreshes that alpha. The click listeners receive
 * this fragment, and its public @JvmField fields let them read or change the selected values
 * directly.
 */
package app.onboarding

import analytics.AnalyticsLogger
import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.home.ActionClickListener
import app.home.MenstrualCycleClickListener
import app.home.MenstrualDateClickListener
import app.pregnancy.helpers.isTiramisu
import androidx.core.text.HtmlCompat
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.viewModel.MomScreenViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.databinding.CycleDayBinding
import app.databinding.CycleSummaryBinding
import app.databinding.FragmentMenstrualCycleBinding

class MenstrualCycleFragment : Fragment() {
    /**
     * Set in onCreateView; it must exist before updateButtonAlpha runs, since onViewCreated and
     * all three watchers call that method.
     */
    lateinit var binding: FragmentMenstrualCycleBinding

    @JvmField var onContinue: (() -> Unit)? = null
    /**
     * These three are never assigned in this class; reading one before other code sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cycleBinding: CycleSummaryBinding
    lateinit var cycleDaysBinding: CycleDayBinding
    lateinit var prolongedBinding: CycleDayBinding
    companion object {
         const val DEFAULT_SELECTION = 0
    }
    @JvmField val viewModel = activityViewModels<MomScreenViewModel>()



    /**
     * Built once per instance by recentDays(); dateIndex starts at the last entry, so 30 dates
     * give index 29. An empty list gives -1, and the dates[dateIndex] read in onViewCreated then
     * throws.
     */
    @JvmField val dates : ArrayList<Date> = recentDays()
    @JvmField var dateIndex = dates.size-1
    /**
     * 28 matches the hint text built in onViewCreated; change the two together.
     */
    @JvmField var cycleLength = 28
    @JvmField var prolongedPeriodDays=6
    /**
     * Width in pixels of the system display, read once at construction and not refreshed on
     * rotation.
     */
    @JvmField val screenWidth = Resources.getSystem().displayMetrics.widthPixels


    /**
     * Despite their names, the three flags are true when the text is non-empty. All three must
     * hold for alpha 1.0; clearing any one field gives 0.4, and whitespace counts as text.
     */
    fun updateButtonAlpha() {
        binding.apply {
            val firstEmpty = tvTheFirstDayOfTheCycle.text.toString().length>0

            val cycleEmpty = tvMenstrualCycle.text.toString().length>0

            val prolongedEmpty = tvProlongedPeriod.text.toString().length>0

            val enabled = firstEmpty&&cycleEmpty&&prolongedEmpty
            tvNext.alpha = if (enabled) 1.0f else 0.4f

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMenstrualCycleBinding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { AnalyticsLogger.logEvent(it, "ON_BOARDING_ENTER_MENSTRUAL") }
        binding.apply {

            // Both labels get their last character coloured and enlarged 1.5 times, so neither
            // string may be empty.
            val spannable = SpannableString(resources.getString(R.string.the_first_day_of_the_cycle))
            val spannableMenstrual = SpannableString(resources.getString(R.string.prolonged_period))
            spannable.setSpan(
                context?.let { ForegroundColorSpan(
                    ContextCompat.getColor(
                        it,
                        R.color.pinkF65C84
                    )
                ) },
                spannable.length - 1,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                RelativeSizeSpan(1.5f),
                spannable.length - 1,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableMenstrual.setSpan(
                context?.let { ForegroundColorSpan(
                    ContextCompat.getColor(
                        it,
                        R.color.pinkF65C84
                    )
                ) },
                spannableMenstrual.length - 1,
                spannableMenstrual.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableMenstrual.setSpan(
                RelativeSizeSpan(1.5f),
                spannableMenstrual.length - 1,
                spannableMenstrual.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvTextTheFirstDayOfTheCycle.text = spannable
            tvTextTheFirstDayOfTheCycle.movementMethod = LinkMovementMethod.getInstance()



             // Builds a bold label with a red star, followed by a smaller grey hint;
             // FROM_HTML_MODE_LEGACY turns this markup into styled text.
             val text="<b>${getString(R.string.menstrual_cycle_require)} <font color='#E53935'>*</font> </b>" +
                     "  <font color='#7B858F'><small>(Leave it 28 if you are unsure)</small></font>"
            tvTextMenstrualCycle.apply {
                setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
                movementMethod = LinkMovementMethod.getInstance()
            }
            tvTextProlongedPeriod.text=spannableMenstrual
            tvTextProlongedPeriod.movementMethod = LinkMovementMethod.getInstance()

            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            // Passes the Date's millisecond Long, which DateFormat.format accepts as a Number; the
            // pattern gives zero-padded day and month separated by slashes.
            tvTheFirstDayOfTheCycle.text=sdf.format(dates[dateIndex].time)

            tvMenstrualCycle.text="$cycleLength"

            tvProlongedPeriod.text="$prolongedPeriodDays"

            // All three defaults are non-empty at this point, so the button starts at full alpha.
            updateButtonAlpha()

            if (isTiramisu) {
                scrollView.overScrollMode = View.OVER_SCROLL_ALWAYS
            } else {
                scrollView.overScrollMode = View.OVER_SCROLL_NEVER
            }


            // The watchers are attached after the defaults are written, so those first text
            // assignments trigger no callbacks; the call above covers that starting state.
            tvTheFirstDayOfTheCycle.addTextChangedListener(
                CycleDateWatcher(this@MenstrualCycleFragment)
            )


            tvMenstrualCycle.addTextChangedListener(
                CycleLengthWatcher(this@MenstrualCycleFragment)
            )


            tvProlongedPeriod.addTextChangedListener(
                ProlongedPeriodWatcher(this@MenstrualCycleFragment)
            )


            // Each value view's click goes to a listener that is handed this fragment, through
            // which it can reach public fields such as dateIndex and cycleLength.
            tvTheFirstDayOfTheCycle.setOnClickListener(
                MenstrualDateClickListener(1,this@MenstrualCycleFragment)
            )



            tvMenstrualCycle.setOnClickListener(
                MenstrualCycleClickListener(this@MenstrualCycleFragment,1)
            )


            tvProlongedPeriod.setOnClickListener(
                ActionClickListener(4,this@MenstrualCycleFragment)
            )
            // Next is wired whatever its alpha; updateButtonAlpha changes only how the button
            // looks, not whether this listener runs.
            tvNext.setOnClickListener(
                DueDateClickListener(binding,this@MenstrualCycleFragment)
            )

        }
    }



}
