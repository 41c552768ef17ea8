package com.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.data_models.TvShow
import com.app.databinding.ItemMediaBinding
import com.app.extensions.getPosterUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class PagedTvShowsAdapter(private val onItemClick: (TvShow) -> Unit) :
    PagingDataAdapter<TvShow, PagedTvShowsAdapter.TvShowViewHolder>(TvShowDiffCallback()) {

    class TvShowViewHolder(val binding: ItemMediaBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TvShowViewHolder =
        TvShowViewHolder(ItemMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TvShowViewHolder, position: Int) {
        // Null only for a placeholder, which keeps whatever the holder showed before.
        val tvShow = getItem(position) ?: return
        Glide.with(holder.binding.posterImage)
            .load(tvShow.getPosterUrl())
            .transform(CenterCrop())
            .into(holder.binding.posterImage)
        holder.binding.posterImage.clipToOutline = true
        holder.itemView.setOnClickListener { onItemClick(tvShow) }
    }
}

private class TvShowDiffCallback : DiffUtil.ItemCallback<TvShow>() {
    override fun areItemsTheSame(oldItem: TvShow, newItem: TvShow) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: TvShow, newItem: TvShow) = oldItem == newItem
}
