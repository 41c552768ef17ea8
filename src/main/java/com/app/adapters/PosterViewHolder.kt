/*
 * Owns one item_media binding: the companion inflate builds it for a parent, and bind loads the
 * poster URL with Glide, center-cropped and clipped to the view's outline.
 */
package com.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.databinding.ItemMediaBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * A poster on item_media for the lists of one kind (movies or shows); a tap runs onClick.
 */
class PosterViewHolder(private val binding: ItemMediaBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(posterUrl: String, onClick: () -> Unit) {
        Glide.with(binding.posterImage)
            .load(posterUrl)
            .transform(CenterCrop())
            .into(binding.posterImage)
        binding.posterImage.clipToOutline = true
        // Set on every bind, replacing a recycled row's earlier listener so a tap runs this item's
        // action.
        itemView.setOnClickListener { onClick() }
    }

    companion object {
        fun inflate(parent: ViewGroup) =
            PosterViewHolder(ItemMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
