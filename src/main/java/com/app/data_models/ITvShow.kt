/*
 * Read-only contract for TV show records, shaped like IMovie but with name and firstAirDate and
 * without runtime.
 */
package com.app.data_models

interface ITvShow {
    val id: Long
    val name: String?
    val firstAirDate: String?
    val backdropPath: String?
    val posterPath: String?
    val voteAverage: Double
    val genreIds: List<String>
    val overview: String?
    val hash: String?
    val encrypted_hash: String?

    val premium: Boolean
    val quality: String?
}
