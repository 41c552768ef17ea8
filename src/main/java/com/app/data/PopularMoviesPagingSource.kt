/*
 * Supplies popular movies to Paging page by page from ApiClient.API.fetchMovies, using 1-based
 * integer page numbers as keys.
 */
package com.app.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.app.data_models.Movie
import com.app.network.services.ApiClient

import java.io.IOException

import retrofit2.HttpException

private const val STARTING_PAGE_INDEX = 1

class PopularMoviesPagingSource(
): PagingSource<Int, Movie>() {
    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, Movie> {
            try {
                // A null key means the first load, or a refresh with no saved position, so loading
                // starts at page 1.
                val page = params.key ?: STARTING_PAGE_INDEX

                val paginatedResponse = ApiClient.API.fetchMovies(page)

                val movies = paginatedResponse.results

                // Example: a non-empty page 3 gives prevKey 2 and nextKey 4, while page 1 gives
                // prevKey null; an empty result list sets nextKey to null, which ends appending.
                return LoadResult.Page(
                    data = movies,
                    prevKey = if (page == STARTING_PAGE_INDEX) null else page - 1,
                    nextKey = if (movies.isNotEmpty()) page + 1 else null
                )
            } catch (exception: IOException) {
                // Network and HTTP failures become LoadResult.Error so Paging can report them and
                // retry; other exceptions are not caught.
                return LoadResult.Error(exception)
            } catch (exception: HttpException) {
                return LoadResult.Error(exception)
            }
    }
    /**
     * Finds the page nearest the anchor and recovers that page's own key, for example prevKey 4
     * plus 1 gives 5. A null anchor yields null, so Paging falls back to page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Movie>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
