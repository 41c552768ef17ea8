package com.app.helpers

/**
 * Genre ids as the API sends them (strings of the TMDB genre ids, movie and TV) and their names.
 * Ids not in this table are left out of the text.
 */
private val genres = mapOf(
    "28" to "Action",
    "12" to "Adventure",
    "16" to "Animation",
    "35" to "Comedy",
    "80" to "Crime",
    "99" to "Documentary",
    "18" to "Drama",
    "10751" to "Family",
    "14" to "Fantasy",
    "36" to "History",
    "27" to "Horror",
    "10402" to "Music",
    "9648" to "Mystery",
    "10749" to "Romance",
    "878" to "Science Fiction",
    "10770" to "TV Movie",
    "53" to "Thriller",
    "10752" to "War",
    "37" to "Western",
    "10759" to "Action & Adventure",
    "10762" to "Kids",
    "10763" to "News",
    "10764" to "Reality",
    "10765" to "Sci-Fi & Fantasy",
    "10766" to "Soap",
    "10767" to "Talk",
    "10768" to "War & Politics"
)

/**
 * Names of all known genres, e.g. ["28", "35"] gives "Action • Comedy"; none known gives "".
 */
fun getGenresText(genreIds: List<String>): String =
    genreIds.mapNotNull { genres[it] }.joinToString(" • ")

/**
 * Like getGenresText, but at most max names.
 */
fun List<String>.getMiniGenresText(max: Int): String =
    mapNotNull { genres[it] }.take(max).joinToString(" • ")
