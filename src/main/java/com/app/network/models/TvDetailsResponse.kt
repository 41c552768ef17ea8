/*
 * Details reply for one TV show. Moshi reads it into the ITvShow properties, plus the show's
 * season list and a page of similar shows, which TvDetailsActivity turns into Media.Tv items.
 */
package com.app.network.models

import com.app.data_models.ITvShow
import com.app.data_models.TvShow
import com.squareup.moshi.Json

data class TvDetailsResponse(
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
    override val quality: String?,
    @Json(name = "seasons") val seasons: List<Season>,
    @Json(name = "similar") val similar: PageResponse<TvShow>
) : ITvShow {
    /**
     * One entry of the seasons list. TvDetailsActivity shows name in the season picker and sends
     * seasonNumber when it fetches that season's episodes.
     */
    data class Season(
        @Json(name = "season_number") val seasonNumber: Int,
        @Json(name = "name") val name: String
    )
}
