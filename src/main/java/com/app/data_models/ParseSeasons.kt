package com.app.data_models

import com.squareup.moshi.Json

/**
 * The API's answer after it parsed the season HTML: how many seasons it stored for the post.
 */
data class ParseSeasons(
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "seasons")
    val seasons: Int
)
