/*
 * Read-only contract for movie records. Most text fields are nullable, while id, voteAverage,
 * genreIds and premium always hold values.
 */
package com.app.data_models

interface IMovie {
    val id: Long
    val title: String?
    val releaseDate: String?
    val backdropPath: String?
    val posterPath: String?
    val voteAverage: Double
    val genreIds: List<String>
    val overview: String?
    val hash: String?
    val encrypted_hash: String?

    val runtime: Int?
    val premium: Boolean
    val quality: String?
}
