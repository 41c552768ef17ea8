/*
 * Robolectric tests of the paging sources and MediaRepository streams against the stub backend,
 * which is started before each test. Each source is driven through load with refresh params; walk
 * follows nextKey to an empty last page, checks the keys and refresh keys, and returns every item.
 * The tests then compare ids, counts and labels, and check that an unknown category fails with
 * HTTP 404 and a stopped backend with an IOException.
 */
package com.app.data

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.app.Backend
import com.app.data_models.Media
import com.app.utility.Preferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class PagingSourcesTest {
    @Before
    fun server() {
        Backend.server
    }

    /**
     * Every load, whatever the key, is a Refresh of size 20 with no placeholders, run blocking on
     * the test thread.
     */
    private fun <T : Any> load(src: PagingSource<Int, T>, key: Int?) =
        runBlocking { src.load(PagingSource.LoadParams.Refresh(key, 20, false)) }

    /** Loads from the first page to the empty one, checking the keys and the refresh key; returns all items. */
    private fun <T : Any> walk(src: PagingSource<Int, T>): List<T> {
        val pages = mutableListOf(load(src, null) as LoadResult.Page<Int, T>)
        // The first page must have no previous key and nextKey 2, so pages are numbered from 1.
        assertEquals(listOf(null, 2), listOf(pages[0].prevKey, pages[0].nextKey))
        // The cap of ten pages keeps a source that never ends from looping forever.
        while (pages.last().nextKey != null && pages.size < 10) {
            val key = pages.last().nextKey!!
            pages += load(src, key) as LoadResult.Page<Int, T>
            assertEquals(key - 1, pages.last().prevKey)
        }
        assertTrue(pages.last().data.isEmpty() && pages.last().nextKey == null)
        // Every page except the last two must be full: the second-to-last may be partial and the
        // last is empty. With 30 movies the pages hold 20, 10 and 0, so only the first is checked.
        assertTrue(pages.dropLast(2).all { it.data.size == 20 })
        pages.dropLast(1).forEachIndexed { i, _ ->
            assertEquals(i + 1, src.getRefreshKey(PagingState(pages, i * 20, defaultPagingConfig, 0)))
        }
        // With no anchor position there is nothing to refresh from, so the key must be null.
        assertNull(src.getRefreshKey(PagingState(pages, null, defaultPagingConfig, 0)))
        return pages.flatMap { it.data }
    }

    private fun Media.label() = when (this) {
        is Media.Movie -> "movie $id $title"
        is Media.Tv -> "tv $id $name"
    }

    @Test
    fun popularMoviesAndShowsPageThroughTheCatalogue() {
        val movies = walk(PopularMoviesPagingSource())
        assertEquals((101L..130L).toList(), movies.map { it.id })
        assertEquals("Iron Harbor", movies[0].title)
        val shows = walk(PopularTvShowsPagingSource())
        assertEquals((501L..530L).toList(), shows.map { it.id })
        assertEquals("Harbor Street", shows[0].name)
    }

    @Test
    fun categoryMixesMoviesAndShowsAndUnknownCategoryOrServerDownIsAnError() {
        val media = walk(CategoryMediaPagingSource(1))
        assertEquals(29, media.size)
        // Every item in category 1 must carry genre id 28, whether it is a movie or a show.
        assertTrue(media.all { "28" in (it as? Media.Movie)?.genreIds.orEmpty() + (it as? Media.Tv)?.genreIds.orEmpty() })
        assertEquals("movie 101 Iron Harbor", media.first().label())
        assertEquals("tv 528 Skyline", media.last().label())

        val error = load(CategoryMediaPagingSource(99), null) as LoadResult.Error
        assertEquals(404, (error.throwable as HttpException).code())

        // Stopping clears the cached server, so any later use of Backend.server starts a new one.
        Backend.stop()
        val down = load(PopularMoviesPagingSource(), null) as LoadResult.Error
        assertTrue(down.throwable is java.io.IOException)
    }

    @Test
    fun watchlistPagesTheStoredIdsAndNoIdsIsAnEmptyLastPage() {
        // Asked at page 2: a call to the server would give prevKey 1.
        assertEquals(LoadResult.Page<Int, Media>(emptyList(), null, null), load(MediaPagingSource(), 2))

        Preferences().addFav("501")
        Preferences().addFav("101")
        // Items come back in the order their ids were added, a show before a movie here.
        assertEquals(listOf("tv 501 Harbor Street", "movie 101 Iron Harbor"), walk(MediaPagingSource()).map { it.label() })
    }

    @Test
    fun repositoryKeepsOneStreamPerListButNotPerCategory() {
        assertSame(MediaRepository.popularMoviesStream, MediaRepository.popularMoviesStream)
        assertSame(MediaRepository.popularTvShowsStream, MediaRepository.popularTvShowsStream)
        assertSame(MediaRepository.myListMediaStream, MediaRepository.myListMediaStream)
        // Category streams are built on each call, so two calls with the same id give different
        // objects.
        assertNotSame(MediaRepository.getCategoryMediaStream(1), MediaRepository.getCategoryMediaStream(1))
    }
}
