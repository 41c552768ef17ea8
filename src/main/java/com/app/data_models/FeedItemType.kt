/*
 * Feed row kinds, each bound by @Json to a lowercase JSON string.
 */
package com.app.data_models

import com.squareup.moshi.Json

enum class FeedItemType {
    @Json(name = "header")
    HEADER,

    @Json(name = "horizontal_list")
    HORIZONTAL_LIST,

    @Json(name = "ad_space")
    AD_SPACE
}
