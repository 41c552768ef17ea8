/*
 * Binds one Media to the item_poster layout for Epoxy: the generated MediaModel_ sets data and
 * onItemClick, and bind loads the subtype's poster with Glide and wires the tap. MediaHolder fills
 * its binding in bindView, so the binding exists before bind runs.
 */
package com.app.adapters

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.app.R
import com.app.data_models.Media
import com.app.databinding.ItemPosterBinding
import com.app.extensions.getPosterUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * Epoxy model for one poster in a feed row.
 */
abstract class MediaModel : EpoxyModelWithHolder<MediaModel.MediaHolder>() {

    @EpoxyAttribute
    lateinit var data: Media

    @EpoxyAttribute
    lateinit var onItemClick: (Media) -> Unit

    override fun getDefaultLayout(): Int {
        return R.layout.item_poster
    }

    override fun bind(holder: MediaHolder) {
        // Copied to a local val so the when can smart-cast it and the click lambda captures this
        // exact item.
        val media = data
        // Each branch names its own subtype so the matching getPosterUrl extension is chosen at
        // compile time.
        val posterUrl = when (media) {
            is Media.Movie -> media.getPosterUrl()
            is Media.Tv -> media.getPosterUrl()
        }

        Glide.with(holder.binding.posterImage)
            .load(posterUrl)
            .transform(CenterCrop())
            .into(holder.binding.posterImage)
        holder.binding.posterImage.clipToOutline = true

        holder.binding.root.setOnClickListener { onItemClick(media) }
    }

    inner class MediaHolder : EpoxyHolder() {
        lateinit var binding: ItemPosterBinding

        override fun bindView(itemView: View) {
            binding = ItemPosterBinding.bind(itemView)
        }
    }
}
