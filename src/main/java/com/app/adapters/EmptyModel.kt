/*
 * An Epoxy model that inflates item_empty and binds nothing, so it fills a row without showing any
 * data. Its holder keeps no views.
 */
package com.app.adapters

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.app.R

@EpoxyModelClass
abstract class EmptyModel : EpoxyModelWithHolder<EmptyModel.EmptyHolder>() {

    override fun bind(holder: EmptyHolder) {}

    override fun getDefaultLayout(): Int {
        return R.layout.item_empty
    }

    inner class EmptyHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {}
    }
}
