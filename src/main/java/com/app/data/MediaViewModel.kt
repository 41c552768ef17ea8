/*
 * Hands the repository's paged streams to the UI; the popular and my-list flows are the
 * repository's cached singletons, so every instance of this view model shares them.
 */
package com.app.data

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData

import com.app.data_models.Media
import com.app.data_models.Movie
import com.app.data_models.TvShow

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class MediaViewModel @Inject constructor() : ViewModel() {
    fun getPopularMovies(): Flow<PagingData<Movie>> {
        return MediaRepository.popularMoviesStream
    }

    fun getPopularTvShows(): Flow<PagingData<TvShow>> {
        return MediaRepository.popularTvShowsStream
    }

    fun getMyListMedia(): Flow<PagingData<Media>> {
        return MediaRepository.myListMediaStream
    }

    /**
     * Unlike the other getters, this returns a new Flow on every call.
     */
    fun getCategoryMedia(catId: Int): Flow<PagingData<Media>> {
        return MediaRepository.getCategoryMediaStream(catId)
    }
}
