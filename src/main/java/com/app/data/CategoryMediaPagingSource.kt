/*
 * Pages media for one category id from the API, using page numbers that start at 1 as keys.
 */
package com.app.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.data_models.Media
import com.app.network.services.ApiClient
import java.io.IOException
import retrofit2.HttpException

private const val STARTING_PAGE_INDEX = 1

class CategoryMediaPagingSource(private val catId: Int) : PagingSource<Int, Media>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Media> {
        return try {
            // The first load has a null key, so page 1 is requested.
            val page = params.key ?: STARTING_PAGE_INDEX

            val response = ApiClient.API.fetchCategory(catId, page)

            // For example, page 3 gives prevKey 2 and nextKey 4, and page 1 gives no prevKey. An
            // empty result gives no nextKey, which ends paging.
            LoadResult.Page(
                data = response.results,
                prevKey = if (page == STARTING_PAGE_INDEX) null else page - 1,
                nextKey = if (response.results.isEmpty()) null else page + 1
            )
        } catch (e: IOException) {
            // Network and HTTP failures become error results; any other exception is not caught
            // here.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    /**
     * Rebuilds the number of the page nearest the anchor from a neighbour key; for example,
     * prevKey 2 gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, Media>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
