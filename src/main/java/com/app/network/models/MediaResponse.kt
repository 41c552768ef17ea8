/*
 * One page of mixed Media, movies and TV shows, with its page number.
 */
package com.app.network.models

import com.app.data_models.Media
import com.squareup.moshi.Json

data class MediaResponse(
    @Json(name = "page") val page: Int,
    @Json(name = "results") val results: List<Media>
)
