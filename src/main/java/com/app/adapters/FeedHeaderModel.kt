/*
 * Builds the large header shown at the top of a feed for one Media item, either a movie or a TV
 * show. bind reads the item's id, poster URL and genres by subtype, loads the image with Glide,
 * restarts a zoom animation, wires the info and play callbacks and sets up a favourite toggle
 * stored through Preferences. FeedHeaderHolder.bindView must have filled the lateinit view fields
 * before bind touches them. The favourite state lives in Preferences and is mirrored in a local
 * flag that the click listener captures and refreshes.
 */
package com.app.adapters

import android.graphics.drawable.AnimatedVectorDrawable
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.app.R
import com.app.constants.ImageSize
import com.app.data_models.Media
import com.app.extensions.getPosterUrl
import com.app.helpers.getGenresText
import com.app.utility.Preferences
import com.bumptech.glide.Glide

/**
 * Epoxy generates a concrete subclass of this abstract model; data, onInfoClick and onPlayClick
 * are lateinit, so each must be set before bind runs or reading it throws.
 */
abstract class FeedHeaderModel : EpoxyModelWithHolder<FeedHeaderModel.FeedHeaderHolder>() {

    @EpoxyAttribute
    lateinit var data: Media

    @EpoxyAttribute
    lateinit var onInfoClick: () -> Unit

    @EpoxyAttribute
    lateinit var onPlayClick: () -> Unit

    override fun getDefaultLayout(): Int {
        return R.layout.item_feed_header
    }

    override fun bind(holder: FeedHeaderHolder) {

        // Filled by the subtype branch below; the id is later turned into the favourites key
        // through toString.
        var id: Any? = null
        var backdropUrl: String? = null

        when (data) {
            is Media.Movie -> {
                id = (data as Media.Movie).id
                backdropUrl = (data as Media.Movie).getPosterUrl(ImageSize.POSTERHOME)
                holder.genreText.text = getGenresText((data as Media.Movie).genreIds)
                // The play button label depends on the subtype: "Play" for a movie, "Episodes" for
                // a show.
                holder.playButtonText.text = "Play"
            }
            is Media.Tv -> {
                id = (data as Media.Tv).id
                backdropUrl = (data as Media.Tv).getPosterUrl(ImageSize.POSTERHOME)
                holder.genreText.text = getGenresText((data as Media.Tv).genreIds)
                holder.playButtonText.text = "Episodes"
            }
        }

        Glide.with(holder.backgroundImage)
            .load(backdropUrl)
            .into(holder.backgroundImage)

        // Runs on every bind, so a header that is rebound or recycled plays the zoom_out animation
        // again.
        val zoomOutAnimation = AnimationUtils.loadAnimation(holder.backgroundImage.context, R.anim.zoom_out)
        holder.backgroundImage.startAnimation(zoomOutAnimation)

        holder.infoButton.setOnClickListener { onInfoClick() }
        holder.playButton.setOnClickListener { onPlayClick() }

        // A var captured by the click listener below, so each tap decides between add and remove
        // from the value left by the previous tap.
        var isInFav = Preferences().inFav(id.toString())

        // Two separate AnimatedVectorDrawable objects are loaded because each plays one
        // transition; the one set here only picks the starting picture.
        val iconAddToFavorite = holder.myList.context.getDrawable(
            R.drawable.avd_tick_to_cross
        ) as AnimatedVectorDrawable
        val iconAddedToFavorite = holder.myList.context.getDrawable(
            R.drawable.avd_cross_to_tick
        ) as AnimatedVectorDrawable
        holder.myListIcon.setImageDrawable(if (isInFav) iconAddedToFavorite else iconAddToFavorite)

        holder.myList.setOnClickListener {

            if (isInFav) {
                Preferences().removeFav(id.toString())
            } else {
                Preferences().addFav(id.toString())
            }

            // Re-reads the stored state after the write instead of flipping the flag, so isInFav
            // matches what Preferences now holds.
            isInFav = Preferences().inFav(id.toString())

            val icon =
                if (isInFav) {
                    iconAddToFavorite
                } else {
                    iconAddedToFavorite
                }

            holder.myListIcon.setImageDrawable(icon)

            // start plays the transition of the drawable just set, animating from the old state to
            // the new one.
            icon.start()
        }

        // In demo mode the play button is removed from the layout entirely, not just hidden, so it
        // takes no space.
        if (Preferences().getIsDemo()) {
            holder.playButton.visibility = View.GONE
        }
    }

    inner class FeedHeaderHolder : EpoxyHolder() {
        lateinit var backgroundImage: ImageView
        lateinit var genreText: TextView
        lateinit var infoButton: LinearLayout
        lateinit var playButton: LinearLayout
        lateinit var playButtonText: TextView
        lateinit var myList: LinearLayout
        lateinit var myListIcon: ImageView

        /**
         * Looks up each child once per holder; any field read before this runs throws
         * UninitializedPropertyAccessException.
         */
        override fun bindView(itemView: View) {
            with(itemView) {
                backgroundImage = findViewById(R.id.background_image)
                genreText = findViewById(R.id.genres_text)
                infoButton = findViewById(R.id.info_button)
                playButton = findViewById(R.id.play_button)
                playButtonText = findViewById(R.id.play_button_text)
                myList = findViewById(R.id.my_list)
                myListIcon = findViewById(R.id.my_list_icon)
            }
        }
    }
}
