/*
 * Wraps the Android platform MeasurementManager callback API in suspend functions for attribution
 * registration. Each implemented call opens a suspendCancellableCoroutine, hands the platform an
 * OutcomeReceiver built from the continuation, and suspends until the platform reports back: a
 * result resumes the coroutine and an error is thrown to the caller. The abstract class fixes the
 * three core operations and the attribution permission each needs, and MeasurementManagerImpl
 * supplies them from a system service looked up once at construction.
 */
package attribution

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.annotation.RequiresPermission
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class AttributionManager {
    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    abstract suspend fun registerSource(source: Uri, inputEvent: InputEvent?)

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    abstract suspend fun registerTrigger(source: Uri)

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    abstract suspend fun getMeasurementApiStatus() : Int

    /**
     * Lint's NewApi check is suppressed and nothing here tests the API level, so creating an
     * instance relies on the device providing MeasurementManager.
     */
    @SuppressLint("NewApi", "ClassVerificationFailure")
    class MeasurementManagerImpl(context: Context) : AttributionManager() {

        val measurementManager: MeasurementManager =
            context.getSystemService(MeasurementManager::class.java)

        /**
         * Returns the Int that the platform delivers to the receiver; a platform error surfaces
         * here as a thrown exception.
         */
        @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
        override suspend fun getMeasurementApiStatus(): Int =
            suspendCancellableCoroutine { continuation ->
                measurementManager.getMeasurementApiStatus(
                    ResultCallback(),
                    continuation.asOutcomeReceiver()
                )
            }

        @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
        override suspend fun registerSource(source: Uri, inputEvent: InputEvent?) {
            // Typed as Any because the result is discarded: the call only waits for success or
            // throws. inputEvent is passed through unchanged, null included.
            suspendCancellableCoroutine<Any> { continuation ->
                measurementManager.registerSource(
                    source,
                    inputEvent,
                    SourceCallback(0),
                    continuation.asOutcomeReceiver()
                )
            }
        }

        @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
        override suspend fun registerTrigger(source: Uri) {
            // Same pattern as registerSource but without an input event; it returns once the
            // trigger is accepted.
            suspendCancellableCoroutine<Any> { continuation ->
                measurementManager.registerTrigger(
                    source,
                    ResultCallback(),
                    continuation.asOutcomeReceiver()
                )
            }
        }

        suspend fun deleteRegistrations(deletionParams: androidx.privacysandbox.ads.adservices.measurement.DeletionRequest) {
            suspendCancellableCoroutine<Any> {
                DeletionRequest.Builder()
                throw NullPointerException()
            }
        }

        @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
        suspend fun registerWebSource(request: WebSourceRequest){
            suspendCancellableCoroutine<Any> {
                throw NullPointerException()
            }
        }

        @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
        suspend fun registerWebTrigger(request: WebTriggerRequest){
            suspendCancellableCoroutine<Any> {
                throw NullPointerException()
            }
        }

    }
}
