/*
 * Binds one Category to a list row: it loads the image center-cropped with Glide, shows the name
 * and a post count, and passes taps to the click callback supplied by the adapter.
 */
package com.app.adapters

import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.data_models.Category
import com.app.databinding.ItemCategoryBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class CategoryItemViewHolder internal constructor(
    private val binding: ItemCategoryBinding,
    private val onItemClick: (Category) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(category: Category, position: Int) {

        Glide.with(binding.image)
            .load(category.image)
            .transform(CenterCrop())
            .into(binding.image)
        // Clips the image to the view's outline, so the background's shape sets its corners.
        binding.image.clipToOutline = true

        binding.nameText.text = category.name
        // The total is turned into text before filling the posts_count format string, so 12 is
        // inserted as "12".
        binding.countText.text = String.format(binding.countText.context.getString(R.string.posts_count), category.total.toString())
        binding.root.setOnClickListener {
            onItemClick(category)
        }
    }

}
