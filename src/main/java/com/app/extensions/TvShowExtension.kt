/*
 * Derives display values for a TV show, namely image URLs, first-air year and genre text. It packs
 * them with the show's own fields into a MediaBsData tagged "tv".
 */
package com.app.extensions

import com.app.constants.ImageSize
import com.app.data_models.ITvShow
import com.app.data_models.MediaBsData
import com.app.helpers.getMiniGenresText
import java.text.SimpleDateFormat

/**
 * The size's value is appended after the stored path.
 */
fun ITvShow.getPosterUrl(size: ImageSize = ImageSize.POSTER) =
    posterPath + size.value

fun ITvShow.getBackdropUrl(size: ImageSize = ImageSize.BACKDROP) =
    backdropPath + size.value

fun ITvShow.getFirstAirDate(): String? {
    var airDate: String? = null

    // Null or empty dates leave the result null. Otherwise a yyyy-MM-dd date is reduced to its
    // year, so "2019-04-14" gives "2019".
    if (firstAirDate != null && firstAirDate != "") {
        val date = SimpleDateFormat("yyyy-MM-dd").parse(firstAirDate!!)
        airDate = SimpleDateFormat("yyyy").format(date!!)
    }

    return airDate
}

fun ITvShow.getGenresAsText(max: Int): String =
    genreIds.getMiniGenresText(max)

/**
 * Genre text is capped at three genres.
 */
fun ITvShow.toMediaBsData() = MediaBsData(
    "tv",
    id,
    getPosterUrl(),
    name,
    getFirstAirDate(),
    overview,
    hash,
    encrypted_hash,
    null,
    voteAverage,
    getGenresAsText(3),
    premium,
    quality
)
