/*
 * Generic page wrapper: the page number and that page's results of type T.
 */
package com.app.network.models

import com.squareup.moshi.Json

data class PageResponse<T>(
    @Json(name = "page") val page: Int,
    @Json(name = "results") val results: List<T>
)
