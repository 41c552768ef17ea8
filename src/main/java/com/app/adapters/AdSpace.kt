/*
 * Epoxy model for an ad slot in the feed. getDefaultLayout picks the layout from data.size, and
 * the holder caches the title view that bind fills with data.title. data must be set before either
 * method runs.
 */
package com.app.adapters

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.app.R
import com.app.data_models.FeedItem

@EpoxyModelClass
abstract class AdSpace : EpoxyModelWithHolder<AdSpace.AdSpaceHolder>() {

    @EpoxyAttribute
    lateinit var data: FeedItem.AdSpace

    override fun bind(holder: AdSpaceHolder) {
        holder.titleText.text = data.title
    }

    override fun getDefaultLayout(): Int {
        val size = data.size
        // Any size other than "rec", including unknown values, falls back to the banner layout.
        return when(size) {
            "banner" -> R.layout.item_feed_ad_space_banner
            "rec" -> R.layout.item_feed_ad_space_rec
            else -> R.layout.item_feed_ad_space_banner
        }
    }

    inner class AdSpaceHolder : EpoxyHolder() {

        lateinit var titleText: TextView

        override fun bindView(itemView: View) {
            titleText = itemView.findViewById(R.id.title_text)
        }
    }
}
