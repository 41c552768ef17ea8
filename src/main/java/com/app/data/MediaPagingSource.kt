/*
 * Pages the watchlist ids stored in Preferences through fetchMediaByIds, starting at page 1. Each
 * load rereads the ids, and network or HTTP failures become LoadResult.Error so Paging can show or
 * retry them.
 */
package com.app.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.app.data_models.Media
import com.app.network.services.ApiClient
import com.app.utility.Preferences

import java.io.IOException

import retrofit2.HttpException

private const val STARTING_PAGE_INDEX = 1

/**
 * Pages the watchlist: Preferences stores the ids as "#12##34#", sent as "12,34".
 */
class MediaPagingSource(
): PagingSource<Int, Media>() {
    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, Media> {
            try {
                val page = params.key ?: STARTING_PAGE_INDEX

                // Splitting on # leaves empty pieces between and around the ids; the filter drops
                // them.
                val ids = Preferences().watchlistIds.split("#").filter { it.isNotBlank() }

                // No ids: nothing to ask the server for.
                if (ids.isEmpty()) {
                    return LoadResult.Page(data = emptyList(), prevKey = null, nextKey = null)
                }

                val paginatedResponse = ApiClient.API.fetchMediaByIds(ids.joinToString(","), page)

                val media = paginatedResponse.results

                // Page 1 has no previous key and an empty result ends paging, so page 3 with
                // results gets keys 2 and 4.
                return LoadResult.Page(
                    data = media,
                    prevKey = if (page == STARTING_PAGE_INDEX) null else page - 1,
                    nextKey = if (media.isNotEmpty()) page + 1 else null
                )
            } catch (exception: IOException) {
                return LoadResult.Error(exception)
            } catch (exception: HttpException) {
                return LoadResult.Error(exception)
            }
    }

    /**
     * Refreshes at the page holding the anchor: its prevKey plus one, else its nextKey minus one,
     * e.g. 3 from keys 2 or 4; a null result starts again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Media>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
