/*
 * Lets DiffUtil treat two categories as the same row when their ids match, and as unchanged only
 * when the whole objects are equal.
 */
package com.app.adapters

import androidx.recyclerview.widget.DiffUtil
import com.app.data_models.Category

class CategoryItemDiffCallback : DiffUtil.ItemCallback<Category>() {
    override fun areItemsTheSame(oldItem: Category, newItem: Category) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Category, newItem: Category) = oldItem == newItem
}
