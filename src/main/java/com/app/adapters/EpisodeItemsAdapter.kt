/*
 * A ListAdapter for Episode rows. EpisodeItemDiffCallback decides which rows changed between
 * submitted lists. onCreateViewHolder inflates a fresh binding for each holder with the shared
 * click callback, and onBindViewHolder passes the episode at that position to the holder.
 */
package com.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.app.data_models.Episode
import com.app.databinding.ItemEpisodeBinding

class EpisodeItemsAdapter(private val onItemClick: (Episode) -> Unit) :
    ListAdapter<Episode, EpisodeItemViewHolder>(EpisodeItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeItemViewHolder {
        val binding = ItemEpisodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EpisodeItemViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: EpisodeItemViewHolder, position: Int) {
        val item: Episode = getItem(position)
        holder.bind(item, position)
    }
}
