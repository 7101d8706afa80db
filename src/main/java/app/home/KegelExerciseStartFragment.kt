/*
 * Runs a timed Kegel session in a fragment shown with a fragment manager. An exercise passed in
 * the arguments sets the squeeze and relax lengths and four stage counters, and the screen then
 * alternates squeeze and relax phases. Each phase is a countdown timer that drains a progress bar
 * and updates a seconds label. The relax timer's finish handler moves the session forward: it
 * counts down the first stage counter still active, inserts a 30-second rest after stage 1 and
 * 10-second rests after stages 2 and 3, and runs later stages as one-second pulses. After the last
 * stage it stores a completed level record through the activity-scoped view model. Each phase
 * start rebinds the pause, stop, skip and back handlers, and a popup asks before the session ends
 * early.
 */
package app.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.ads.BannerAdLoader
import app.content.Exercise
import app.data.ExerciseStatus
import app.data.KegelExercisesLevelDetail as LevelProgress
import app.databinding.CustomDeleteDialogBinding
import app.databinding.ExerciseTimerBinding
import app.playback.BaseBindingFragment
import app.timer.ExerciseCountDownTimer
import app.pregnancy.helpers.isTiramisu
import app.ui.util.ViewExtensions
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.viewModel.KegelExercisesViewModel
import kotlin.math.round

class KegelExerciseStartFragment : BaseBindingFragment<ExerciseTimerBinding>() {
    /**
     * Timer of the current squeeze phase, replaced on every squeeze start or restart and cancelled
     * in onDestroy.
     */
    @JvmField var squeezeTimer: ExerciseCountDownTimer? = null
    /**
     * Holds the relax or rest timer, whose onFinish advances the stages; the stop popup pauses and
     * resumes it together with squeezeTimer.
     */
    @JvmField var sessionTimer: ExerciseCountDownTimer? = null

    /**
     * Remaining reps per stage, loaded from t3 to t6 in initViews and counted down by the relax
     * finish handler; stages 1 to 3 end when their counter is set from 1 to 0 and a rest starts,
     * while stage 4 ends at 1, which triggers completion.
     */
    private var stage1Count = 0
    private var stage2Count = 0
    private var stage3Count = 0
    private var stage4Count = 0

    /**
     * Stage-1 lengths in milliseconds; the phase methods take parameters with the same names, so
     * code that needs these fields uses the this@ qualifier.
     */
    private var squeezeMs = 0L
    private var relaxMs = 0L

    /**
     * Rebound to a freshly inflated layout on every showCompleteDialog call.
     */
    private lateinit var bindingDialogCompleteTraining: CustomDeleteDialogBinding

    private val viewModel: KegelExercisesViewModel by activityViewModels()

    /**
     * Full display width in pixels from the system resources, read once when the fragment is
     * constructed and used for the popup width.
     */
    private val screenWidth = Resources.getSystem().displayMetrics.widthPixels

