/*
 * A ConstraintLayout showing pregnancy information: the due date and the age in days are computed
 * once at construction, while the per-week images, size text, weight and length come from the
 * pregnancyWeek setter. Tapping the content switches between the fetus and fruit image containers
 * through the mode setter. The previous and next buttons do not change the shown week themselves;
 * they compute a clamped neighbouring week with stepWeek and pass it to ViewInfoBabyListener, so
 * the display changes only when pregnancyWeek is assigned again. The size of the fetus image array
 * sets the last valid week for both the button states and the clamping.
 */
package com.example.android.pregnacytracker.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.pregnancy.helpers.AppPreferences
import app.pregnancy.helpers.PregnancyConstants
import app.pregnancy.helpers.calculateDueDateMillis
import com.babymon.pregnancy.tracker.apps.R
import app.data.PregnancyWeekEntity as BabyData
import app.databinding.ViewInfoBabyBinding
import app.ui.util.ViewExtensions
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ViewInfoBaby(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var listener: ViewInfoBabyListener? = null

    private val binding: ViewInfoBabyBinding = ViewInfoBabyBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shows one container and hides the other as gone, so only one image group takes layout space;
     * any value other than FETUS shows the fruit.
     */
    private var mode = BabyViewMode.FETUS
        set(value) {
            field = value
            when (value) {
                BabyViewMode.FETUS -> {
                    ViewExtensions.show(binding.fetusContainer)
                    ViewExtensions.hideGone(binding.fruitContainer)
                }
                else -> {
                    ViewExtensions.hideGone(binding.fetusContainer)
                    ViewExtensions.show(binding.fruitContainer)
                }
            }
        }

    private val transitionDuration = 500
    private var timestamp = 0L
    /**
     * Week n uses index n - 1 of these arrays.
     */
    private val fetusImages = PregnancyConstants.FETUS_IMAGES
    private val fruitImages = PregnancyConstants.FRUIT_IMAGES

    init {
        val pref = AppPreferences.sharedPrefs
        val info = AppPreferences.Provider.getInstance(context)
        // Default mode.
        mode = BabyViewMode.FETUS
        val dueTimeStamp = calculateDueDateMillis(info.mom)
        val day = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(dueTimeStamp))
        binding.tvDueDate.text = day
        // Whole days since the baby's start date: the millisecond difference is divided by
        // 86,400,000 with integer division, so 10.9 days shows as 10.
        val age = ((System.currentTimeMillis()) - info.getBaby().startDate) / (1000L * 60 * 60 * 24)
        binding.tvAge.text = "${age.toInt()} ${context.getString(R.string.days)}"
        // The buttons only notify the listener; the shown week changes only when pregnancyWeek is
        // assigned.
        binding.btnPrevWeek.setOnClickListener {
            listener?.onWeekSelected(stepWeek(false))
        }
        binding.btnNextWeek.setOnClickListener {
            listener?.onWeekSelected(stepWeek(true))
        }
        binding.contentContainer.setOnClickListener {
            mode = if (mode == BabyViewMode.FETUS) BabyViewMode.FRUIT else BabyViewMode.FETUS
        }
    }

    /**
     * The setter updates every week-dependent view before storing the value; a null value is
     * stored without touching the views.
     */
    var pregnancyWeek: BabyData? = null
        set(value) {
            val active = ContextCompat.getColorStateList(context, R.color.primary_color)
            val inactive = ContextCompat.getColorStateList(context, R.color.greyC9D2DC)

            if (value != null) {
                // Week 1 disables previous, the week equal to the fetus image count disables next,
                // and any other week enables both.
                when (value.week) {
                    1 -> {
                        binding.btnPrevWeek.run {
                            imageTintList = inactive
                            isEnabled = false
                        }
                        binding.btnNextWeek.run {
                            imageTintList = active
                            isEnabled = true
                        }
                    }
                    fetusImages.size -> {
                        binding.btnPrevWeek.run {
                            imageTintList = active
                            isEnabled = true
                        }
                        binding.btnNextWeek.run {
                            imageTintList = inactive
                            isEnabled = false
                        }
                    }
                    else -> {
                        binding.btnPrevWeek.run {
                            imageTintList = active
                            isEnabled = true
                        }

                        binding.btnNextWeek.run {
                            imageTintList = active
                            isEnabled = true
                        }
                    }
                }
                // getOrNull returns null for a week outside the arrays, which keeps the current
                // image instead of throwing.
                fetusImages.getOrNull(value.week - 1).run {
                    this?.let {
                        binding.imvAvatar.setImageResource(it)
                    }
                }
                fruitImages.getOrNull(value.week - 1).run {
                    this?.let {
                        binding.imvFruit.setImageResource(it)
                    }
                }

                binding.tvSizeDescription.text = value.pregnancyWeek?.content

                // With no weight of its own, the week's range is used, and the unit becomes kg
                // once the upper bound reaches 1000 g. For example, weightFrom 800 and weightTo
                // 1200 give kg and "0.8 - 1.2", because both bounds are scaled by the upper
                // bound's test. Equal bounds of zero or less leave the text empty with unit g.
                var weightText = ""
                var weightUnit = "g"
                value.weight.run {
                    when {
                        this == null -> {
                            value.pregnancyWeek?.run {
                                if (weightFrom == weightTo) {
                                    if (weightFrom > 0f) {
                                        weightUnit = if (weightFrom < 1000f) "g" else "kg"
                                        weightText = "${if (weightFrom < 1000f) weightFrom else weightFrom / 1000}"
                                    }
                                } else {
                                    weightUnit = if (weightTo < 1000f) "g" else "kg"
                                    weightText = "${if (weightTo < 1000f) weightFrom else weightFrom / 1000} - ${if (weightTo < 1000f) weightTo else weightTo / 1000f}"
                                }
                            }
                        }
                        this <= 0f -> Unit
                        else -> {
                            // A direct weight of 2500 shows as "2.5" with kg; 750 shows as "750.0"
                            // with g.
                            weightUnit = if (this < 1000f) "g" else "kg"
                            weightText = "${if (this < 1000f) this else this / 1000f}"
                        }
                    }
                }
                binding.tvWeightLabel.text = "${context.getString(R.string.weight)}($weightUnit)"
                binding.tvWeight.text = weightText

                // Length follows the same pattern with a 10 mm step to cm: lengthFrom 8 and
                // lengthTo 25 give cm and "0.8 - 2.5", while a direct length of 4.5 stays "4.5"
                // mm.
                var lengthText = ""
                var lengthUnit = "mm"
                value.length.run {
                    when {
                        this == null -> {
                            value.pregnancyWeek?.run {
                                if (lengthFrom == lengthTo) {
                                    if (lengthFrom > 0f) {
                                        lengthUnit = if (lengthFrom < 10f) "mm" else "cm"
                                        lengthText = "${if (lengthFrom < 10f) lengthFrom else lengthFrom / 10f}"
                                    }
                                } else {
                                    lengthUnit = if (lengthTo < 10f) "mm" else "cm"
                                    lengthText = "${if (lengthTo < 10f) lengthFrom else lengthFrom / 10f} - ${if (lengthTo < 10f) lengthTo else lengthTo / 10f}"
                                }
                            }
                        }
                        // A zero or negative length leaves the text empty with unit mm.
                        this <= 0f -> Unit
                        else -> {
                            lengthUnit = if (this < 10f) "mm" else "cm"
                            lengthText = "${if (this < 10f) this else this / 10f}"
                        }
                    }
                }
                binding.tvLengthLabel.text = "${context.getString(R.string.length)}($lengthUnit)"
                binding.tvLength.text = lengthText
            }

            field = value
        }

    /**
     * Returns the neighbouring week clamped to 1 through the fetus image count, or 1 when no week
     * is set. Stepping back from week 1 yields 1 again, and stepping forward from the last week
     * yields that same week.
     */
    private fun stepWeek(forward: Boolean): Int {
        val divider = if (forward) 1 else -1
        return pregnancyWeek?.week?.plus(divider)?.let {
            when {
                it < 1 -> 1
                it > fetusImages.size -> fetusImages.size
                else -> it
            }
        } ?: 1
    }

    interface ViewInfoBabyListener {
        fun onWeekSelected(week: Int)
    }

    enum class BabyViewMode {
        FETUS, FRUIT
    }
}
