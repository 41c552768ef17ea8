/*
 * Robolectric tests that drive each data ViewModel against the stub backend and poll its value
 * through waitFor. Each wait reads the state's isLoading, data and error, so an assertion runs
 * only after a fetch has settled, not on the first loading state. They cover feed decoding,
 * category totals, search, movie and TV details, and the embed players. They also check the error
 * paths: a wrong vrf ends with a message and no data, and two blank players end with the error
 * "Error".
 */
package com.app.data

import android.app.Activity
import com.app.Backend
import com.app.data_models.FeedItem
import com.app.data_models.Media
import com.app.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {
    @Before
    fun server() {
        Backend.server
    }

    private fun Media.label() = when (this) {
        is Media.Movie -> "movie $id $title"
        is Media.Tv -> "tv $id $name"
    }

    @Test
    fun feedDecodesEachItemByItsType() {
        // fetchFeed finishes off the main thread; waitFor idles the main looper between checks so
        // the posted result reaches vm.feed.
        val vm = FeedViewModel().apply { fetchFeed() }
        waitFor { vm.feed.value?.isLoading == false && vm.feed.value?.data != null }
        val feed = vm.feed.value!!.data!!
        assertEquals("movie 101 Iron Harbor", (feed[0] as FeedItem.Header).data.label())
        assertEquals("Trending Movies", (feed[1] as FeedItem.HorizontalList).title)
        assertEquals(FeedItem.AdSpace("Sponsored", "banner"), feed[2])
        // The fifth feed entry is another horizontal list whose first two items mix a movie and a
        // show.
        assertEquals(
            listOf("movie 120 Stone Garden", "tv 509 Red Meridian"),
            (feed[4] as FeedItem.HorizontalList).data.take(2).map { it.label() }
        )
    }

    @Test
    fun categoriesCountTheirMedia() {
        val vm = CategoriesViewModel().apply { fetchCategories() }
        waitFor { vm.details.value?.isLoading == false && vm.details.value?.data != null }
        // Action's total of 29 matches the number of items CategoryMediaPagingSource(1) pages
        // through in PagingSourcesTest.
        assertEquals(
            listOf("Action 29", "Comedy 31", "Drama 31", "Science Fiction 29"),
            vm.details.value!!.data!!.categories.map { "${it.name} ${it.total}" }
        )
    }

    @Test
    fun searchFindsMoviesAndShowsByTitleAndTopSearchesAreMovies() {
        // Both fetches are issued before a single wait, which needs both values to hold data.
        val vm = SearchResultsViewModel().apply { fetchTopSearches(); fetchSearchResults("harbor") }
        waitFor { vm.topSearches.value?.data != null && vm.searchResults.value?.data != null }
        // All these ids fall in the movie range 101 to 130 seen in the popular movies list.
        assertEquals(listOf(103L, 107L, 112L, 118L, 121L, 126L), vm.topSearches.value!!.data!!.results.map { it.id })
        assertEquals(
            listOf("movie 101 Iron Harbor", "movie 119 Harbor Lights", "tv 501 Harbor Street"),
            vm.searchResults.value!!.data!!.results.map { it.label() }
        )
    }

    @Test
    fun movieDetailsAfterTheSeasonsAndAFailedStepStopsWithItsMessage() {
        // fetchMovieDetails takes an Activity; one that is built but never started is enough here.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val vm = MovieDetailsViewModel().apply { fetchMovieDetails(activity, 101, "h101", "v101") }
        waitFor { vm.details.value?.isLoading == false && vm.details.value?.data != null }
        val movie = vm.details.value!!.data!!
        assertEquals(listOf("Iron Harbor", "m101a", "m101b"), listOf(movie.title, movie.player1, movie.player2))
        // The similar list must not contain the movie itself.
        assertTrue(movie.similar.results.isNotEmpty() && movie.similar.results.none { it.id == 101L })

        // A wrong vrf: the html seasons answer 404 and the details are never fetched.
        val failed = MovieDetailsViewModel().apply { fetchMovieDetails(activity, 101, "h101", "wrong") }
        // The wait looks for an error instead of data, since the failed chain leaves data null.
        waitFor { failed.details.value?.isLoading == false && failed.details.value?.error != null }
        assertEquals("HTTP 404 Not Found", failed.details.value!!.error)
        assertNull(failed.details.value!!.data)
    }

    @Test
    fun tvShowDetailsListSeasonsAndASeasonItsEpisodes() {
        // One ViewModel fills two separate values: details holds the seasons, and seasonDetails
        // holds the episodes of season 2.
        val vm = TvShowDetailsViewModel().apply { fetchTvShowDetails(503, "h503", "v503"); fetchTvShowSeasonDetails(503, 2) }
        waitFor { vm.details.value?.data != null && vm.seasonDetails.value?.data != null }
        val show = vm.details.value!!.data!!
        assertEquals("Second Sun", show.name)
        assertEquals(listOf(1, 2, 3), show.seasons.map { it.seasonNumber })
        val episodes = vm.seasonDetails.value!!.data!!.episodes
        // Taking player1 of the first episode and player2 of the last checks both ends of the
        // episode list.
        assertEquals(listOf("e50321a", "e50324b"), listOf(episodes.first().player1, episodes.last().player2))
        assertTrue(episodes.size == 4 && episodes.all { it.seasonNumber == 2 })
    }

    @Test
    fun embedFetchesAllStepsSkipsABlankPlayerAndReportsNoLinkAsError() {
        val vm = EmbedViewModel()
        // fetchAll: the passed (blank) players are replaced by the movie's own.
        vm.fetchEmbedDetails(101, "Iron Harbor", "", "", true, "h101", "v101")
        waitFor { vm.details.value?.isLoading == false && vm.details.value?.data != null }
        val players = vm.details.value!!.data!!
        // The player links carry the movie's own player ids as vID parameters.
        assertTrue(players.player1.contains("vID=m101a") && players.player2.contains("vID=m101b"))
        assertEquals("Stub Player", players.playerName)

        // Both players blank: success false is the error "Error" and the earlier players stay.
        vm.fetchEmbedDetails(130, "Final Draft", "x", "x", true, "h130", "v130")
        // The same ViewModel is reused, so the wait is for an error; data still holds the players
        // from the run before.
        waitFor { vm.details.value?.isLoading == false && vm.details.value?.error != null }
        assertEquals("Error", vm.details.value!!.error)
        assertEquals(players, vm.details.value!!.data)

        // A blank player is not looked up: the other one still plays.
        val one = EmbedViewModel().apply { fetchEmbedDetails(105, "Silent Meridian", "m105a", "", false, "", "") }
        // Data or error both count as settled, so the assertions can tell which one arrived.
        waitFor { one.details.value?.isLoading == false && (one.details.value?.data ?: one.details.value?.error) != null }
        assertNull(one.details.value!!.error)
        // player2 stays empty because a blank player is not looked up.
        assertTrue(one.details.value!!.data!!.player1.contains("vID=m105a") && one.details.value!!.data!!.player2 == "")
    }
}
