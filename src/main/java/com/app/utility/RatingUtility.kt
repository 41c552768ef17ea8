/*
 * Two once-only prompts, each driven by its own counter in Preferences. Every call raises the
 * counter by one until it reaches its threshold, and the prompt shows on exactly that call. After
 * that the counter stays frozen, so the prompt never shows again.
 */
package com.app.utility

import android.app.Activity
import com.app.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Counts app starts in Preferences: the in-app review is asked for once on the
 * IN_APP_REVIEW_LAUNCH-th start, the rate prompt once on its RATE_APP_PROMPT_LAUNCH-th check.
 */
object RatingUtility {

    private const val IN_APP_REVIEW_LAUNCH = 5
    private const val RATE_APP_PROMPT_LAUNCH = 10

    fun checkInAppReviewDialog(activity: Activity): Boolean {
        val preferences = Preferences()
        val counter = preferences.inAppReviewDialogCounter + 1
        // Once 5 is stored, the next call computes 6 and returns here without saving, so the count
        // stays at 5 for good.
        if (counter > IN_APP_REVIEW_LAUNCH) return false
        preferences.inAppReviewDialogCounter = counter
        // Calls one to four only save the count; the call that saves exactly 5 goes on to the
        // review.
        if (counter < IN_APP_REVIEW_LAUNCH) return false
        val reviewManager = ReviewManagerFactory.create(activity)
        // The review request completes asynchronously, so true is returned before it ends; a
        // failed request shows nothing.
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewManager.launchReviewFlow(activity, task.result)
            }
        }
        return true
    }

    fun checkRateAppPrompt(activity: Activity) {
        val preferences = Preferences()
        val counter = preferences.rateAppPromptCounter + 1
        // The same freeze applies here: after the tenth call the counter stays at 10 and the
        // dialog is never built again.
        if (counter > RATE_APP_PROMPT_LAUNCH) return
        preferences.rateAppPromptCounter = counter
        if (counter < RATE_APP_PROMPT_LAUNCH) return
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.app_name)
            .setMessage("Enjoying the app? Please rate it on the store.")
            .setPositiveButton("Rate") { _, _ ->
                IntentUtility.startWebActivity(
                    activity,
                    activity.getString(R.string.app_store_uri, activity.packageName)
                )
            }
            .setNegativeButton("Later", null)
            .show()
    }
}
