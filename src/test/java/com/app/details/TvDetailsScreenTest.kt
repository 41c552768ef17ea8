/*
 * Exercises the TV details screen for the stub show 503: its header, the season picker and the
 * remembered season, the episode list and its rows, the switch to the similar-shows tab, demo mode
 * reached from the media details sheet, and the error view for an unknown id. openTv builds the
 * details intent and adds the scroll flag. awaitEpisodes waits until the list holds the row of the
 * first episode of the given season. Each test relies on that wait to know the season's episodes
 * have loaded before it taps rows or counts them.
 */
package com.app.details

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.app.adapters.EpisodeItemsAdapter
import com.app.data.EmbedViewModel
import com.app.data_models.Episode
import com.app.data_models.MediaBsData
import com.app.databinding.ItemEpisodeBinding
import com.app.extensions.initialSeasonIndex
import com.app.network.models.PageResponse
import com.app.network.models.TvDetailsResponse
import com.app.network.models.TvDetailsResponse.Season
import com.app.screens.ItemPickerFragment
import com.app.screens.MediaDetailsBottomSheet
import com.app.screens.ServersBottomSheet
import com.app.screens.TvDetailsActivity
import com.app.utility.Preferences
import com.app.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TvDetailsScreenTest {
    private fun openTv(id: Long, scroll: Boolean = false) = open(TvDetailsActivity::class.java,
        detailsIntent(TvDetailsActivity::class.java, id).putExtra("scroll", scroll))

    /** Waits for the episodes of [season] of "Second Sun" (show 503). */
    private fun TvDetailsActivity.awaitEpisodes(season: Int) = waitFor {
        // Flag 1 is View.FIND_VIEWS_WITH_TEXT, so rows match on their text; for season 3 the wait
        // looks for "1. Second Sun 3x1".
        ArrayList<View>().also { binding.episodesList.findViewsWithText(it, "1. Second Sun ${season}x1", 1) }.isNotEmpty()
    }

    @Test
    fun episodesTabAndEpisodeTapOpensItsServers() {
        // As the details sheet's Episodes button opens it: scrolled to the episodes.
        val screen = openTv(503, scroll = true)
        assertEquals("Second Sun", screen.binding.header.titleText.text)
        assertEquals("Season 1", screen.binding.selectedSeasonText.text)
        screen.awaitEpisodes(1)
        assertEquals(4, screen.binding.episodesList.adapter!!.itemCount)
        // With scroll set to true, the content scrolls down to the episodes, so its scroll offset
        // becomes positive.
        waitFor { screen.binding.content.scrollY > 0 }

        tapRow(screen.binding.episodesList, 1)
        // The view model is fetched with the servers sheet as its owner, so the test reads the
        // same instance the sheet loads its links into.
        val players = ViewModelProvider(screen.sheet<ServersBottomSheet>())[EmbedViewModel::class.java].details
        waitFor { players.value!!.data != null }
        assertTrue(players.value!!.data!!.player1.contains("vID=e50312a&"))
        assertTrue(players.value!!.data!!.player2.contains("vID=e50312b&"))

        // Selecting tab 1 shows the similar-shows list and hides both the episode list and the
        // season picker.
        screen.binding.menusTabLayout.getTabAt(1)!!.select()
        assertTrue(screen.binding.similarTvsList.isShown)
        assertFalse(screen.binding.episodesList.isShown || screen.binding.seasonPicker.isShown)
    }

    @Test
    fun demoFromSheetDetailsShowsStoreLinksAndEpisodeTapOpensNoServers() {
        // Demo mode is stored before the sheet opens. In demo, the header hides the quality badge
        // and shows three store search links, and an episode tap opens no servers sheet.
        Preferences().setIsDemo(true)
        val host = host()
        MediaDetailsBottomSheet.newInstance(MediaBsData("tv", 503, "", "Second Sun", "", "", "h503", "v503", null, 0.0, "", false, "HD"))
            .show(host.supportFragmentManager, "503")
        host.sheet<MediaDetailsBottomSheet>().binding.detailsButton.performClick()
        val screen = open(TvDetailsActivity::class.java, host.nextStarted()!!)
        val header = screen.binding.header
        assertFalse(header.quality.isShown)
        // Each link carries the title with its space encoded as %20, and tapping it starts a view
        // intent with that data.
        assertEquals(listOf("https://play.google.com/store/search?q=Second%20Sun&c=movies", "https://www.amazon.com/s?k=Second%20Sun",
            "https://www.microsoft.com/en-us/search/shop/movies?q=Second%20Sun"),
            listOf(header.linkGpm, header.linkPv, header.linkMs).map { assertTrue(it.isShown); it.performClick(); screen.nextStarted()!!.dataString })

        screen.awaitEpisodes(1)
        tapRow(screen.binding.episodesList)
        // Pending transactions are run so that a servers sheet, had the tap added one, would
        // already be in the fragment list when it is checked.
        screen.supportFragmentManager.executePendingTransactions()
        assertFalse(screen.supportFragmentManager.fragments.any { it is ServersBottomSheet })
    }

    @Test
    fun pickedSeasonShowsItsEpisodesAndIsKept() {
        var screen = openTv(503)
        screen.awaitEpisodes(1)
        screen.binding.seasonPicker.performClick()
        tapText(screen.sheet<ItemPickerFragment>().requireView(), "Season 3")
        assertEquals("Season 3", screen.binding.selectedSeasonText.text)
        screen.awaitEpisodes(3)

        // The picked season is stored for the show, so a fresh screen for 503 starts on Season 3
        // with its episodes.
        screen = openTv(503)
        assertEquals("Season 3", screen.binding.selectedSeasonText.text)
        screen.awaitEpisodes(3)
    }

    @Test
    fun firstSeasonShownWithoutARememberedOne() {
        Preferences().setSelectedSeason(503L, 7)
        assertEquals("Season 1", openTv(503).binding.selectedSeasonText.text)

        fun show(vararg numbers: Int) = TvDetailsResponse(1, "", "", "", "", 0.0, listOf(), "", "", "", false, "",
            numbers.map { Season(it, "S$it") }, PageResponse(1, listOf()))
        // initialSeasonIndex passes over a season numbered 0 when others exist. With seasons 0, 1
        // and 2 it gives index 1, with only season 0 it gives 0, and with no seasons it gives -1.
        assertEquals(1, show(0, 1, 2).initialSeasonIndex)
        assertEquals(0, show(0).initialSeasonIndex)
        assertEquals(-1, show().initialSeasonIndex)
    }

    @Test
    fun recycledEpisodeRowShowsItsOwnOverviewAndProgress() {
        fun episode(id: Long, overview: String) = Episode(id, "E$id", "$id", 1, null, overview, "", 0.0, "", "", false)
        Preferences().setPostPlayed("1", true)
        Preferences().setPostPlayedPercentage("1", 40)
        // One view holder is bound twice, as a recycled row would be. Episode 1 has a stored
        // played flag and percentage and an empty overview; episode 2 has neither. The second bind
        // must therefore clear what the first set: the overview is visible with its own text, the
        // progress is gone and the still image is at full opacity.
        val row = EpisodeItemsAdapter {}.onCreateViewHolder(FrameLayout(host()), 0)
        row.bind(episode(1, ""), 0)
        row.bind(episode(2, "Second."), 1)
        with(ItemEpisodeBinding.bind(row.itemView)) {
            assertEquals(listOf(View.VISIBLE, View.GONE), listOf(overviewText.visibility, progress.visibility))
            assertEquals("Second.", overviewText.text)
            assertEquals(1F, stillImage.alpha)
        }
    }

    @Test
    fun unknownIdShowsErrorAndRetryRestarts() {
        // The stub does not know id 999, so the error view is shown. Retry finishes the screen and
        // starts it again with the same id extra.
        val screen = openTv(999)
        assertTrue(screen.binding.error.errorView.isShown)
        screen.binding.error.retryBtn.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(999L, screen.nextStarted()!!.getLongExtra("id", 0))
    }
}
