/*
 * Runs the player activity against media that PlayerMedia serves on the stub server. It checks
 * playback setup, resume points, the resize and lock controls, progress saved on pause, and the
 * error screens. Each test launches the activity with a link of query-style parameters: type,
 * is_scrapper, url, pID, vID, video_referer and appPrefix choose the path taken and the preference
 * keys used. The played flag and percentage are read back under pID, the position under vID, and
 * the resize mode under appPrefix.
 */
package com.app.player

import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.app.R
import com.app.data.EmbedViewModel
import com.app.details.detailsIntent
import com.app.details.open
import com.app.details.sheet
import com.app.details.tapRow
import com.app.screens.MovieDetailsActivity
import com.app.screens.ServersBottomSheet
import com.app.screens.TvDetailsActivity
import com.app.utility.Preferences
import com.app.waitFor
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FILL
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_ZOOM
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {
    private val base = PlayerMedia.base
    private val prefs = Preferences()

    /**
     * Pairs the error message with whether the error view is shown, so one assertion covers both.
     */
    private fun PlayerActivity.error() =
        findViewById<TextView>(R.id.error_msg_text_view).text.toString() to findViewById<View>(R.id.error_view).isShown

    /**
     * Gives the resource id the drawable was created from, which tells the lock and unlock icons
     * apart.
     */
    private fun resId(v: ImageView) = shadowOf(v.drawable).createdFromResId

    @Test
    fun exoLinkPreparesPlayerAndKeepsResizeLockAndProgress() {
        prefs.setVideoDuration("9", 65000)
        prefs.setScreenSize("app", RESIZE_MODE_FILL)
        // A closed gate holds the answer for the held/ path, so the checks below see the player
        // before its media arrives.
        PlayerMedia.gate = CountDownLatch(1)
        val a = launchPlayer("type=exo&is_scrapper=0&title=Ep+1%3A+Pilot&pID=501&vID=9&url=$base/held/ep.wav" +
            "&source=direct&video_referer=$base/vref&appPrefix=app")
        val view = a.findViewById<PlayerView>(R.id.exo_player_view)
        val player = view.player!!
        assertTrue(a.findViewById<View>(R.id.exoplayer_view).isShown)
        assertEquals("Ep 1: Pilot", a.findViewById<TextView>(R.id.header_tv).text.toString())
        assertEquals(Uri.parse("$base/held/ep.wav"), player.currentMediaItem!!.localConfiguration!!.uri)
        assertNotEquals(Player.STATE_IDLE, player.playbackState)
        // Resume point: the stored position less three seconds; paused there until the media has come.
        assertEquals(62000L, player.currentPosition)
        // Pausing before the gate opens leaves the player paused at 62000 ms once the media loads.
        a.findViewById<View>(R.id.exo_pause).performClick()
        PlayerMedia.gate.countDown()
        // The stub WAV lasts 124 s, so a duration of 124000 ms shows the media has loaded.
        waitFor { player.duration == 124000L }
        // The video_referer parameter is sent as the Referer header of the media request.
        assertEquals("$base/vref", PlayerMedia.seen["/player-test/held/ep.wav"]!!.getFirst("Referer"))

        // Resize: starts from the mode stored for appPrefix, each tap moves on and is stored.
        val resize = a.findViewById<ImageView>(R.id.exo_resize)
        // Five taps starting from FILL step through ZOOM, FIT, FIXED_WIDTH and FIXED_HEIGHT, then
        // wrap back to FILL. Each mode is stored under the appPrefix key.
        val modes = listOf(view.resizeMode) + (1..5).map {
            resize.performClick()
            assertEquals(view.resizeMode, prefs.getScreenSize("app"))
            view.resizeMode
        }
        assertEquals(listOf(RESIZE_MODE_FILL, RESIZE_MODE_ZOOM, RESIZE_MODE_FIT, RESIZE_MODE_FIXED_WIDTH,
            RESIZE_MODE_FIXED_HEIGHT, RESIZE_MODE_FILL), modes)

        // Lock hides the controls and resize and swallows back; unlock brings them back.
        val lock = a.findViewById<ImageView>(R.id.exo_lock)
        val controls = a.findViewById<View>(R.id.exo_controls)
        lock.performClick()
        assertEquals(listOf(View.GONE, View.GONE, R.drawable.ic_lock), listOf(controls.visibility, resize.visibility, resId(lock)))
        // Back is swallowed while locked, so the activity does not finish.
        a.onBackPressed()
        assertFalse(a.isFinishing)
        lock.performClick()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, R.drawable.ic_unlock), listOf(controls.visibility, resize.visibility, resId(lock)))

        // Pause keeps the played flag, the percentage (62 of 124 s) and the position, as the episode list reads them.
        a.findViewById<View>(R.id.exo_pause).performClick()
        assertFalse(player.playWhenReady)
        assertEquals(listOf(true, 50, 62000L),
            listOf(prefs.getPostPlayed("501"), prefs.getPostPlayedPercentage("501"), prefs.getVideoDuration("9")))
        a.findViewById<View>(R.id.exo_close).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun serversSheetLinksOfMovieAndEpisodePlayFromTheStub() {
        // Reads the second server link from a screen's servers sheet, waiting until the sheet's
        // view model holds data.
        fun linkOf(screen: AppCompatActivity): String {
            val links = ViewModelProvider(screen.sheet<ServersBottomSheet>())[EmbedViewModel::class.java].details
            waitFor { links.value?.data != null }
            return links.value!!.data!!.player2
        }
        val movie = open(MovieDetailsActivity::class.java, detailsIntent(MovieDetailsActivity::class.java, 101))
        movie.binding.header.playLl.performClick()
        val tv = open(TvDetailsActivity::class.java, detailsIntent(TvDetailsActivity::class.java, 503))
        tapRow(tv.binding.episodesList)
        // Each link is launched as the sheet would pass it. A duration of 60000 ms marks the media
        // as loaded, and pausing stores the position under that link's own vID.
        for ((link, vID) in listOf(linkOf(movie) to "m101b", linkOf(tv) to "e50311b")) {
            val a = launchPlayer(link)
            val player = a.findViewById<PlayerView>(R.id.exo_player_view).player!!
            waitFor { player.duration == 60000L }
            a.findViewById<View>(R.id.exo_pause).performClick()
            assertEquals(player.currentPosition, prefs.getVideoDuration(vID))
        }
    }

    @Test
    fun shortResumePointStartsAtZeroAndStoppingAtZeroSavesNothing() {
        // A stored 2000 ms is less than the three seconds taken off, so playback starts at 0.
        // Pausing at 0 sets neither the played flag nor a percentage, and the stored 2000 is left
        // as it was.
        prefs.setVideoDuration("9", 2000)
        val a = launchPlayer("type=exo&is_scrapper=0&pID=501&vID=9&url=$base/missing&video_referer=$base/vref&appPrefix=app")
        val player = a.findViewById<PlayerView>(R.id.exo_player_view).player!!
        assertEquals(0L, player.currentPosition)
        a.findViewById<View>(R.id.exo_pause).performClick()
        assertEquals(listOf(false, 0, 2000L),
            listOf(prefs.getPostPlayed("501"), prefs.getPostPlayedPercentage("501"), prefs.getVideoDuration("9")))
    }

    @Test
    fun linkWithoutTypeShowsErrorWithRetryAndClose() {
        // The activity is built by hand so the test keeps its controller and can see through it
        // that retry recreates the activity.
        val c = Robolectric.buildActivity(PlayerActivity::class.java,
            android.content.Intent().putExtra("link", "url=$base/ep.wav")).setup()
        val first = c.get()
        assertEquals("Error: NO_TYPE" to true, first.error())
        // Retry recreates the activity: the first instance is destroyed, and the new one hits the
        // same NO_TYPE error.
        first.findViewById<View>(R.id.retry_all).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val again = c.get()
        assertTrue(first.isDestroyed && again !== first)
        assertEquals("Error: NO_TYPE" to true, again.error())
        again.findViewById<View>(R.id.error_close).performClick()
        assertTrue(again.isFinishing)

        // The Scrapper path offline: the error instead of the page.
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // With no active network, the Scrapper path shows the no-connection error instead of
        // loading the page.
        shadowOf(cm).setActiveNetworkInfo(null)
        assertEquals("Error: No Internet Connection" to true, launchPlayer("type=exo&is_scrapper=1&url=$base/page").error())
    }
}
