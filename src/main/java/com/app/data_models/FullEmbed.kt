/*
 * Moshi model with a generated adapter for an embed reply: a success flag, two player strings, and
 * a player app's name, package, version and icon.
 */
package com.app.data_models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FullEmbed(
    @Json(name = "success")
    val success: Boolean,

    @Json(name = "player1")
    val player1: String,

    @Json(name = "player2")
    val player2: String,

    @Json(name = "player_name")
    val playerName: String,

    @Json(name = "player_package_name")
    val playerPackageName: String,

    @Json(name = "player_package_version")
    val playerPackageVersion: Int,

    @Json(name = "player_icon")
    val playerIcon: String
)
