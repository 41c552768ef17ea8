/*
 * Tests how server settings shape the main screen at start: demo mode trims the tabs, a newer
 * latest version brings up an update sheet, and a secure sheet appears unless the store is the
 * installer. Each test writes into the shared Backend.server.settings map before building
 * BottomNavActivity. restore() puts back the defaults after every test (no demo, version 100, not
 * forced), so a test never sees another's values. Sheets are found by fragment tag: "Forbidden"
 * for the secure sheet and the version number for the update sheet.
 */
package com.app.start

import android.os.Looper
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.app.Backend
import com.app.R
import com.app.screens.BottomNavActivity
import com.app.screens.BottomNavFragment
import com.app.screens.SecureBottomSheet
import com.app.screens.UpdateBottomSheet
import com.app.shownTexts
import com.app.utility.Preferences
import com.app.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * A getter, so every access reads the map through Backend.server again.
     */
    private val settings get() = Backend.server.settings

    @After
    fun restore() {
        // With latest_version at 100, no update sheet tagged "100" shows (checked in the last
        // test), while 101 brings one tagged "101".
        settings.putAll(mapOf("is_demo" to false, "latest_version" to 100, "dialog_force" to false))
    }

    private fun start() = Robolectric.buildActivity(BottomNavActivity::class.java).setup().get()

    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> BottomNavActivity.sheet(tag: String): T {
        // Waits until the tagged fragment is resumed, not just added, so its binding and
        // cancelable state are in place before they are read.
        waitFor { supportFragmentManager.findFragmentByTag(tag)?.isResumed == true }
        // The cast to T is unchecked because of erasure, so a wrong T fails where the caller uses
        // the result, not here.
        return supportFragmentManager.findFragmentByTag(tag) as T
    }

    @Test
    fun demoModeLeavesMoviesAndMyListWithMoviesSelected() {
        settings["is_demo"] = true
        val activity = start()
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        val tabs = activity.supportFragmentManager.fragments.filterIsInstance<BottomNavFragment>()
        // Only MoviesFragment may be visible; the other tab fragments stay in the manager but
        // hidden.
        waitFor { nav.menu.size() == 2 && tabs.filter { !it.isHidden }.map { it::class.simpleName } == listOf("MoviesFragment") }
        assertEquals(listOf(R.id.movies, R.id.my_list), nav.menu.children.map { it.itemId }.toList())
        assertEquals(R.id.movies, nav.selectedItemId)
        assertEquals(listOf("Movies", "My List"), shownTexts(nav))
        // Demo mode is also stored in Preferences, not only read from the settings map.
        assertTrue(Preferences().isDemo)
        // Home is gone, so back asks before leaving.
        activity.onBackPressed()
        // Idling the main looper lets the snackbar posted by the back press appear before its text
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Press exit to leave the app", activity.findViewById<TextView>(R.id.snackbar_text).text.toString())
    }

    @Test
    fun recreatedMainScreenHasEachTabOnceOnHomeAndItsSheetsOnce() {
        settings["latest_version"] = 101
        val controller = Robolectric.buildActivity(BottomNavActivity::class.java).setup()
        // Waiting for the secure sheet first makes sure it exists in the state that recreate()
        // saves.
        controller.get().sheet<SecureBottomSheet>("Forbidden")
        controller.get().findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.movies
        // Movies is selected just before recreation; the asserts below show the new activity goes
        // back to home anyway.
        controller.recreate()
        val activity = controller.get()
        val secure = activity.sheet<SecureBottomSheet>("Forbidden")
        assertEquals("Update available", shownTexts(activity.sheet<UpdateBottomSheet>("101").binding.root)[0])
        assertEquals("Unsupported install", shownTexts(secure.binding.root)[0])
        val fragments = activity.supportFragmentManager.fragments
        // Each sheet tag must appear exactly once, so restoring the saved sheets must not add a
        // second copy of either.
        assertEquals(listOf(1, 1), listOf("Forbidden", "101").map { tag -> fragments.count { it.tag == tag } })
        val tabs = fragments.filterIsInstance<BottomNavFragment>()
        // Five distinct tab fragment classes means one fragment per tab after recreation, not a
        // doubled set.
        assertEquals(5, tabs.map { it::class }.distinct().size)
        assertEquals(listOf("FeedFragment"), tabs.filter { !it.isHidden }.map { it::class.simpleName })
        assertEquals(R.id.home, activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId)
        // The secure sheet's close button ends the activity even after recreation.
        secure.binding.closeIcon.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun updateSheetForNewerVersionForcedOrNot() {
        settings["latest_version"] = 101
        // Each round starts a fresh activity with the same latest_version; only dialog_force
        // changes.
        for (force in listOf(true, false)) {
            settings["dialog_force"] = force
            val activity = start()
            val sheet = activity.sheet<UpdateBottomSheet>("101")
            // A forced update sheet cannot be cancelled; an optional one can.
            assertEquals(!force, sheet.isCancelable)
            assertEquals(listOf("Update available", "A newer version of the app is available.", "Update"),
                shownTexts(sheet.binding.root))
            sheet.binding.actionBtn.performClick()
            assertEquals("https://example.com/app/update", shadowOf(activity).nextStartedActivity.dataString)
            sheet.binding.closeIcon.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Idling commits the dismissal: forced, closing finishes the activity and the sheet
            // stays; not forced, the sheet goes and the activity lives.
            assertEquals(force, activity.isFinishing)
            assertEquals(force, activity.supportFragmentManager.findFragmentByTag("101") != null)
        }
    }

    @Test
    fun secureSheetUnlessInstalledFromThePlayStore() {
        val activity = start()
        val sheet = activity.sheet<SecureBottomSheet>("Forbidden")
        assertFalse(sheet.isCancelable)
        // At the default version of 100 no update sheet is added alongside the secure one.
        assertNull(activity.supportFragmentManager.findFragmentByTag("100"))
        assertEquals(listOf("Unsupported install", "Please install the app from the Play Store.", "Open Play Store"),
            shownTexts(sheet.binding.root))
        sheet.binding.actionBtn.performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.app",
            shadowOf(activity).nextStartedActivity.dataString)
        sheet.binding.closeIcon.performClick()
        assertTrue(activity.isFinishing)

        val app = RuntimeEnvironment.getApplication()
        // Marks the store installer as this package's install source, so the second start should
        // skip the secure sheet.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        val fromStore = start()
        // The log under SETTINGS_installer shows the install check has run; idling then commits
        // any sheet it might add, so the null check below means something.
        waitFor { ShadowLog.getLogsForTag("SETTINGS_installer").isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(fromStore.supportFragmentManager.findFragmentByTag("Forbidden"))
    }
}
