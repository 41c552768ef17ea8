/*
 * Holds a JSON reply whose seasons arrive as raw HTML text.
 */
package com.app.data_models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FmoviesHtmlSeasons(
    @Json(name = "html")
    val html: String
)
