package app.callbacks3

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/** Starts the in-app review flow with the review info the request returned. */
fun ReviewManager.launch(activity: Activity, reviewInfo: ReviewInfo) = launchReviewFlow(activity, reviewInfo)
