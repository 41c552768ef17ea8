/*
 * Tests the launcher start: night mode, the five bottom-navigation tabs and back handling, the
 * OneSignal setup and its subscription observer, and the counters that decide on which start an ad
 * or the rating prompt appears. Tab switches post work to the main looper, so each step is
 * followed by idle() before the shown fragments are read. The OneSignal test reaches private
 * fields and methods by reflection, both to read the app id and to fire a subscription change.
 */
package com.app.start

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.screens.BottomNavActivity
import com.app.screens.BottomNavFragment
import com.app.shownTexts
import com.app.tabs.launch
import com.app.utility.Preferences
import com.onesignal.OSSubscriptionState
import com.onesignal.OSSubscriptionStateChanges
import com.onesignal.OneSignal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Suppress("DEPRECATION")
    @Test
    fun launcherStartSwitchesFiveTabsByHideShowAndBackGoesHome() {
        // Not installed from the Play Store: the secure sheet comes up; the tabs are used behind it.
        val activity = launch()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val tabs = activity.supportFragmentManager.fragments.filterIsInstance<BottomNavFragment>()
        // Tabs are only hidden or shown, never replaced, so exactly one simple class name is
        // expected at a time.
        fun shown() = tabs.filter { !it.isHidden }.map { it::class.simpleName }
        assertEquals(5, tabs.size)
        assertEquals(listOf("FeedFragment"), shown())
        val list = activity.findViewById<RecyclerView>(R.id.popular_movies_list)
        // Visiting the other four tabs ends on Movies. The fragment list is then compared with the
        // first one to show no tab was re-created.
        for (tab in listOf(R.id.categories, R.id.tv_shows, R.id.my_list, R.id.movies)) {
            activity.findViewById<View>(tab).performClick()
            idle()
        }
        assertEquals(listOf("MoviesFragment"), shown())
        assertEquals(tabs, activity.supportFragmentManager.fragments.filterIsInstance<BottomNavFragment>())
        // The list is not scrolling before the reselect and is smooth-scrolling after it.
        assertFalse(list.layoutManager!!.isSmoothScrolling)
        activity.findViewById<View>(R.id.movies).performClick() // reselect: toTop
        assertTrue(list.layoutManager!!.isSmoothScrolling)
        // Back from Movies returns to Feed. Back from Feed does not finish; it shows a snackbar,
        // and that snackbar's action is what finishes the activity.
        activity.onBackPressed()
        idle()
        assertEquals(listOf("FeedFragment"), shown())
        activity.onBackPressed()
        idle()
        assertEquals("Press exit to leave the app", activity.findViewById<TextView>(R.id.snackbar_text).text.toString())
        assertFalse(activity.isFinishing)
        activity.findViewById<View>(R.id.snackbar_action).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun oneSignalIsSetUpWithTheAppIdAndItsObserverStoresTheUserId() {
        fun static(name: String) = OneSignal::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)
        // Without network OneSignal parks the app id with its delayed init until its remote params come.
        val delayed = static("delayedInitParams")
        // The id is read from appId when that is set, and otherwise from the parked delayed-init
        // parameters.
        val appId = static("appId") ?: delayed.javaClass.getDeclaredMethod("getAppId").apply { isAccessible = true }.invoke(delayed)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.onesignal_app_id), appId)
        // A subscription state is made with its private constructor and given the same id as user
        // id and push token, so the change sent to the observers carries that id.
        val state = OSSubscriptionState::class.java.getDeclaredConstructor(Boolean::class.java, Boolean::class.java)
            .apply { isAccessible = true }.newInstance(false, true)
        for (setter in listOf("setUserId", "setPushToken")) {
            OSSubscriptionState::class.java.getDeclaredMethod(setter, String::class.java)
                .apply { isAccessible = true }.invoke(state, "player-1")
        }
        System.gc() // OneSignal holds observers weakly: only one that the app keeps is still there.
        val observers = OneSignal::class.java.getDeclaredMethod("getSubscriptionStateChangesObserver")
            .apply { isAccessible = true }.invoke(null)
        observers.javaClass.getDeclaredMethod("notifyChange", Any::class.java)
            .apply { isAccessible = true }.invoke(observers, OSSubscriptionStateChanges(state, state))
        idle()
        assertEquals("player-1", Preferences().oneSignalUserId)
    }

    @Test
    fun adAndRatingPromptsFollowTheirCountersAcrossStarts() {
        val adStarts = mutableListOf<Int>()
        val promptStarts = mutableListOf<Int>()
        for (start in 1..12) {
            val ads = ShadowLog.getLogsForTag("StartAppAd").count { it.msg == "showAd" }
            val dialogs = ShadowDialog.getShownDialogs().size
            val activity = Robolectric.buildActivity(BottomNavActivity::class.java).create().get()
            // A dialog shown during create counts as a rating prompt on that start.
            if (ShadowDialog.getShownDialogs().size > dialogs) promptStarts += start
            activity.findViewById<View>(R.id.movies).performClick()
            // An ad counts when a showAd line is logged under the ad tag during the Movies tap.
            if (ShadowLog.getLogsForTag("StartAppAd").count { it.msg == "showAd" } > ads) adStarts += start
        }
        // The in-app review is asked for on the 5th start; that start skips the rate prompt's count.
        assertEquals(listOf(5, 10), adStarts)
        assertEquals(listOf(11), promptStarts)
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(shownTexts(prompt.window!!.decorView).contains("Enjoying the app? Please rate it on the store."))
        // The prompt's positive button starts a view intent for the app's own store page.
        prompt.findViewById<View>(android.R.id.button1).performClick()
        idle()
        assertEquals("https://play.google.com/store/apps/details?id=com.app",
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
    }
}
