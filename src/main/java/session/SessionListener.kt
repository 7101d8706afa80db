/*
 * Contract for reacting to session changes: implementers report whether they are enabled and
 * receive the new session id.
 */
package session

interface SessionListener {
    data class SessionDetails(
        val sessionId: String
    )

    fun isEnabled(): Boolean

    fun onSessionChanged(sessionDetails: SessionDetails)

    enum class ReportType {
        CRASHLYTICS, PERFORMANCE, MATT_SAYS_HI
    }
}
