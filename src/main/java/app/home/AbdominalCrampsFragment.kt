/*
 * Runs a two-phase contraction timer with two Stopwatch instances; each tap leaves only one of
 * them running and switches phase by the value held in stateEvent. Each switch stores one record
 * through the tools view model: a distance-only record when a cramp begins and a mound-time-only
 * record when it ends. After a cramp ends, the session goes to the mom view model and is replaced
 * once saved. A tab controller flips between the timer layout and a history list fed by the same
 * view model.
 */
package app.home

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.format.DateUtils
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.adapter.CrampsHistoryAdapter
import app.databinding.FragmentToolsAbdominalBinding
import app.extensions.hide
import app.extensions.show
import app.health.AbdominalCramps as CrampRecord
import app.playback.BaseBindingFragment
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.ui.customView.ToolsControllerView
import com.example.android.pregnacytracker.viewModel.MomScreenViewModel
import com.example.android.pregnacytracker.viewModel.ToolsScreenViewModel
import livedata.LiveValue
import livedata.Resource

/**
 * Contraction timer: each tap on btnTap switches between the mound time (the cramp) and the
 * distance (the rest since it). A finished cramp is saved as a record.
 */
class AbdominalCrampsFragment : BaseBindingFragment<FragmentToolsAbdominalBinding>() {

    val toolsViewModel by activityViewModels<ToolsScreenViewModel>()
    /**
     * Without by, this is the Lazy itself, so the view model is reached through value where it is
     * used below.
     */
    val momViewModel = activityViewModels<MomScreenViewModel>()

    /**
     * Null until the first tap, which sends onTap down its else branch; after that it holds the
     * two phases in turn.
     */
    val stateEvent = LiveValue<CountingState>()
    var session = CrampRecord()
    var pausedOffset = 0L
    /**
     * The label lambdas read binding on every tick, not at construction, so these can be made
     * before the view exists.
     */
    val cramps_timer = Stopwatch { binding.tvMoundTimeValue }
    val distanceTimer = Stopwatch { binding.tvDistanceValue }

    enum class CountingState { DISTANCE_COUNTING, MOUND_COUNTING }

    override fun inflateBinding(container: ViewGroup?): FragmentToolsAbdominalBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_tools_abdominal, container, false)

    override fun provideScreenName() = "TOOLS_AB_CRAMPS"

    override fun initViews() {
        toolsViewModel.crampsNotifyState.observe(viewLifecycleOwner) {
            // Only SUCCESS results update the banner; the data is destructured into a mode and a
            // text.
            if (it.status == Resource.Status.SUCCESS) it.data?.let { (mode, text) -> binding.notifyView.update(mode, text) }
        }
        val historyAdapter = CrampsHistoryAdapter()
        binding.rvHistory.adapter = historyAdapter
        toolsViewModel.crampsTimeline.observe(viewLifecycleOwner) { it.data?.let(historyAdapter::setItems) }
    }

    override fun bindListeners() {
        binding.btnTap.setOnClickListener { onTap() }
        binding.btnBack.setOnClickListener { MoundTimeSaver(this).invoke() }
        // As on the kick counter's screen: History swaps the timer for the days' list, loaded again
        // so that a contraction just timed shows there.
        binding.viewController.listener = object : ToolsControllerView.ToolsControllerListener {
            override fun onTabSelected(tabIndex: Int) {
                // Tab 1 is history; every other index, including 0, shows the counter.
                if (tabIndex == 1) {
                    logEvent("TAB_HIS")
                    toolsViewModel.getCrampsHistory()
                    binding.interactiveLayout.hide()
                    binding.rvHistory.show()
                } else {
                    logEvent("TAB_COUNTER")
                    binding.interactiveLayout.show()
                    binding.rvHistory.hide()
                }
            }

            override fun onPreviousClicked() {}

            override fun onNextClicked() {}
        }
    }

    fun logEvent(event: String) = trackAction(event)

    private fun onTap() {
        pausedOffset = 0L
        // Example: the first tap (state null) starts a cramp; the second records, say, 40 s of
        // mound time and starts the rest; the third stores the rest's length as distance and
        // starts a new cramp.
        when (stateEvent.value?.data) {
            CountingState.DISTANCE_COUNTING -> {
                logEvent("BUTTON_START")
                session.timeTmp = System.currentTimeMillis()
                session.moundTime = 0L
                // Stopped before elapsedTime is read, because stop() sets it to the full rest
                // length; while running, it holds only the last tick's value.
                distanceTimer.stop()
                toolsViewModel.insertCramp(CrampRecord(distance = distanceTimer.elapsedTime))
                cramps_timer.start()
                stateEvent.value = Resource.success(CountingState.MOUND_COUNTING)
            }
            CountingState.MOUND_COUNTING -> {
                logEvent("BUTTON_STOP")
                // elapsed is read while the stopwatch runs, so it is the live length, not the last
                // whole-second tick.
                session.moundTime = cramps_timer.elapsed
                toolsViewModel.insertCramp(CrampRecord(moundTime = session.moundTime))
                cramps_timer.stop()
                distanceTimer.start()
                stateEvent.value = Resource.success(CountingState.DISTANCE_COUNTING)
                // session is passed as it stands; ResetSessionAction swaps in a new record only
                // when onSaved runs.
                momViewModel.value.launchPregnancyUpdate(mood = session, onSaved = ResetSessionAction(this))
            }
            else -> {
                logEvent("BUTTON_START")
                session.timeTmp = System.currentTimeMillis()
                session.moundTime = 0L
                cramps_timer.start()
                // stop() on a stopwatch that is not running only removes pending ticks and leaves
                // elapsedTime unchanged.
                distanceTimer.stop()
                stateEvent.value = Resource.success(CountingState.MOUND_COUNTING)
            }
        }
    }

    fun endSession(sendToHealth: Boolean, isSave: Boolean) {
        cramps_timer.stop()
        distanceTimer.stop()
        dismiss()
    }

    override fun onDestroyView() {
        // Stopping before super ends the posted ticks, so no tick writes to the labels after the
        // view is torn down.
        cramps_timer.stop()
        distanceTimer.stop()
        super.onDestroyView()
    }

    /** Starts a new record once the finished one is stored. */
    class ResetSessionAction(private val fragment: AbdominalCrampsFragment) : () -> Unit {
        override fun invoke() {
            fragment.session = CrampRecord()
        }
    }

    /** Counts from start() and shows mm:ss each second; stop() keeps the elapsed time. */
    class Stopwatch(private val label: () -> TextView) {
        private val handler = Handler(Looper.getMainLooper())
        private var startedAt = 0L
        private var running = false
        var elapsedTime = 0L
            private set
        val elapsed get() = if (running) SystemClock.elapsedRealtime() - startedAt else elapsedTime

        private val tick = object : Runnable {
            override fun run() {
                elapsedTime = SystemClock.elapsedRealtime() - startedAt
                // formatElapsedTime takes seconds; for example, 75,400 ms becomes 75 s and shows
                // as 01:15.
                label().text = DateUtils.formatElapsedTime(elapsedTime / 1000)
                handler.postDelayed(this, 1000)
            }
        }

        fun start() {
            startedAt = SystemClock.elapsedRealtime()
            elapsedTime = 0L
            running = true
            // post runs the first tick at once, so the label shows 00:00 immediately rather than
            // after a second.
            handler.post(tick)
        }

        fun stop() {
            // The if keeps a second stop() from overwriting the saved time with a time measured
            // from the old start.
            if (running) elapsedTime = SystemClock.elapsedRealtime() - startedAt
            running = false
            handler.removeCallbacks(tick)
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
