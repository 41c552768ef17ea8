/*
 * Models feed rows as a sealed hierarchy in which each subclass fixes its type in the constructor,
 * so every row's FeedItemType always matches its subclass.
 */
package com.app.data_models

import com.squareup.moshi.Json

sealed class FeedItem(@Json(name = "type") val type: FeedItemType) {
    data class Header(@Json(name = "data") val data: Media) : FeedItem(FeedItemType.HEADER)
    data class HorizontalList(
        @Json(name = "title") val title: String,
        @Json(name = "data") val data: List<Media>,
    ) : FeedItem(FeedItemType.HORIZONTAL_LIST)

    /**
     * Carries only a title and a size string, with no media.
     */
    data class AdSpace(
        @Json(name = "title") val title: String,
        @Json(name = "size") val size: String
    ) : FeedItem(FeedItemType.AD_SPACE)
}
