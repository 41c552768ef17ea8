/*
 * Lets DiffUtil treat two episodes as the same row when their ids match, and as unchanged only
 * when the whole objects are equal.
 */
package com.app.adapters

import androidx.recyclerview.widget.DiffUtil
import com.app.data_models.Episode

class EpisodeItemDiffCallback : DiffUtil.ItemCallback<Episode>() {
    override fun areItemsTheSame(oldItem: Episode, newItem: Episode) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Episode, newItem: Episode) = oldItem == newItem
}
