/*
 * Pages TV shows into PosterViewHolder rows: each loaded show gives its poster URL and a tap
 * action capturing that show. Rows are matched by id and compared by equality in
 * TvShowDiffCallback.
 */
package com.app.adapters

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.app.data_models.TvShow
import com.app.extensions.getPosterUrl

class PagedTvShowsAdapter(private val onItemClick: (TvShow) -> Unit) :
    PagingDataAdapter<TvShow, PosterViewHolder>(TvShowDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PosterViewHolder.inflate(parent)

    override fun onBindViewHolder(holder: PosterViewHolder, position: Int) {
        // Null only for a placeholder, which keeps whatever the holder showed before.
        val tvShow = getItem(position) ?: return
        holder.bind(tvShow.getPosterUrl()) { onItemClick(tvShow) }
    }
}

/**
 * Private, so only this file's adapter uses this callback.
 */
private class TvShowDiffCallback : DiffUtil.ItemCallback<TvShow>() {
    override fun areItemsTheSame(oldItem: TvShow, newItem: TvShow) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: TvShow, newItem: TvShow) = oldItem == newItem
}
