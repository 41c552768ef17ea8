/*
 * Groups two player strings with a player app's name, package name, package version and icon.
 */
package com.app.data_models

data class Players(
    val player1: String,
    val player2: String,
    val playerName: String,
    val playerPackageName: String,
    val playerPackageVersion: Int,
    val playerIcon: String
)
