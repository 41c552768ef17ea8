/*
 * Retrofit declaration of the main API. Each suspend function is one endpoint relative to
 * ApiClient's base URL, and its return type is decoded by ApiClient's Moshi converter. Paged lists
 * take a page query and return PageResponse or MediaResponse. The feed and category replies rely
 * on the polymorphic FeedItem and Media adapters. The two POST calls send form-encoded fields.
 */
package com.app.network.services

import com.app.data_models.FeedItem
import com.app.data_models.FullEmbed
import com.app.data_models.Movie
import com.app.data_models.ParseSeasons
import com.app.data_models.TvShow
import com.app.network.models.CategoriesResponse
import com.app.network.models.MediaResponse
import com.app.network.models.MovieDetailsResponse
import com.app.network.models.PageResponse
import com.app.network.models.SettingsResponse
import com.app.network.models.TvDetailsResponse
import com.app.network.models.TvSeasonDetailsResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    /**
     * The app's version goes out as the version query; the reply is read as SettingsResponse.
     */
    @GET("settings")
    suspend fun fetchSettings(@Query("version") version: Int): SettingsResponse

    @GET("feed")
    suspend fun fetchFeed(): List<FeedItem>

    @GET("movies")
    suspend fun fetchMovies(@Query("page") page: Int): PageResponse<Movie>

    @GET("tv")
    suspend fun fetchTvShows(@Query("page") page: Int): PageResponse<TvShow>

    @GET("top_searches")
    suspend fun fetchTopSearches(@Query("page") page: Int): PageResponse<Movie>

    @GET("categories")
    suspend fun fetchCategories(): CategoriesResponse

    /**
     * catId fills the path segment: catId 7 with page 2 requests categories/7?page=2.
     */
    @GET("categories/{id}")
    suspend fun fetchCategory(@Path("id") catId: Int, @Query("page") page: Int): MediaResponse

    /**
     * Retrofit URL-encodes query as a query value, so spaces and symbols reach the server intact.
     */
    @GET("search")
    suspend fun fetchSearchResults(@Query("query") query: String, @Query("page") page: Int): MediaResponse

    // ids: comma-separated
    @GET("media")
    suspend fun fetchMediaByIds(@Query("ids") ids: String, @Query("page") page: Int): MediaResponse

    @GET("movie/{id}")
    suspend fun fetchMovieDetails(@Path("id") id: Long): MovieDetailsResponse

    @GET("tv/{id}")
    suspend fun fetchTvDetails(@Path("id") id: Long): TvDetailsResponse

    /**
     * Both values are path segments: id 42 and season 3 request tv/42/season/3.
     */
    @GET("tv/{id}/season/{season_number}")
    suspend fun fetchTvSeasonDetails(@Path("id") id: Long, @Path("season_number") seasonNumber: Int): TvSeasonDetailsResponse

    /**
     * The html text and the show id are sent as form fields, which Retrofit URL-encodes in the
     * request body.
     */
    @FormUrlEncoded
    @POST("parse_seasons")
    suspend fun fetchParsedSeasons(@Field("id") id: Long, @Field("html") html: String): ParseSeasons

    /**
     * The two hashes go out under the field names player1 and player2, not under the parameter
     * names.
     */
    @FormUrlEncoded
    @POST("full_embed")
    suspend fun fetchFullEmbedLink(
        @Field("id") id: Long,
        @Field("post_title") postTitle: String,
        @Field("player1") player1Hash: String,
        @Field("player2") player2Hash: String
    ): FullEmbed
}
