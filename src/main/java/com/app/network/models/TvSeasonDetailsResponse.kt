/*
 * Reply for one season: its number and the episodes listed under it.
 */
package com.app.network.models

import com.app.data_models.Episode
import com.squareup.moshi.Json

data class TvSeasonDetailsResponse(
    @Json(name = "season_number") val seasonNumber: Int,
    @Json(name = "episodes") val episodes: List<Episode>
)
