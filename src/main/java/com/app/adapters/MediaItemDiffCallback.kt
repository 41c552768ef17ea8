/*
 * Tells DiffUtil when two Media entries are the same item and when that item's content has
 * changed.
 */
package com.app.adapters

import androidx.recyclerview.widget.DiffUtil
import com.app.data_models.Media

class MediaItemDiffCallback: DiffUtil.ItemCallback<Media>() {
    /**
     * Both items must share a subtype, so a movie and a show with equal ids count as different
     * items.
     */
    override fun areItemsTheSame(oldItem: Media, newItem: Media) =
        oldItem is Media.Movie && newItem is Media.Movie && oldItem.id == newItem.id ||
                oldItem is Media.Tv && newItem is Media.Tv && oldItem.id == newItem.id

    /**
     * Relies on Media equality.
     */
    override fun areContentsTheSame(oldItem: Media, newItem: Media) = oldItem == newItem
}
