/*
 * Shows a paged list of media for one category, taking the category id and toolbar title from the
 * launching intent's extras. onCreate inflates the binding, then setupUI wires the toolbar, list
 * adapter and swipe refresh before fetchData starts loading. fetchData collects the view model's
 * paged stream into the adapter inside a lifecycle-scoped job. Tapping a movie or TV item opens a
 * details bottom sheet tagged with the item's id.
 */
package com.app.screens

import android.os.Bundle
import android.os.Handler
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.adapters.PagedMediaAdapter
import com.app.data.MediaViewModel
import com.app.data_models.Media
import com.app.databinding.ActivityCategoryBinding
import com.app.extensions.toMediaBsData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class CategoryActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCategoryBinding
    private val mediaViewModel: MediaViewModel by viewModels()
    lateinit var mediaItemsAdapter: PagedMediaAdapter

    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Holds the current collector so that fetchData can cancel it; it is null until the first
     * fetch.
     */
    private var fetchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

      binding = ActivityCategoryBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setupUI()
        fetchData()

    }


    private fun setupUI(){
        binding.toolbar.setNavigationOnClickListener { finish() }
        // The adapter has to exist before fetchData runs, because the collector submits pages to
        // it.
        mediaItemsAdapter = PagedMediaAdapter(::handleMediaClick)
        binding.resultsList.adapter  = mediaItemsAdapter
        binding.toolbar.title = pageTitle

        swipeRefreshLayout = binding.swipeRefreshLayout
        // Set up the on refresh listener
        swipeRefreshLayout.setOnRefreshListener {
            // Reload the category data
           fetchData()
            // Hide the refresh indicator after a fixed delay
            Handler().postDelayed({
                // This clears the indicator after 700 ms, whether or not loading has finished.
                swipeRefreshLayout.isRefreshing = false
            },700)
        }

    }

    private fun fetchData() {
        // A refresh replaces the collector of the fetch before it.
        fetchJob?.cancel()
        fetchJob = lifecycleScope.launchWhenCreated {
            try {
                // If there are no extras, catId!! throws, and the catch below ends this job with
                // no list shown.
                mediaViewModel.getCategoryMedia(catId!!).collectLatest {
                    mediaItemsAdapter.submitData(it)
                }

            } catch (e: Exception) {

            }
        }

    }


    private fun updateData() {

    }


        private val catId: Int? get() {
        val extras = intent.extras
        // getInt returns 0 when the extras exist but have no cat_id, so null only means there is
        // no extras bundle at all.
        return if (extras != null) extras.getInt("cat_id")
        else null
    }


    private val pageTitle: String? get() {
        val extras = intent.extras
        return if (extras != null) extras.getString("title")
        else null
    }

    private fun handleMediaClick(media: Media) {
        when(media){
            is Media.Movie -> {
                MediaDetailsBottomSheet.newInstance(media.toMediaBsData(), ::updateData)
                    .show(supportFragmentManager,media.id.toString())
            }
            is Media.Tv -> {
                MediaDetailsBottomSheet.newInstance(media.toMediaBsData(), ::updateData)
                    .show(supportFragmentManager,media.id.toString())

            }
            else -> {}
        }
    }

}
