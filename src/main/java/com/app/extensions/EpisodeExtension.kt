/*
 * Exposes an episode's still image path as text, produced with toString().
 */
package com.app.extensions

import com.app.data_models.Episode

val Episode.stillUrl: String
    get() = stillPath.toString()
