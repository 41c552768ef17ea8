/*
 * Binds one poster cell for a movie or show, loading its poster with Glide center-cropped and
 * reporting taps through onItemClick.
 */
package com.app.adapters

import androidx.recyclerview.widget.RecyclerView
import com.app.data_models.Media
import com.app.databinding.ItemMediaBinding
import com.app.extensions.getPosterUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class MediaItemViewHolder(
    var binding: ItemMediaBinding,
    private val onItemClick: (Media) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(media: Media?) {

        // A null item returns at once, so no image is loaded and no click listener is set.
        if (media == null) return

        val posterUrl = when(media) {
            is Media.Movie -> {
                media.getPosterUrl()
            }
            is Media.Tv -> {
                media.getPosterUrl()
            }
            else -> null
        }

        Glide.with(binding.posterImage)
            .load(posterUrl)
            .transform(CenterCrop())
            .into(binding.posterImage)

        // Clips the poster to the view's outline, so a shaped background such as rounded corners
        // also trims the image.
        binding.posterImage.setClipToOutline(true)

        // The listener captures this media, so a tap reports the item from the latest bind.
        itemView.setOnClickListener {
            onItemClick(media)
        }
    }
}
