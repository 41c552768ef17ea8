package com.app.extensions

import com.app.network.models.TvDetailsResponse

// Index of the first season numbered above 0, or 0 if there is none; -1 when there are no seasons.
val TvDetailsResponse.initialSeasonIndex: Int
    get() = if (seasons.isNotEmpty()) {
        // When no season number is above 0, this falls back to index 0, usually a specials season.
        val firstIndex = if (seasons.any { it.seasonNumber > 0 }) {
            seasons.indexOfFirst { it.seasonNumber > 0 }
        } else {
            -1
        }

        if (firstIndex != -1) {
            firstIndex
        } else {
            0
        }

    } else {
        -1
    }
