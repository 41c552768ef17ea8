/*
 * Carries one url that Moshi reads from the JSON key url.
 */
package com.app.data_models

import com.squareup.moshi.Json

data class FmoviesEmbed(
    @Json(name = "url")
    val url: String
)
