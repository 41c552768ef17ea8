/*
 * Shows a paged list of popular TV shows in a bottom-navigation tab. Pages flow from
 * MediaViewModel's getPopularTvShows into PagedTvShowsAdapter. Each fetch, whether the first one
 * or one from a swipe refresh, replaces the collection job held in fetchJob. Tapping a show opens
 * a details bottom sheet, and toTop scrolls the list back to the first item.
 */
package com.app.screens

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.adapters.PagedTvShowsAdapter
import com.app.data.MediaViewModel
import com.app.data_models.TvShow
import com.app.databinding.FragmentSeriesBinding
import com.app.extensions.toMediaBsData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SeriesFragment : BottomNavFragment() {
    private lateinit var binding: FragmentSeriesBinding
    lateinit var popularTvItemsAdapter: PagedTvShowsAdapter
    private val seriesViewModel: MediaViewModel by viewModels()
    lateinit var swipeRefreshLayout : SwipeRefreshLayout
    private var fetchJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSeriesBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupUI must run first, because the collector started by fetchData calls submitData on
        // the adapter that setupUI creates.
        setupUI()
        fetchData()
    }

    private fun setupUI() {

        popularTvItemsAdapter = PagedTvShowsAdapter { tvShow ->
            handleTvClick(tvShow)

        }
        binding.popularTvList.adapter = popularTvItemsAdapter

        swipeRefreshLayout = binding.swipeRefreshLayout
        swipeRefreshLayout.setOnRefreshListener {
            fetchData()
            // Hide the refresh indicator shortly after the reload starts
            Handler().postDelayed({
                swipeRefreshLayout.isRefreshing = false
            }, 700)
        }
    }

    private fun fetchData() {
        // collectLatest never completes on its own, so the collector of the last call is
        // cancelled; a swipe refresh or a new view replaces it.
        fetchJob?.cancel()
        fetchJob = lifecycleScope.launch {
                try {
                    // collectLatest cancels a submitData call that is still running when the flow
                    // emits newer paging data.
                    seriesViewModel.getPopularTvShows().collectLatest { data ->
                        popularTvItemsAdapter.submitData(data)
                    }
                }
                catch (e: Exception){
                    // Cancelling the previous job with fetchJob?.cancel() raises a cancellation,
                    // which is also an Exception, so it reaches this block and is logged as well.
                    Log.e("TV_SHOWS_ERROR",e.message.toString())
                }
        }
    }
    internal fun handleTvClick(tvShow: TvShow) {

        // The sheet is shown on the Activity's fragment manager, tagged with the show id as text.
        MediaDetailsBottomSheet.newInstance(tvShow.toMediaBsData()).show(requireActivity().supportFragmentManager,tvShow.id.toString())

    }

    override fun toTop() {
        binding.popularTvList.smoothScrollToPosition(0)
    }

}
