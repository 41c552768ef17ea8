/*
 * Formats a movie's runtime, given in whole minutes, as a readable duration, or returns null when
 * there is no runtime.
 */
package com.app.extensions

import com.app.data_models.IMovie
import java.util.concurrent.TimeUnit

val IMovie.runTime: String?
    get() = runtime?.let {
        val days = TimeUnit.MINUTES.toDays(it.toLong())
        val hours = TimeUnit.MINUTES.toHours(it.toLong()) % 24
        val minutes = TimeUnit.MINUTES.toMinutes(it.toLong()) % 60
        // Input is whole minutes, so this is 0.
        val seconds = TimeUnit.MINUTES.toSeconds(it.toLong()) % 60

        // For example, 135 gives 0 days, 2 hours and 15 minutes, so "2h 15m"; 45 gives "45m".
        if (days > 0) {
            String.format("%ddayd %2dh %2dm %2ds", days, hours, minutes, seconds)
        } else if (hours > 0) {
            String.format("%dh %2dm", hours, minutes)
        } else {
            String.format("%dm", minutes)
        }
    }
