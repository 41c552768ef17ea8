/*
 * Shows a titled row of media posters inside the feed. bind writes the row title, builds a
 * MediaItemsController around onItemClick, gives it data.data and installs that controller's
 * adapter on the inner RecyclerView, whose views come from FeedItemHorizontalListHolder.bindView.
 */
package com.app.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.app.R
import com.app.data_models.FeedItem
import com.app.data_models.Media

abstract class FeedItemHorizontalList: EpoxyModelWithHolder<FeedItemHorizontalList.FeedItemHorizontalListHolder>() {

    @EpoxyAttribute
    lateinit var data: FeedItem.HorizontalList

    @EpoxyAttribute
    lateinit var onItemClick: (Media) -> Unit

    override fun getDefaultLayout(): Int {
        return R.layout.item_feed_horizontal_list
    }

    override fun bind(holder: FeedItemHorizontalListHolder) {

        holder.titleText.text = data.title

        // A new controller is made on every bind, and setting its adapter below replaces whatever
        // adapter the recycled list held.
        val adapterController = MediaItemsController(onItemClick)

        adapterController.setData(data.data)

        // Keeps the inner list out of nested scrolling, so it does not pass scroll events along to
        // its scrolling parent.
        holder.postersList.isNestedScrollingEnabled = false

        holder.postersList.adapter = adapterController.adapter
    }

    inner class FeedItemHorizontalListHolder: EpoxyHolder() {
        lateinit var titleText: TextView
        lateinit var postersList: RecyclerView

        override fun bindView(itemView: View) {

            with(itemView) {
                titleText = findViewById(R.id.title_text)
                postersList = findViewById(R.id.posters_list)
            }
        }
    }
}