    /**
     * With the default mode, writes only count: the relaxing label for 0, otherwise "N times".
     * Modes 1 to 3 then overwrite that text with the three pulse-stage counts, showing the active
     * stage's live counter in place of its fixed t4, t5 or t6 value.
     */
    @SuppressLint("SetTextI18n")
    private fun showCount(count: Int? = -1, mode: Int = DEFAULT_VALUE) {

        // Modes 1 to 3 pass through; 0 (DEFAULT_VALUE) and any other value become -1, which
        // matches no branch of the later when.
        val modeStage = when (mode) {
            0 -> -1
            1 -> 1
            2 -> 2
            3 -> 3
            else -> -1
        }

        if(count == 0) {
            context?.let {
                binding.tvCount.text = it.getString(R.string.relaxing)
            }
        } else {
            // The span 0..2 covers two characters, so "12 times" highlights "12" and "5 times"
            // highlights "5 ".
            val fullText = "$count times"
            val spannable = SpannableString(fullText)
            context?.let {
                val color = ContextCompat.getColor(it, R.color.green4BD37B)

                spannable.setSpan(
                    ForegroundColorSpan(color),
                    0,
                    2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvCount.text = spannable
        }

        // Uses the typed getParcelable overload from API 33 and the deprecated one with a safe
        // cast below that; any exception becomes null, and a null exercise leaves only the count
        // text set above.
        val exercise = try {
            if (isTiramisu) {
                arguments?.getParcelable("exercisesJS", Exercise::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable("exercisesJS") as? Exercise
            }
        } catch (e: Exception) {
            null
        }

        exercise?.let {
            when (modeStage) {
                1 -> {
                    // Stage 2 puts the live stage2Count first, e.g. "9 - 10 - 8", and highlights
                    // its first two characters.
                    val fullText = "$stage2Count - ${it.t5} - ${it.t6}"
                    val spannable = SpannableString(fullText)
                    context?.let {
                        val color = ContextCompat.getColor(it, R.color.green4BD37B)

                        spannable.setSpan(
                            ForegroundColorSpan(color),
                            0,
                            2,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    binding.tvCount.text = spannable
                }

                2 -> {
                    val fullText = "${it.t4} - $stage3Count - ${it.t6}"
                    val spannable = SpannableString(fullText)
                    context?.let {
                        val color = ContextCompat.getColor(it, R.color.green4BD37B)
                        // The middle number is highlighted, e.g. "10 - 12 - 08" highlights "12".
                        spannable.setSpan(
                            ForegroundColorSpan(color),
                            fullText.indexOf(" - ") + " - ".length,
                            fullText.lastIndexOf(" - "),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    binding.tvCount.text = spannable
                }

                3 -> {
                    val fullText = "${it.t4} - ${it.t5} - $stage4Count "
                    val spannable = SpannableString(fullText)
                    context?.let {
                        val color = ContextCompat.getColor(it, R.color.green4BD37B)
                        // The last number and its trailing space are highlighted, e.g. "10 -
                        // 12 - 8 " covers "8 ".
                        spannable.setSpan(
                            ForegroundColorSpan(color),
                            fullText.length - "$stage4Count ".length,
                            fullText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    binding.tvCount.text = spannable
                }
            }
        }

    }

    /**
     * Shows a confirmation popup over the timer: Cancel closes only the popup, while Complete
     * calls dismiss() on the fragment and stores no completion record.
     */
    fun showCompleteDialog() {
        bindingDialogCompleteTraining = CustomDeleteDialogBinding.inflate(layoutInflater)

        // E.g. on a 1080-pixel-wide screen the popup is 1080 pixels minus 48 dp wide, so it has a
        // 24 dp margin on each side when centred, and it is 200 dp tall.
        val width = screenWidth - ViewExtensions.dpToPxInt(48)
        val height = ViewExtensions.dpToPxInt(200)

        val popupWindow = PopupWindow(
            bindingDialogCompleteTraining.root,
            width,
            height
        )

        // The popup is made focusable so its buttons take input, and a touch outside closes it,
        // which also runs the resume listener below.
        isCancelable = true
        popupWindow.isTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.elevation = 7f


        context?.let {
            val arr = it.getString(R.string.complete_training)
            bindingDialogCompleteTraining.tvTitle.text = arr

            val arr2 = it.getString(R.string.Do_you_want_to_complete_the_exercise)
            bindingDialogCompleteTraining.tvContent.text = arr2

            val arr3 = it.getString(R.string.complete)
            bindingDialogCompleteTraining.btnConfirm.text = arr3
        }


        bindingDialogCompleteTraining.btnCancel.setOnClickListener {
            popupWindow.dismiss()
        }

        bindingDialogCompleteTraining.btnConfirm.setOnClickListener {
            dismiss()
        }

        // Resumes the paused timers once the popup closes, whichever button closed it.
        popupWindow.setOnDismissListener {
            squeezeTimer?.resume()
            sessionTimer?.resume()
        }

        // The root view only supplies the window; the position is the centre of the screen.
        popupWindow.showAtLocation(binding.root, Gravity.CENTER, 0, 0)

    }

    /**
     * Starts a relax or rest of relaxMs with a blue tint; squeezeMs is not timed here but is
     * passed on so the finish handler can start the next squeeze with the same lengths.
     */
    @SuppressLint("SetTextI18n")
    private fun startRelaxPhase(squeezeMs: Long, relaxMs: Long) {
        context?.let {
            val color = ContextCompat.getColor(it, R.color.blue6495ED)
            binding.timerBackground.backgroundTintList = ColorStateList.valueOf(color)

            val phase = it.resources.getString(R.string.Relax)
            binding.tvPhase.text = phase

        }

        binding.tvSeconds.text = "${relaxMs / 1000} s"

        // The bar counts milliseconds: max is the full length and each tick lowers progress to the
        // time left, so the bar drains from full to empty.
        val time = relaxMs.toInt()
        binding.progressBar.apply {
            max = time
            progress = time
        }

        // The finish handler checks the stages in order, so only the first branch whose counter
        // condition holds acts.
        sessionTimer = object : ExerciseCountDownTimer(relaxMs) {
            override fun onFinish() {
                binding.progressBar.progress = 0

                // More stage-1 reps left: count one down and squeeze again. E.g. t3 = 10 gives 10
                // squeezes, the first started by initViews and nine started from here.
                if (stage1Count > 1) {
                    stage1Count--
                    showCount(stage1Count)
                    startSqueezePhase(squeezeMs, relaxMs)
                } else if (stage1Count > 0) {
                    stage1Count = 0
                    showCount(stage1Count)
                    startRelaxPhase(0L, 30000L)

                    // These lines run after the nested startRelaxPhase returns and replace the
                    // pause handler it installed: the first click cancels the rest, and the next
                    // click starts a squeeze.
                    context?.let {
                        binding.btnPause.text = it.getString(R.string.Continue)
                    }
                    binding.btnPause.setOnClickListener {
                        sessionTimer?.cancel()
                        binding.btnPause.text = context?.getString(R.string.Continue)

                        binding.btnPause.setOnClickListener {
                            // Uses the stage-1 fields set in initViews; that squeeze's relax then
                            // finds stage1Count at 0 and moves on to stage 2.
                            startSqueezePhase(
                                this@KegelExerciseStartFragment.squeezeMs,
                                this@KegelExerciseStartFragment.relaxMs
                            )
                        }
                    }
                } else if (stage2Count > 1) {

                    // Stage 2 starts once stage 1 is zeroed: the title and description switch to
                    // the pulse texts, and each rep is a one-second squeeze and a one-second
                    // relax.
                    context?.let {
                        val arr = it.getString(R.string.Pulses_Kegel)
                        binding.tvTitle.text = arr

                        val arr2 = it.getString(R.string.squeeze_and_relax_quickly)
                        binding.tvDescription.text = arr2
                    }

                    context?.let {
                        binding.btnPause.text = it.getString(R.string.pause)
                    }
                    stage2Count--
                    showCount(mode = 1)
                    startSqueezePhase(1000L, 1000L)
                } else if (stage2Count > 0) {
                    // Stage 2 done: zero it and rest 10 seconds before stage 3.
                    stage2Count = 0
                    showCount(stage2Count)
                    startRelaxPhase(0L, 10000L)
                } else if (stage3Count > 1) {
                    // stage3Count starts at t5 + 1 and is decremented before each pulse, so t5 =
                    // 10 gives 11 and yields 10 pulses before the counter reaches 1 and the
                    // 10-second rest begins.
                    stage3Count--
                    showCount(mode = 2)
                    startSqueezePhase(1000L, 1000L)
                } else if (stage3Count > 0) {
                    stage3Count = 0
                    showCount(stage3Count)
                    startRelaxPhase(0L, 10000L)
                } else if (stage4Count > 1) {
                    // Stage 4 likewise runs t6 pulses from t6 + 1; once it is down to 1, the else
                    // branch ends the session without a closing rest.
                    stage4Count--
                    showCount(mode = 3)
                    startSqueezePhase(1000L, 1000L)
                } else {
                    // Completion rereads the exercise and stores a COMPLETE record for its level
                    // and day. It then refreshes progress, checks whether the level is done and
                    // dismisses. Without an exercise none of this runs and the fragment stays
                    // open.
                    val exercise = try {
                        if (isTiramisu) {
                            arguments?.getParcelable("exercisesJS", Exercise::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            arguments?.getParcelable("exercisesJS") as? Exercise
                        }
                    } catch (e: Exception) {
                        null
                    }

                    exercise?.let {
                        viewModel.insertLevel(
                            LevelProgress(
                                it.level,
                                it.day,
                                null,
                                null,
                                it.allTime,
                                ExerciseStatus.COMPLETE
                            )
                        )
                        viewModel.loadLevelProgress()
                        viewModel.checkLevelIsDone(it.level, it.day)
                        dismiss()
                    }
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.progressBar.progress = millisUntilFinished.toInt()
                // Rounds to the nearest second, e.g. 4600 ms left shows "5 s", so "0 s" appears
                // only in the last half second.
                val secondsLeft = round(millisUntilFinished / 1000.0).toInt()
                binding.tvSeconds.text = "$secondsLeft s"
            }
        }.apply {
            start()
        }

        // The first click cancels the relax timer rather than pausing it, so a restart begins a
        // new squeeze instead of continuing the relax.
        binding.btnPause.setOnClickListener {
            sessionTimer?.cancel()
            binding.btnPause.text = context?.getString(R.string.Continue)

            binding.btnPause.setOnClickListener {
                // Once stage 1 is zeroed, the second click opens the completion popup instead; the
                // rests begun with a squeeze length of 0 would otherwise restart as a zero-length
                // squeeze.
                if (stage1Count == 0) {
                    showCompleteDialog()
                } else {
                    startSqueezePhase(squeezeMs, relaxMs)
                }
            }
        }

        binding.btnStop.setOnClickListener {
            showCompleteDialog()
        }

        // Consumes the back key on release and asks for confirmation instead; returning false
        // keeps default handling for every other key.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                showCompleteDialog()
                true
            } else {
                false
            }
        }

        // Skipping a relax ends the whole session: both timers are cancelled and the fragment is
        // dismissed without a completion record.
        binding.btnSkip.setOnClickListener {
            squeezeTimer?.cancel()
            sessionTimer?.cancel()

            dismiss()
        }
    }

    /**
     * Starts a squeeze of squeezeMs with an orange tint; its finish starts the relax phase with
     * the same pair of lengths, so the two methods alternate until the relax handler changes stage
     * or completes.
     */
    @SuppressLint("SetTextI18n")
    private fun startSqueezePhase(squeezeMs: Long, relaxMs: Long) {
        context?.let {
            val color = ContextCompat.getColor(it, R.color.orangeFF8C00)
            binding.timerBackground.backgroundTintList = ColorStateList.valueOf(color)

            val phase = it.resources.getString(R.string.Squeeze)
            binding.tvPhase.text = phase

        }
        binding.tvSeconds.text = "${squeezeMs / 1000} s"
        // Resets the label because the pause handler below keys on this text to decide whether the
        // phase is running.
        binding.btnPause.text = context?.getString(R.string.pause)

        val time = squeezeMs.toInt()
        binding.progressBar.apply {
            max = time
            progress = time
        }

        squeezeTimer = object : ExerciseCountDownTimer(squeezeMs) {
            override fun onFinish() {
                binding.progressBar.progress = 0
                startRelaxPhase(squeezeMs, relaxMs)
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.progressBar.progress = millisUntilFinished.toInt()
                val secondsLeft = round(millisUntilFinished / 1000.0).toInt()
                binding.tvSeconds.text = "$secondsLeft s"
            }
        }.apply {
            start()
        }

        binding.btnPause.setOnClickListener {
            // The button text holds the pause state: if it reads pause, the timers are cancelled;
            // otherwise the squeeze restarts from its full length, not from the time left.
            if (context?.getString(R.string.pause) == binding.btnPause.text) {
                binding.btnPause.text = context?.getString(R.string.Continue)
                squeezeTimer?.cancel()
                sessionTimer?.cancel()
            } else {
                squeezeTimer = object : ExerciseCountDownTimer(squeezeMs) {
                    override fun onFinish() {
                        binding.progressBar.progress = 0
                        startRelaxPhase(squeezeMs, relaxMs)
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        binding.progressBar.progress = millisUntilFinished.toInt()
                        val secondsLeft = round(millisUntilFinished / 1000.0).toInt()
                        binding.tvSeconds.text = "$secondsLeft s"
                    }
                }.apply {
                    start()
                }
                sessionTimer = object : ExerciseCountDownTimer(relaxMs) {
                    override fun onFinish() {
                        binding.progressBar.progress = 0
                        startSqueezePhase(squeezeMs, relaxMs)
                    }
                    override fun onTick(millisUntilFinished: Long) {
                        binding.progressBar.progress = millisUntilFinished.toInt()
                        val secondsLeft = round(millisUntilFinished / 1000.0).toInt()
                        binding.tvSeconds.text = "$secondsLeft s"
                    }
                }
                binding.btnPause.text = context?.getString(R.string.pause)
            }
        }

        binding.btnStop.setOnClickListener {
            // Pauses rather than cancels, which pairs with the resume calls in the popup's dismiss
            // listener.
            squeezeTimer?.pause()
            sessionTimer?.pause()

            showCompleteDialog()
        }

        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                showCompleteDialog()
                true
            } else {
                false
            }
        }

        // Ends this squeeze early and goes straight to relax with the same lengths, so the stage
        // counters advance as if the squeeze had finished.
        binding.btnSkip.setOnClickListener {
            squeezeTimer?.cancel()
            sessionTimer?.cancel()

            startRelaxPhase(squeezeMs, relaxMs)
        }

    }

    /**
     * Cancels both timers so no pending tick or finish callback keeps updating views or starting
     * phases after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        squeezeTimer?.cancel()
        sessionTimer?.cancel()
    }

    /**
     * Loads the banner, then reads the exercise and starts the first squeeze; without an exercise
     * argument no timer starts.
     */
    override fun initViews() {
        BannerAdLoader.loadBanner(
            binding.bannerLayout,
            provideScreenName()
        )

        val exercise = try {
            if (isTiramisu) {
                arguments?.getParcelable("exercisesJS", Exercise::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable("exercisesJS") as? Exercise
            }
        } catch (e: Exception) {
            null
        }

        exercise?.let {
            binding.tvLevel.text =
                context?.getString(R.string.level_n_day_n, it.level, it.day)
            // t1 and t2 are taken as seconds, e.g. t1 = 5 gives a 5000 ms squeeze.
            squeezeMs = (it.t1 * 1000).toLong()
            relaxMs = (it.t2 * 1000).toLong()
            stage1Count = it.t3
            stage2Count = it.t4
            // The +1 matches the relax handler's decrement-before-pulse counting, so t5 and t6 are
            // the pulse counts of stages 3 and 4.
            stage3Count = it.t5 + 1
            stage4Count = it.t6 + 1

            showCount(stage1Count)
            
            context?.let { ctx: Context ->
                binding.tvDescription.text =
                    ctx.getString(R.string.exercises_format, it.t1, it.t2)
            }

            startSqueezePhase(squeezeMs, relaxMs)
        }
    }

    /**
     * Used for the banner and equal to the tag that showFragment uses.
     */
    override fun provideScreenName(): String {
        return "KEGEL_EXERCISE_START"
    }

    override fun inflateBinding(container: ViewGroup?): ExerciseTimerBinding {
        return ExerciseTimerBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun bindListeners() {
        // The back button asks for confirmation, like the stop button.
        binding.btnBack.setOnClickListener { showCompleteDialog() }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Puts the exercise under the "exercisesJS" key that initViews, showCount and the
         * completion branch read, then shows the fragment under a fixed tag.
         */
        fun showFragment(exercise: Exercise, fm: FragmentManager) {
            KegelExerciseStartFragment().apply {
                arguments = Bundle().apply { putParcelable("exercisesJS", exercise) }
            }.show(fm, "KEGEL_EXERCISE_START")
        }
    }
}
