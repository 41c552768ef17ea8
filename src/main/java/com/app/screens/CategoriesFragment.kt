/*
 * Shows the category list in a bottom-nav tab. onViewCreated sets up the adapter and observes the
 * view model's details before asking it to fetch. Each result toggles the loader by isLoading and
 * submits the categories when data is present. A tapped category starts CategoryActivity with its
 * id and name.
 */
package com.app.screens

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.app.adapters.CategoryItemsAdapter
import com.app.data.CategoriesViewModel
import com.app.data_models.Category
import com.app.databinding.FragmentCategoriesBinding
import com.app.extensions.hide
import com.app.extensions.show

class CategoriesFragment : BottomNavFragment() {
    private lateinit var binding: FragmentCategoriesBinding
    private val categoriesViewModel: CategoriesViewModel by viewModels()
    private lateinit var categoryItemsAdapter: CategoryItemsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Attach is false because the fragment manager adds the returned root to the container
        // itself.
        binding = FragmentCategoriesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupViewModel()
        categoriesViewModel.fetchCategories()
    }

    private fun setupUI() {
        categoryItemsAdapter = CategoryItemsAdapter(::handleCategoryClick)
        binding.categoriesList.adapter = categoryItemsAdapter
    }

    private fun setupViewModel() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and resume
        // against the new binding when it is recreated.
        categoriesViewModel.details.observe(viewLifecycleOwner) {
            if (it.isLoading) binding.loader.show() else binding.loader.hide()
            it.data?.let { data -> categoryItemsAdapter.submitList(data.categories) }
        }
    }

    /**
     * CategoryActivity reads cat_id with getInt, so the id goes in as an Int.
     */
    private fun handleCategoryClick(category: Category) {
        val intent = Intent(activity, CategoryActivity::class.java)
        intent.putExtra("cat_id", category.id)
        intent.putExtra("title", category.name)
        startActivity(intent)
    }

    /**
     * Scrolls the categories list smoothly back to row 0.
     */
    override fun toTop() {
        binding.categoriesList.smoothScrollToPosition(0)
    }

}
