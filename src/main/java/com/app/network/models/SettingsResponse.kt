package com.app.network.models

/**
 * The settings answer read at start: update dialog, demo flag and the secure sheet.
 */
data class SettingsResponse(
    val latest_version: Int,
    val is_demo: Boolean,
    val dialog_force: Boolean,
    val dialog_title: String,
    val dialog_message: String,
    val dialog_action_text: String,
    val dialog_action_link: String,
    val secure: Boolean,
    val secure_title: String,
    val secure_message: String,
    val secure_action_text: String,
    val secure_action_link: String
)
