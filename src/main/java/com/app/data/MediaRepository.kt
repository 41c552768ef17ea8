/*
 * Wraps the app's remote API clients behind one singleton. Three paged streams are built once and
 * cached in nullable fields, and the category stream is built fresh on each call. Each Pager uses
 * defaultPagingConfig and a factory lambda, so Paging can create a new PagingSource whenever the
 * data is invalidated or refreshed. Each suspend fetch method forwards one call to ApiClient.API
 * or ApiClient.fMovies and returns its result unchanged. Exceptions are not caught here, so
 * callers such as MovieDetailsViewModel must handle them.
 */
package com.app.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.app.data_models.FeedItem
import com.app.data_models.FmoviesEmbed
import com.app.data_models.FmoviesHtmlSeasons
import com.app.data_models.FullEmbed
import com.app.data_models.Media
import com.app.data_models.Movie
import com.app.data_models.ParseSeasons
import com.app.data_models.TvShow
import com.app.network.models.CategoriesResponse
import com.app.network.models.MediaResponse
import com.app.network.models.MovieDetailsResponse
import com.app.network.models.PageResponse
import com.app.network.models.TvDetailsResponse
import com.app.network.models.TvSeasonDetailsResponse
import com.app.network.services.ApiClient

import kotlinx.coroutines.flow.Flow

/**
 * Shared by every Pager here: pages of NETWORK_PAGE_SIZE (20) items, and no null placeholders for
 * rows not yet loaded.
 */
val defaultPagingConfig = PagingConfig(MediaRepository.NETWORK_PAGE_SIZE, enablePlaceholders = false)

object MediaRepository {

    // The page size of defaultPagingConfig.
    const val NETWORK_PAGE_SIZE = 20

    // Backing cache for popularMoviesStream; it stays null until the getter first runs.
    private var popularMovies: Flow<PagingData<Movie>>? = null

    // Builds the Pager flow on the first read and returns that same Flow object on every later
    // read, so all collectors share one Pager.
    val popularMoviesStream: Flow<PagingData<Movie>> get() {
        val currentResult = popularMovies
        if (currentResult != null) {
            return currentResult
        }
        // Pager takes a factory rather than one instance because a PagingSource cannot be reused
        // after invalidation; Pager calls the lambda for each new generation.
        val newResult: Flow<PagingData<Movie>> = Pager(
            config = defaultPagingConfig,
            pagingSourceFactory = {
                PopularMoviesPagingSource()
            }
        ).flow

        popularMovies = newResult

        return newResult
    }

    private var popularTvShows: Flow<PagingData<TvShow>>? = null

    // Uses the same build-once caching as popularMoviesStream, with popularTvShows as its cache.
    val popularTvShowsStream: Flow<PagingData<TvShow>> get() {
        val currentResult = popularTvShows
        if (currentResult != null) {
            return currentResult
        }
        val newResult: Flow<PagingData<TvShow>> = Pager(
            config = defaultPagingConfig,
            pagingSourceFactory = {
                PopularTvShowsPagingSource()
            }
        ).flow

        popularTvShows = newResult

        return newResult
    }

    private var myListMedia: Flow<PagingData<Media>>? = null

    // Uses the same build-once caching, with myListMedia as its cache and MediaPagingSource
    // supplying the pages.
    val myListMediaStream: Flow<PagingData<Media>> get() {
        val currentResult = myListMedia
        if (currentResult != null) {
            return currentResult
        }
        val newResult: Flow<PagingData<Media>> = Pager(
            config = defaultPagingConfig,
            pagingSourceFactory = { MediaPagingSource() }
        ).flow

        myListMedia = newResult

        return newResult
    }

    // Not cached: each call builds a new Pager for catId, so every call returns an independent
    // stream that loads its pages from the start.
    fun getCategoryMediaStream(catId: Int): Flow<PagingData<Media>> {
        return Pager(
            config = defaultPagingConfig,
            pagingSourceFactory = { CategoryMediaPagingSource(catId) }
        ).flow
    }

    suspend fun fetchFeed(): List<FeedItem> {
        return ApiClient.API.fetchFeed()
    }

    suspend fun fetchMovieDetails(id: Long): MovieDetailsResponse {
        return ApiClient.API.fetchMovieDetails(id)
    }

    suspend fun fetchTvShowDetails(id: Long): TvDetailsResponse {
        return ApiClient.API.fetchTvDetails(id)
    }

    suspend fun fetchTvShowSeasonDetails(id: Long, seasonNumber: Int): TvSeasonDetailsResponse {
        return ApiClient.API.fetchTvSeasonDetails(id, seasonNumber)
    }

    suspend fun fetchPopularMovies(page: Int): PageResponse<Movie> {
        return ApiClient.API.fetchMovies(page)
    }

    suspend fun fetchTopSearches(page: Int): PageResponse<Movie> {
        return ApiClient.API.fetchTopSearches(page)
    }

    suspend fun fetchCategories(): CategoriesResponse {
        return ApiClient.API.fetchCategories()
    }

    suspend fun fetchSearchResults(query: String, page: Int): MediaResponse {
        return ApiClient.API.fetchSearchResults(query, page)
    }

    // Goes through ApiClient.fMovies rather than ApiClient.API, passing id and vrf through
    // untouched; the html field of the result is what fetchParseSeasons takes.
    suspend fun fetchHtmlSeasons(id: String, vrf: String): FmoviesHtmlSeasons {
        return ApiClient.fMovies.fetchHtmlSeasons(id, vrf)
    }

    // Sends that html, together with the numeric media id, to the main API.
    suspend fun fetchParseSeasons(id: Long, html: String): ParseSeasons {
        return ApiClient.API.fetchParsedSeasons(id, html)
    }

    suspend fun fetchEmbedLink(id: String): FmoviesEmbed {
        return ApiClient.fMovies.fetchEmbedLink(id)
    }

    // Passes all four values straight to the main API and returns the FullEmbed it gives back.
    suspend fun fetchFullEmbedLink(id: Long, postTitle: String, player1Hash: String, player2Hash: String): FullEmbed {
        return ApiClient.API.fetchFullEmbedLink(id, postTitle, player1Hash, player2Hash)
    }

}
