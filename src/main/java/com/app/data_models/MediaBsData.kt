package com.app.data_models

/**
 * What the media details sheet shows; built by the toMediaBsData extensions.
 */
data class MediaBsData(
    val mediaType: String,
    val mediaId: Long,
    val posterUrl: String,
    val title: String?,
    val releaseYear: String?,
    val overview: String?,
    val hash: String?,
    val encrypted_hash: String?,
    val runtime: String?,
    val voteAverage: Double,
    val genres: String,
    val premium: Boolean,
    val quality: String?
) : java.io.Serializable
