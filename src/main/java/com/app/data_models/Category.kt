/*
 * Moshi model for a category record, mapping each JSON key to a property; only image may be null.
 */
package com.app.data_models

import com.squareup.moshi.Json

data class Category(

    @Json(name = "id")
    val id: Int,

    @Json(name = "name")
    val name: String,

    @Json(name = "slug")
    val slug: String,

    @Json(name = "image")
    val image: String?,

    @Json(name = "total")
    val total: Int
)
