/*
 * Starts a session when it is built and again on each initiateSession call. Each call bumps the
 * coordinator's index, picks an id and stores a new SessionDetails as the coordinator's current
 * session. It then hands that session to the subscriber on a background coroutine.
 */
package app.session

import app.settings.SessionSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class SessionInitiator(
    private val timeProvider: TimeProvider,
    private val backgroundContext: CoroutineContext,
    private val sessionSubscriber: SessionSubscriber,
    private val sessionSettings: SessionSettings,
    private val sessionCoordinator: WeightValueChangeListener
) {
    private var lastSessionTimeUs: Long = timeProvider.getCurrentTimeUs()

    /**
     * Initializers run in declaration order, so this first session starts before lifecycleListener
     * below is assigned.
     */
    init {
        // A session is started as soon as the initiator is created.
        initiateSession()
    }

    private val lifecycleListener = ReminderTimeFragment(this)

    fun initiateSession() {
        val coordinator = sessionCoordinator
        // The index is incremented before the check, so firstSessionId is reused only when the
        // index started at -1 (-1 becomes 0).
        coordinator.sessionIndex++
        val newSessionId = if (coordinator.sessionIndex == 0) {
            coordinator.firstSessionId
        } else {
            coordinator.generateSessionId()
        }
        val newSession = SessionDetails(
            coordinator.sessionIndex,
            coordinator.timeProvider.getEventTimestampUs(),
            newSessionId,
            coordinator.firstSessionId
        )

        coordinator.currentSession = newSession

        // launch returns at once; onSession runs later on backgroundContext, possibly after
        // currentSession has been replaced again.
        CoroutineScope(backgroundContext).launch {
            sessionSubscriber.onSession(newSession)
        }
    }
}
