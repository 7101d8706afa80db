/*
 * Serves as the completion listener of a ReviewInfo request. On success it passes the result and
 * the stored activity to launchReviewFlow; a failed request is ignored, so no review flow starts
 * and no error is raised.
 */
package playback

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * Launches the in-app review flow once its request has come back.
 */
class ReviewCompleteListener(
    private val reviewManager: ReviewManager,
    private val activity: Activity
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            reviewManager.launchReviewFlow(activity, task.result)
        }
    }
}
