/*
 * Binds a plain list of Media to item_media rows: each holder is built with its own binding and
 * the click callback, so binding only passes the item at the position. ListAdapter diffs each
 * submitted list with MediaItemDiffCallback and rebinds only changed rows.
 */
package com.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.app.data_models.Media
import com.app.databinding.ItemMediaBinding

/**
 * Plain (not paged) list of media posters: search results and a show's similar shows.
 */
class MediaItemsAdapter(
    private val onItemClick: (Media) -> Unit
) : ListAdapter<Media, MediaItemViewHolder>(MediaItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaItemViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the list itself.
        val binding = ItemMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MediaItemViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: MediaItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
