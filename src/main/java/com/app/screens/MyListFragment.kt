/*
 * Shows the user's own media list as a paged list, with an empty-state view, pull-to-refresh and a
 * details bottom sheet for each item. onViewCreated calls setupUI before fetchData, and that order
 * is needed because fetchData submits pages into mediaItemsAdapter, a lateinit set only in
 * setupUI. Tapping an item opens MediaDetailsBottomSheet with updateData as its callback, so the
 * sheet can reload this list.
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
import com.app.adapters.PagedMediaAdapter
import com.app.data.MediaViewModel
import com.app.data_models.Media
import com.app.databinding.FragmentMyListBinding
import com.app.extensions.toMediaBsData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

class MyListFragment : BottomNavFragment() {
    /**
     * Set in onCreateView; setupUI and toTop read it, so they must run after the view exists.
     */
    private lateinit var binding: FragmentMyListBinding
    private val mediaViewModel by viewModels<MediaViewModel>()
    internal lateinit var mediaItemsAdapter: PagedMediaAdapter

    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private var fetchJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        fetchData()

    }

    private fun setupUI() {
        mediaItemsAdapter = PagedMediaAdapter(::handleMediaClick)
        // The empty view changes only once appending reaches the end of pagination, so earlier
        // load states keep its last visibility. For example, an end reached with 0 items makes
        // itemCount < 1 and shows emptyList.
        mediaItemsAdapter.addLoadStateListener {
            if (it.append.endOfPaginationReached){
                if(mediaItemsAdapter.itemCount < 1){
                    binding.emptyList.visibility = View.VISIBLE
                }else{
                    binding.emptyList.visibility = View.GONE
                }
            }

        }
        binding.resultsList.adapter = mediaItemsAdapter

        swipeRefreshLayout = binding.swipeRefreshLayout
        // The spinner is cleared after a fixed 700 ms, not when the new pages arrive.
        swipeRefreshLayout.setOnRefreshListener {
            fetchData()
            Handler().postDelayed(Runnable {
                swipeRefreshLayout.isRefreshing = false
            }, 700)
        }
    }

    private fun fetchData(){
        // Each call cancels the collector of the one before, so a refresh or update replaces it.
        fetchJob?.cancel()
        fetchJob = lifecycleScope.launchWhenCreated {
            try {
                // collectLatest drops an unfinished submitData when the view model emits a newer
                // PagingData.
                mediaViewModel.getMyListMedia().collectLatest {
                    mediaItemsAdapter.submitData(it)
                }
            }catch (e : Exception){
                // Failures while loading the list are ignored
            }
        }
    }

    fun updateData(){
        fetchData()
    }

    /**
     * Movie and Tv take the same path, and the item id is used as the fragment tag.
     */
    internal fun handleMediaClick(media: Media) {
        when (media) {
            is Media.Movie -> {
                val mediaBsData = media.toMediaBsData()
                val bottomSheetDialogFragment =
                    MediaDetailsBottomSheet.newInstance(mediaBsData, ::updateData)
                bottomSheetDialogFragment.show(
                    requireActivity().supportFragmentManager,
                    media.id.toString()
                )
            }
            is Media.Tv -> {
                val mediaBsData = media.toMediaBsData()
                val bottomSheetDialogFragment =
                    MediaDetailsBottomSheet.newInstance(mediaBsData, ::updateData)
                bottomSheetDialogFragment.show(
                    requireActivity().supportFragmentManager,
                    media.id.toString()
                )
            }
        }
    }

    override fun toTop() {
        // Called from BottomNavFragment's contract to scroll smoothly back to the first item.
        binding.resultsList.smoothScrollToPosition(0)
    }

}
