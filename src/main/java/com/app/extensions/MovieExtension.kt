package com.app.extensions

import com.app.constants.ImageSize
import com.app.data_models.IMovie
import com.app.data_models.MediaBsData
import com.app.helpers.getMiniGenresText
import java.text.SimpleDateFormat

/**
 * IMovie counterparts of the ITvShow extensions; the size value is appended after the path.
 */
fun IMovie.getPosterUrl(size: ImageSize = ImageSize.POSTER) =
    posterPath + size.value

fun IMovie.getBackdropUrl(size: ImageSize = ImageSize.BACKDROP) =
    backdropPath + size.value

/**
 * For example, "2019-04-14" gives "2019"; a null or empty date gives null.
 */
fun IMovie.getReleaseYear(): String? {
    var year: String? = null

    if (releaseDate != null && releaseDate != "") {
        val date = SimpleDateFormat("yyyy-MM-dd").parse(releaseDate!!)
        year = SimpleDateFormat("yyyy").format(date!!)
    }

    return year
}

fun IMovie.getGenresAsText(max: Int): String =
    genreIds.getMiniGenresText(max)

/**
 * The argument order must match the MediaBsData constructor; the runtime is shown as runTime gives it.
 */
fun IMovie.toMediaBsData() = MediaBsData(
    "movie",
    id,
    getPosterUrl(),
    title,
    getReleaseYear(),
    overview,
    hash,
    encrypted_hash,
    runTime,
    voteAverage,
    getGenresAsText(3),
    premium,
    quality
)
