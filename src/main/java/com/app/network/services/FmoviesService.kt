/*
 * Declares the second Retrofit service, on ApiClient's fMovies base URL. It has two calls: a
 * seasons fetch with an extra vrf query, and an embed link fetched by id.
 */
package com.app.network.services

import com.app.data_models.FmoviesEmbed
import com.app.data_models.FmoviesHtmlSeasons
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FmoviesService {

    @GET("seasons/{id}")
    suspend fun fetchHtmlSeasons(@Path("id") id: String, @Query("vrf") vrf: String): FmoviesHtmlSeasons

    @GET("embed/{id}")
    suspend fun fetchEmbedLink(@Path("id") id: String): FmoviesEmbed
}
