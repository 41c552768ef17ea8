/*
 * Robolectric tests of the movie details screen for movie 101 against the stub backend. They check
 * the loader and content switch, the header texts, the similar list, My List, share and play, the
 * store links in demo mode, and the error view with retry, which restarts the screen.
 */
package com.app.details

import android.content.Intent
import android.view.View
import com.app.Backend
import com.app.screens.MovieDetailsActivity
import com.app.screens.ServersBottomSheet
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
class MovieDetailsScreenTest {
    private val intent = detailsIntent(MovieDetailsActivity::class.java, 101)

    @Test
    fun showsMovieWithSimilarMyListShareAndPlay() {
        Backend.server
        // Only create runs at first, so the loader can be seen before the fetch result arrives.
        val controller = Robolectric.buildActivity(MovieDetailsActivity::class.java, intent).create()
        val screen = controller.get()
        assertEquals(View.VISIBLE, screen.binding.loader.root.visibility)
        assertEquals(View.GONE, screen.binding.content.visibility)
        controller.start().resume().visible()
        waitFor { screen.binding.content.isShown }
        assertFalse(screen.binding.loader.root.isShown)
        // The texts come in layout order; the play label carries its own glyph and two spaces.
        assertEquals(listOf("Iron Harbor", "1995", "1h 20m", "★ ", "5.0", "HD", "Action • Comedy", "▶  Play",
            "Iron Harbor is a movie of the stub catalogue.", "My List", "Share"), shownTexts(screen.binding.header.root))
        assertEquals(0, screen.binding.tabLayout.selectedTabPosition)
        assertTrue(screen.binding.similarMoviesList.isShown)
        // The similar tab is selected first and lists ten movies.
        assertEquals(10, screen.binding.similarMoviesList.adapter!!.itemCount)
        screen.binding.header.overviewText.performClick()
        // A tap on the overview lifts its line limit to 500.
        assertEquals(500, screen.binding.header.overviewText.maxLines)

        screen.binding.header.myList.performClick()
        assertTrue(Preferences().inFav("101"))
        screen.binding.header.share.performClick()
        assertEquals("Watch Iron Harbor (1995) on https://play.google.com/store/apps/details?id=com.app",
            screen.nextStarted()!!.sharedText())
        screen.binding.header.playLl.performClick()
        // Waiting for the servers sheet checks that Play opened it.
        screen.sheet<ServersBottomSheet>()

        // Reopened, the screen knows the movie is in My List: a tap takes it out.
        open(MovieDetailsActivity::class.java, intent).binding.header.myList.performClick()
        assertFalse(Preferences().inFav("101"))
    }

    @Test
    fun demoShowsStoreLinksInsteadOfPlay() {
        Preferences().setIsDemo(true)
        val screen = open(MovieDetailsActivity::class.java, intent)
        val header = screen.binding.header
        assertFalse(header.playLl.isShown || header.quality.isShown)
        assertTrue(header.demoLinks.isShown)
        header.linkGpm.performClick()
        val started = screen.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The search link carries the URL-encoded title and the movies category.
        assertEquals("https://play.google.com/store/search?q=Iron%20Harbor&c=movies", started.dataString)
    }

    @Test
    fun unknownIdShowsErrorAndRetryRestarts() {
        val unknown = detailsIntent(MovieDetailsActivity::class.java, 999)
        val screen = open(MovieDetailsActivity::class.java, unknown)
        assertTrue(screen.binding.error.errorView.isShown)
        assertFalse(screen.binding.mainView.isShown)
        // Retry finishes this screen and starts a new one that still carries id 999.
        screen.binding.error.retryBtn.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(999L, screen.nextStarted()!!.getLongExtra("id", 0))
    }
}
