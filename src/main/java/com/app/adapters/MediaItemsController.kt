package com.app.adapters

import com.airbnb.epoxy.TypedEpoxyController
import com.app.data_models.Media

/**
 * Builds one poster model per media of a feed row; setData rebuilds the row.
 */
class MediaItemsController(private val onItemClick: (Media) -> Unit) :
    TypedEpoxyController<List<Media>>() {

    /**
     * Runs on each setData; Epoxy diffs these models against the last build by id, so ids must be
     * unique and stable.
     */
    override fun buildModels(items: List<Media>) {
        items.forEach { item ->
            media {
                // The type is part of the id, as a movie and a TV show may share a number.
                when (item) {
                    is Media.Movie -> id("movie", item.id)
                    is Media.Tv -> id("tv", item.id)
                }
                data(item)
                // The same lambda is passed each build, so model equality does not change between
                // builds.
                onItemClick(this@MediaItemsController.onItemClick)
            }
        }
    }
}
