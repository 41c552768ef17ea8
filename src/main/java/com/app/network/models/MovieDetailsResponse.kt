/*
 * Details reply for one movie. The Json names map the API's snake_case keys onto the IMovie
 * properties, so the IMovie extensions work on it directly. Beyond IMovie it carries the two
 * player values and a page of similar movies through the generic PageResponse. player1 and player2
 * are non-null, so a reply without them fails to parse.
 */
package com.app.network.models

import com.app.data_models.IMovie
import com.app.data_models.Movie
import com.squareup.moshi.Json

data class MovieDetailsResponse(
    override val id: Long,
    override val title: String?,
    @Json(name = "release_date") override val releaseDate: String?,
    @Json(name = "backdrop_path") override val backdropPath: String?,
    @Json(name = "poster_path") override val posterPath: String?,
    @Json(name = "vote_average") override val voteAverage: Double,
    @Json(name = "genre_ids") override val genreIds: List<String>,
    override val overview: String?,
    override val hash: String?,
    override val encrypted_hash: String?,
    override val runtime: Int?,
    override val premium: Boolean,
    override val quality: String?,
    @Json(name = "player_1") val player1: String,
    @Json(name = "player_2") val player2: String,
    @Json(name = "similar") val similar: PageResponse<Movie>
) : IMovie
