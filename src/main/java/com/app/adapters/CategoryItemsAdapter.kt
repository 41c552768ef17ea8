/*
 * A ListAdapter for Category rows. CategoryItemDiffCallback decides which rows changed when a new
 * list is submitted. Each holder gets its own inflated binding plus the shared click callback, and
 * binding hands the item at that position to the holder.
 */
package com.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.app.data_models.Category
import com.app.databinding.ItemCategoryBinding

class CategoryItemsAdapter(
    private val onItemClick: (Category) -> Unit
) : ListAdapter<Category, CategoryItemViewHolder>(CategoryItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryItemViewHolder {
        val binding =
            ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryItemViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: CategoryItemViewHolder, position: Int) {
        val item: Category = getItem(position)
        holder.bind(item, position)
    }
}
