/*
 * Pages popular TV shows from fetchTvShows, starting at page 1 and stopping at the first empty
 * page. IO and HTTP failures become LoadResult.Error for Paging to show or retry; other exceptions
 * are not caught here.
 */
package com.app.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.app.data_models.TvShow
import com.app.network.services.ApiClient

import java.io.IOException

import retrofit2.HttpException

private const val STARTING_PAGE_INDEX = 1

class PopularTvShowsPagingSource(
): PagingSource<Int, TvShow>() {
    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, TvShow> {
            try {
                val page = params.key ?: STARTING_PAGE_INDEX

                val paginatedResponse = ApiClient.API.fetchTvShows(page)

                val tvShows = paginatedResponse.results

                return LoadResult.Page(
                    data = tvShows,
                    prevKey = if (page == STARTING_PAGE_INDEX) null else page - 1,
                    nextKey = if (tvShows.isNotEmpty()) page + 1 else null
                )
            } catch (exception: IOException) {
                return LoadResult.Error(exception)
            } catch (exception: HttpException) {
                return LoadResult.Error(exception)
            }
    }

    /**
     * Finds the anchor's page from its neighbours' keys, e.g. prevKey 4 gives 5; a first page uses
     * nextKey 2 minus one, giving 1.
     */
    override fun getRefreshKey(state: PagingState<Int, TvShow>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
