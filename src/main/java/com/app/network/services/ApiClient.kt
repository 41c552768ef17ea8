/*
 * Builds the app's two Retrofit services around one shared Moshi instance. Each service points at
 * a base URL read from string resources through MyApplication.appContext. Both services are
 * created when ApiClient is first touched, so that context must already be set by then.
 */
package com.app.network.services

import com.app.MyApplication
import com.app.R
import com.app.data_models.FeedItem
import com.app.data_models.Media
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Base addresses are the string resources api_base_url and fmovies_base_url (res/values/api.xml).
 */
object ApiClient {

    /**
     * The polymorphic factories choose the subclass from the media_type or type key; for example,
     * a Media object with media_type "tv" becomes Media.Tv. A label not registered here fails the
     * parse. They are added before KotlinJsonAdapterFactory, so Moshi asks them first for these
     * base types.
     */
    private val moshi: Moshi = Moshi.Builder()
        .add(
            PolymorphicJsonAdapterFactory.of(Media::class.java, "media_type")
                .withSubtype(Media.Movie::class.java, "movie")
                .withSubtype(Media.Tv::class.java, "tv")
        )
        .add(
            PolymorphicJsonAdapterFactory.of(FeedItem::class.java, "type")
                .withSubtype(FeedItem.Header::class.java, "header")
                .withSubtype(FeedItem.HorizontalList::class.java, "horizontal_list")
                .withSubtype(FeedItem.AdSpace::class.java, "ad_space")
        )
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * Retrofit needs baseUrl to end in "/" or build throws. Each service's relative endpoint paths
     * are resolved against it.
     */
    private fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    val API: ApiService = retrofit(MyApplication.appContext.getString(R.string.api_base_url))
        .create(ApiService::class.java)

    val fMovies: FmoviesService = retrofit(MyApplication.appContext.getString(R.string.fmovies_base_url))
        .create(FmoviesService::class.java)
}
