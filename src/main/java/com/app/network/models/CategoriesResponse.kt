/*
 * Moshi reads the categories reply, a single categories list, into this.
 */
package com.app.network.models

import com.app.data_models.Category
import com.squareup.moshi.Json

data class CategoriesResponse(
    @Json(name = "categories") val categories: List<Category>
)
