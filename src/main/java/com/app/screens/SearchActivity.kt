/*
 * Search screen that shows top searches until text is typed, then mixed movie and TV results for
 * the trimmed query. onCreate sets up the adapters and the text listener, then observes both view
 * model streams before asking for the top searches. Each text change switches which content area
 * is visible and, for non-empty text, starts a search. Only the results stream drives a loader.
 * Taps in either list open the details bottom sheet, tagged with the media id.
 */
package com.app.screens

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import com.app.adapters.MediaItemsAdapter
import com.app.adapters.MoviesAdapter
import com.app.data.SearchResultsViewModel
import com.app.data_models.Media
import com.app.data_models.Movie
import com.app.databinding.ActivitySearchBinding
import com.app.extensions.hide
import com.app.extensions.show
import com.app.extensions.toMediaBsData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySearchBinding
    private val searchResultsViewModel: SearchResultsViewModel by viewModels()
    private lateinit var topSearchesAdapter: MoviesAdapter
    private lateinit var searchResultsAdapter: MediaItemsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUI()
        setupViewModel()
        searchResultsViewModel.fetchTopSearches()
    }

    private fun setupUI() {
        binding.toolbar.setNavigationOnClickListener { finish() }

        topSearchesAdapter = MoviesAdapter(::handleMovieClick)
        binding.topSearchesList.adapter = topSearchesAdapter

        searchResultsAdapter = MediaItemsAdapter(::handleMediaClick)
        binding.resultsList.adapter = searchResultsAdapter

        // Every change of the text searches again; an empty query shows the top searches instead.
        binding.searchTextInput.doAfterTextChanged {
            // For example, "  dune " searches for "dune", and text of only spaces counts as empty.
            val query = binding.searchTextInput.text.toString().trim()
            if (query.isEmpty()) {
                binding.searchResultsContent.hide()
                binding.emptySearchContent.show()
            } else {
                binding.emptySearchContent.hide()
                binding.searchResultsContent.show()
                searchResultsViewModel.fetchSearchResults(query)
            }
        }

        binding.clearSearchIcon.setOnClickListener {
            // Setting empty text fires doAfterTextChanged, which switches back to the top
            // searches.
            binding.searchTextInput.setText("")
        }
    }

    private fun setupViewModel() {
        searchResultsViewModel.topSearches.observe(this) {
            // Top searches only submit data; their loading and error states show nothing.
            it.data?.let { data -> topSearchesAdapter.submitList(data.results) }
        }
        searchResultsViewModel.searchResults.observe(this) {
            // Only non-null data is submitted, so a failed search leaves the previous results
            // listed.
            if (it.isLoading) binding.searchResultsLoader.show() else binding.searchResultsLoader.hide()
            it.data?.let { data -> searchResultsAdapter.submitList(data.results) }
        }
    }

    private fun handleMovieClick(movie: Movie) {
        MediaDetailsBottomSheet.newInstance(movie.toMediaBsData())
            .show(supportFragmentManager, movie.id.toString())
    }

    private fun handleMediaClick(media: Media) {
        // Results hold both Media subtypes, and each branch uses that subtype's toMediaBsData.
        val mediaBsData = when (media) {
            is Media.Movie -> media.toMediaBsData()
            is Media.Tv -> media.toMediaBsData()
        }
        MediaDetailsBottomSheet.newInstance(mediaBsData)
            .show(supportFragmentManager, mediaBsData.mediaId.toString())
    }
}
