/*
 * Suspending callback that receives each session SessionInitiator starts.
 */
package app.session

interface SessionSubscriber {
    suspend fun onSession(details: SessionDetails)
}
