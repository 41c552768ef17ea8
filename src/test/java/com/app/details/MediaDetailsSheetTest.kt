/*
 * Robolectric tests of the media details bottom sheet, opened from the movie screen and from a
 * plain host. They check its texts and its My List, share, details and play actions, the servers
 * and player sheets it leads to, and how demo mode changes it. DetailsSupport helpers open
 * screens, wait for resumed sheets and read the next started intent, which Robolectric records
 * instead of launching.
 */
package com.app.details

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.app.R
import com.app.data_models.MediaBsData
import com.app.screens.MediaDetailsBottomSheet
import com.app.screens.MovieDetailsActivity
import com.app.screens.PlayerBottomSheet
import com.app.screens.ServersBottomSheet
import com.app.screens.TvDetailsActivity
import com.app.shownTexts
import com.app.utility.Preferences
import com.app.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaDetailsSheetTest {
    @Test
    fun similarMovieTapShowsSheetWithItsActions() {
        val screen = open(MovieDetailsActivity::class.java, detailsIntent(MovieDetailsActivity::class.java, 101))
        // Tapping the first similar row opens the sheet for that movie, whose extras below show it
        // is 104.
        tapRow(screen.findViewById(R.id.similar_movies_list))
        var sheet = screen.sheet<MediaDetailsBottomSheet>()
        // The star and the rating are separate views, hence "★ " and "7.1" as two entries.
        assertEquals(listOf("Paper Kings", "1998", "1h 41m", "★ ", "7.1", "HD", "Science Fiction • Action",
            "Paper Kings is a movie of the stub catalogue.", "Play", "My List", "Details", "Share"),
            shownTexts(sheet.binding.root))

        sheet.binding.myList.performClick()
        // My List stores the id as a string in Preferences.
        assertTrue(Preferences().inFav("104"))
        sheet.binding.shareButton.performClick()
        // The share text is built from the title, the year and the store link for this package.
        assertEquals("Watch Paper Kings (1998) on https://play.google.com/store/apps/details?id=com.app",
            screen.nextStarted()!!.sharedText())
        sheet.binding.detailsButton.performClick()
        val details = screen.nextStarted()!!
        assertEquals(MovieDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(listOf(104L, "h104", "v104"), listOf(details.getLongExtra("id", 0),
            details.getStringExtra("hash"), details.getStringExtra("encrypted_hash")))

        // Play is tried from a sheet reached by tapping the row again.
        tapRow(screen.findViewById(R.id.similar_movies_list))
        sheet = screen.sheet()
        sheet.binding.callToAction.performClick()
        // Passed no players: fetchAll takes them from the movie's details.
        val servers = screen.sheet<ServersBottomSheet>()
        // The wait on click listeners marks the end of the server lookup; before that the
        // highlight cannot be judged.
        waitFor { servers.binding.player1.hasOnClickListeners() }
        // Both buttons are highlighted only when both players came back with a link.
        assertTrue(highlighted(servers.binding.player1) && highlighted(servers.binding.player2))
    }

    @Test
    fun sheetsComeBackAsTheyWereWhenTheirScreenIsRecreated() {
        // One plain host holds three sheets at once, so a single recreate restores them together.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val movie = MediaBsData("movie", 101, "", "Iron Harbor", "1994", "A harbor.", "h101", "v101", "1h 40m", 7.5, "Action", false, "HD")
        MediaDetailsBottomSheet.newInstance(movie).show(controller.get().supportFragmentManager, "101")
        PlayerBottomSheet.newInstance("install", "Stub Player", "com.stub.player", "").show(controller.get().supportFragmentManager, "1")
        ServersBottomSheet.newInstance(101, "Iron Harbor", "", "", true, "h101", "v101").show(controller.get().supportFragmentManager, "s")
        // Waits until all three tags are resumed and the servers have loaded, then returns each
        // sheet's shown texts and the first server's highlight.
        fun shown(): List<Any> {
            val fm = controller.get().supportFragmentManager
            waitFor { listOf("101", "1", "s").all { fm.findFragmentByTag(it)?.isResumed == true } }
            val servers = fm.findFragmentByTag("s") as ServersBottomSheet
            waitFor { servers.binding.player1.hasOnClickListeners() }
            return listOf(shownTexts((fm.findFragmentByTag("101") as MediaDetailsBottomSheet).binding.root),
                shownTexts((fm.findFragmentByTag("1") as PlayerBottomSheet).binding.root), highlighted(servers.binding.player1))
        }
        val before = shown()
        assertEquals("Iron Harbor", (before[0] as List<*>)[0])
        // recreate rebuilds the activity and its fragment manager restores the sheets, so their
        // shown content must equal what came before.
        controller.recreate()
        assertEquals(before, shown())
    }

    @Test
    fun tvSheetOpensTvScreenAndDemoHidesPlayAndQuality() {
        val host = host()
        val tv = MediaBsData("tv", 502, "", "The Watchers", "2001", "", "h502", "v502", null, 6.0, "", false, "HD")
        MediaDetailsBottomSheet.newInstance(tv).show(host.supportFragmentManager, "502")
        var sheet = host.sheet<MediaDetailsBottomSheet>()
        // For a show the call to action reads Episodes and opens the TV screen with scroll set to
        // true.
        assertEquals("Episodes", sheet.binding.callToActionText.text)
        sheet.binding.callToAction.performClick()
        var intent: Intent = host.nextStarted()!!
        assertEquals(TvDetailsActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf(502L, "h502", "v502", true), listOf(intent.getLongExtra("id", 0),
            intent.getStringExtra("hash"), intent.getStringExtra("encrypted_hash"), intent.getBooleanExtra("scroll", false)))

        // The demo flag stays in Preferences for the rest of this test, so the next sheet is built
        // in demo mode.
        Preferences().setIsDemo(true)
        MediaDetailsBottomSheet.newInstance(tv).show(host.supportFragmentManager, "502")
        sheet = host.sheet()
        // Demo mode hides both the play action and the quality badge.
        assertFalse(sheet.binding.callToAction.isShown || sheet.binding.quality.isShown)
        sheet.binding.detailsButton.performClick()
        intent = host.nextStarted()!!
        assertEquals(TvDetailsActivity::class.java.name, intent.component!!.className)
        // The details button opens the same TV screen but without the scroll extra.
        assertFalse(intent.hasExtra("scroll"))
    }
}
