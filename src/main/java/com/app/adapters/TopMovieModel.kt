/*
 * Binds one Movie to the item_top_movie layout for Epoxy: its backdrop is loaded center-cropped
 * with Glide and its title set as text. TopMovieModel_ supplies data, and TopMovieHolder fills its
 * binding in bindView before bind uses it. No click handling is set here.
 */
package com.app.adapters

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.app.R
import com.app.data_models.Movie
import com.app.databinding.ItemTopMovieBinding
import com.app.extensions.getBackdropUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * Epoxy model for a movie shown with its backdrop and title.
 */
abstract class TopMovieModel : EpoxyModelWithHolder<TopMovieModel.TopMovieHolder>() {

    @EpoxyAttribute
    lateinit var data: Movie

    override fun getDefaultLayout(): Int {
        return R.layout.item_top_movie
    }

    override fun bind(holder: TopMovieHolder) {
        Glide.with(holder.binding.backdropImage)
            .load(data.getBackdropUrl())
            .transform(CenterCrop())
            .into(holder.binding.backdropImage)
        // title is nullable, so a null title leaves the text empty.
        holder.binding.nameText.text = data.title
    }

    inner class TopMovieHolder : EpoxyHolder() {
        lateinit var binding: ItemTopMovieBinding

        override fun bindView(itemView: View) {
            binding = ItemTopMovieBinding.bind(itemView)
        }
    }
}
