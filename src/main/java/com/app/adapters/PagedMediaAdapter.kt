/*
 * Pages Media into item_media rows: the PagingDataAdapter receives pages and diffs them with
 * MediaItemDiffCallback, and each holder is built once with the click callback so binding only
 * passes the item.
 */
package com.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.app.data_models.Media
import com.app.databinding.ItemMediaBinding

class PagedMediaAdapter(
    private val onItemClick: (Media) -> Unit
) : PagingDataAdapter<Media, MediaItemViewHolder>(MediaItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaItemViewHolder {
        // attachToParent is false because RecyclerView attaches each item view itself.
        val binding = ItemMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MediaItemViewHolder(binding, onItemClick)
    }

    /**
     * getItem is null for a placeholder; MediaItemViewHolder.bind skips it.
     */
    override fun onBindViewHolder(holder: MediaItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
