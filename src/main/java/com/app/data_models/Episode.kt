/*
 * Moshi model for one episode, mapping snake_case JSON keys to camelCase properties through @Json;
 * only stillPath accepts null.
 */
package com.app.data_models

import com.squareup.moshi.Json

data class Episode(
    val id: Long,
    val name: String,
    @Json(name = "episode_number") val episodeNumber: String,
    @Json(name = "season") val seasonNumber: Int,
    @Json(name = "still_path") val stillPath: String?,
    val overview: String,
    @Json(name = "air_date") val airDate: String,
    @Json(name = "vote_average") val voteAverage: Double,
    @Json(name = "player_1") val player1: String,
    @Json(name = "player_2") val player2: String,
    @Json(name = "premium") val premium: Boolean
)
