/*
 * Shows popular movies as a paged list in a bottom-nav tab. fetchData launches a coroutine that
 * collects the view model's paging flow and submits each emission to the adapter. Pull to refresh
 * calls fetchData again. A tapped movie opens the details bottom sheet.
 */
package com.app.screens

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.adapters.PagedMoviesAdapter
import com.app.data.MediaViewModel
import com.app.data_models.Movie
import com.app.databinding.ActivityPopularMoviesBinding
import com.app.extensions.toMediaBsData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The movies tab: popular movies, paged, on the activity_popular_movies layout.
 */
class MoviesFragment : BottomNavFragment() {
    private lateinit var binding: ActivityPopularMoviesBinding
    lateinit var popularMoviesAdapter: PagedMoviesAdapter
    private val mediaViewModel: MediaViewModel by viewModels()
    /**
     * Kept as a field so the delayed reset in the refresh listener can reach it.
     */
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private var fetchJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityPopularMoviesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        fetchData()
    }

    private fun setupUI() {
        popularMoviesAdapter = PagedMoviesAdapter(::handleMovieClick)
        binding.popularMoviesList.adapter = popularMoviesAdapter

        swipeRefreshLayout = binding.swipeRefreshLayout
        // As in the TV shows tab, the indicator is cleared on a fixed 700 ms timer.
        swipeRefreshLayout.setOnRefreshListener {
            fetchData()
            // Handler() takes the current thread's looper, which here is the main thread's. The
            // flag clears after 700 ms whether or not the new data has arrived.
            Handler().postDelayed({
                swipeRefreshLayout.isRefreshing = false
            }, 700)
        }
    }

    private fun fetchData() {
        // As in the TV shows tab, a new fetch replaces the collector of the last one.
        fetchJob?.cancel()
        // The job lives in the fragment's lifecycleScope. It ends when the fragment is destroyed
        // or when fetchData cancels it for a new run.
        fetchJob = lifecycleScope.launch {
            // submitData suspends while its PagingData is in use, and collectLatest cancels that
            // call when a newer PagingData arrives.
            mediaViewModel.getPopularMovies().collectLatest { data ->
                popularMoviesAdapter.submitData(data)
            }
        }
    }

    private fun handleMovieClick(movie: Movie) {
        // The movie id is used as the fragment tag.
        MediaDetailsBottomSheet.newInstance(movie.toMediaBsData())
            .show(requireActivity().supportFragmentManager, movie.id.toString())
    }

    override fun toTop() {
        binding.popularMoviesList.smoothScrollToPosition(0)
    }

}
