/*
 * Builds the home feed from the view model's list of FeedItems through the list's withModels
 * builder. Each header, horizontal list and ad space becomes one model keyed by its type and
 * position, followed by one blank trailing row. While loading, a shimmer placeholder replaces the
 * list. Taps on a header's info or on a row item open the details bottom sheet. A header's play
 * opens a movie's servers sheet, or the TV details screen for a show.
 */
package com.app.screens

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.app.adapters.adSpace
import com.app.adapters.empty
import com.app.adapters.feedHeader
import com.app.adapters.feedItemHorizontalList
import com.app.data.FeedViewModel
import com.app.data_models.FeedItem
import com.app.data_models.Media
import com.app.databinding.FragmentFeedBinding
import com.app.extensions.hide
import com.app.extensions.show
import com.app.extensions.toMediaBsData

class FeedFragment : BottomNavFragment() {
    private lateinit var binding: FragmentFeedBinding
    private val feedViewModel: FeedViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupViewModel()
        feedViewModel.fetchFeed()
    }

    private fun setupUI() {
        // Search has no tab of its own; this button is the way into it.
        binding.searchButton.setOnClickListener {
            startActivity(Intent(activity, SearchActivity::class.java))
        }
    }

    private fun setupViewModel() {
        // A state that is not loading and has neither data nor error leaves the screen as it was.
        feedViewModel.feed.observe(viewLifecycleOwner) {
            // A failed load shows an empty feed.
            if (it.isLoading) {
                showLoader(true)
            } else if (it.data != null || it.error != null) {
                showLoader(false)
                updateFeed(it.data ?: emptyList())
            }
        }
    }

    /**
     * true swaps the list for the shimmer placeholder and starts its animation. false stops the
     * animation before hiding the placeholder and showing the list again.
     */
    private fun showLoader(flag: Boolean) {
        if (flag) {
            binding.loader.root.show()
            binding.loader.shimmerView.startShimmer()
            binding.feedList.hide()
        } else {
            binding.loader.shimmerView.stopShimmer()
            binding.loader.root.hide()
            binding.feedList.show()
        }
    }

    private fun updateFeed(items: List<FeedItem>) {
        // withModels rebuilds the whole model set on each call, so each update replaces the feed
        // rather than adding to it.
        binding.feedList.withModels {
            // The position is part of each id, so two rows with the same content stay distinct.
            items.forEachIndexed { index, item ->
                when (item) {
                    is FeedItem.Header -> feedHeader {
                        id("header", index.toLong())
                        data(item.data)
                        onInfoClick { showDetails(item.data) }
                        onPlayClick { play(item.data) }
                    }
                    is FeedItem.HorizontalList -> feedItemHorizontalList {
                        id("horizontal_list", index.toLong())
                        data(item)
                        // Each row hands the tapped Media back to showDetails, so row items open
                        // the same sheet as a header's info button.
                        onItemClick(::showDetails)
                    }
                    is FeedItem.AdSpace -> adSpace {
                        id("ad_space", index.toLong())
                        data(item)
                    }
                }
            }
            // A blank space after the last row (item_empty).
            empty { id("empty") }
        }
    }

    /**
     * Each branch calls the toMediaBsData for its own subtype, so both Media subtypes must be
     * covered.
     */
    private fun showDetails(media: Media) {
        val mediaBsData = when (media) {
            is Media.Movie -> media.toMediaBsData()
            is Media.Tv -> media.toMediaBsData()
        }
        // The media id becomes the fragment tag, so sheets for different media get different tags.
        MediaDetailsBottomSheet.newInstance(mediaBsData)
            .show(requireActivity().supportFragmentManager, mediaBsData.mediaId.toString())
    }

    /**
     * A movie opens its servers (fetched in full from its hashes); a TV show opens its details
     * screen.
     */
    private fun play(media: Media) {
        when (media) {
            is Media.Movie -> {
                // The two empty strings take the places that episode clicks fill with player
                // values. A null title or null hashes are sent as empty strings.
                ServersBottomSheet.newInstance(
                    media.id,
                    media.title ?: "",
                    "",
                    "",
                    true,
                    media.hash ?: "",
                    media.encrypted_hash ?: ""
                ).show(requireActivity().supportFragmentManager, media.id.toString())
            }
            is Media.Tv -> {
                // The extras use the keys that TvDetailsActivity reads: id as a Long, and hash and
                // encrypted_hash as strings.
                val intent = Intent(activity, TvDetailsActivity::class.java)
                intent.putExtra("id", media.id)
                intent.putExtra("hash", media.hash)
                intent.putExtra("encrypted_hash", media.encrypted_hash)
                startActivity(intent)
            }
        }
    }

    /**
     * Scrolls the feed smoothly back to its first row.
     */
    override fun toTop() {
        binding.feedList.smoothScrollToPosition(0)
    }

}
