/*
 * Holds one TV show as read from JSON, with @Json mapping snake_case keys; it has the same fields
 * as Media.Tv.
 */
package com.app.data_models

import com.squareup.moshi.Json

data class TvShow(
    override val id: Long,
    override val name: String?,
    @Json(name = "first_air_date") override val firstAirDate: String?,
    @Json(name = "backdrop_path") override val backdropPath: String?,
    @Json(name = "poster_path") override val posterPath: String?,
    @Json(name = "vote_average") override val voteAverage: Double,
    @Json(name = "genre_ids") override val genreIds: List<String>,
    override val overview: String?,
    override val hash: String?,
    override val encrypted_hash: String?,
    override val premium: Boolean,
    override val quality: String?
) : ITvShow
