package app.callbacks3

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * Starts the in-app review flow with the review info the request returned. The flow's task has no
 * result (Void), so it is handed on as a task of Any? for the shared completion listener.
 */
@Suppress("UNCHECKED_CAST")
fun ReviewManager.launch(activity: Activity, reviewInfo: ReviewInfo): Task<Any?> =
    launchReviewFlow(activity, reviewInfo) as Task<Any?>
