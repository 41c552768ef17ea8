/*
 * Tests how an opened push notification chooses the screens to start. open() builds a OneSignal
 * notification with the given launch URL and extra data, reads the static handler field by
 * reflection, passes it an Opened result and drains every intent the application then started. The
 * tests check the started screens and the details extras. They also check which URL key in the
 * data wins and that a URL with a missing type or a non-numeric id falls back to the main screen
 * alone.
 */
package com.app.start

import android.content.Intent
import com.onesignal.OSNotification
import com.onesignal.OSNotificationAction
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationOpenedTest {

    /** Opens a notification through the handler the app registered; returns the activities started. */
    private fun open(launchUrl: String?, data: JSONObject? = null): List<Intent> {
        // Only the launch URL and additional data are overridden, so these two getters are all the
        // handler gets to read here.
        val notification = object : OSNotification() {
            override fun getLaunchURL() = launchUrl
            override fun getAdditionalData() = data
        }
        // The field is static, hence get(null); if it is still null the cast to the non-null
        // handler type throws, so the test fails instead of seeing no screens.
        val handler = OneSignal::class.java.getDeclaredField("notificationOpenedHandler")
            .apply { isAccessible = true }.get(null) as OneSignal.OSNotificationOpenedHandler
        handler.notificationOpened(OSNotificationOpenedResult(notification,
            OSNotificationAction(OSNotificationAction.ActionType.Opened, null)))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // generateSequence stops at the first null, once the started list is empty; the intents
        // come back newest first, so reversed() puts them in start order with the main screen
        // first and the details screen last.
        return generateSequence { app.nextStartedActivity }.toList().reversed()
    }

    /**
     * shortClassName is relative to the package, hence the leading dot in ".screens.…"; each
     * intent here must name a component or the !! throws.
     */
    private fun List<Intent>.screens() = map { it.component!!.shortClassName }

    @Test
    fun movieNotificationOpensMovieDetailsAboveTheMainScreen() {
        // The hash is percent-encoded, so "h%201" must arrive in the extras decoded as "h 1".
        val started = open("https://google.com?type=movie&id=105&hash=h%201&encrypted_hash=e1")
        assertEquals(listOf(".screens.BottomNavActivity", ".screens.MovieDetailsActivity"), started.screens())
        val extras = started.last().extras!!
        assertEquals(105L, extras.getLong("id"))
        assertEquals("h 1", extras.getString("hash"))
        assertEquals("e1", extras.getString("encrypted_hash"))
    }

    @Test
    fun urlInTheDataWinsInTheOrderUrlUrlLaunchUrl() {
        val data = JSONObject()
        // Keys pile up in the same data object: round one has only launchURL (501), which beats
        // movie 105 from the launch URL; round two adds URL (502), which wins; round three adds
        // url (503), which wins over both.
        for ((key, id) in listOf("launchURL" to 501L, "URL" to 502L, "url" to 503L)) {
            data.put(key, "https://google.com?type=serie&id=$id&hash=h&encrypted_hash=e")
            val started = open("https://google.com?type=movie&id=105", data)
            assertEquals(".screens.TvDetailsActivity", started.screens().last())
            assertEquals(id, started.last().getLongExtra("id", 0))
        }
    }

    @Test
    fun brokenNotificationOpensTheMainScreen() {
        // Covers three cases: no URL, a URL without a type, and an id that is not a number.
        for (url in listOf(null, "https://google.com?id=105", "https://google.com?type=movie&id=abc")) {
            val started = open(url)
            assertEquals(listOf(".screens.BottomNavActivity"), started.screens())
            // The mask keeps only the new-task bit, so other flags on the intent do not affect the
            // check.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started[0].flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
