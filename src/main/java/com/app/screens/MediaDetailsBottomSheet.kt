/*
 * Shows details for one movie or TV item that arrives as MediaBsData, with buttons to open its
 * details screen, share it, play it or list its episodes, and add or remove it from favourites.
 * onCreateView inflates the binding, and onViewCreated then wires the listeners in setupUI before
 * filling in the text and images in updateUI. Each action branches on mediaType being "movie" or
 * "tv". Favourite state lives in Preferences, keyed by the mediaId string, and every toggle calls
 * doRefresh so the caller can update its own views.
 */
package com.app.screens

import android.content.Intent
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.MyApplication
import com.app.R
import com.app.data_models.MediaBsData
import com.app.databinding.BottomSheetMediaDetailsBinding
import com.app.utility.IntentUtility
import com.app.utility.Preferences
import com.app.utility.StartAdHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Data goes in through arguments, so a fragment that the framework recreates shows it again; the
 * callback can't be saved, and a recreated sheet refreshes nothing.
 */
class MediaDetailsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Loaded from the arguments on first use, which is inside setupUI. The cast throws if the
     * "data" entry is absent.
     */
    private val data by lazy { requireArguments().getSerializable("data") as MediaBsData }
    private var doRefresh: () -> Unit = {}

    /**
     * Assigned in onCreateView. setupUI and updateUI both depend on it, so neither can run
     * earlier.
     */
    lateinit var binding: BottomSheetMediaDetailsBinding

    companion object {
        fun newInstance(data: MediaBsData, doRefresh: () -> Unit = {}) =
            MediaDetailsBottomSheet().apply {
                arguments = Bundle().apply { putSerializable("data", data) }
                this.doRefresh = doRefresh
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to container and returns the root, which the fragment then
        // attaches.
        binding = BottomSheetMediaDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUI()
        updateUI()
    }

    private fun setupUI() {
        val context = binding.root.context

        binding.closeIcon.apply {
            setOnClickListener {
                dismiss()
            }
        }

        binding.detailsButton.setOnClickListener {
            // For any other mediaType, no activity starts and the sheet stays open, but checkAd on
            // the last line of this listener still runs.
            if (data.mediaType == "movie") {
                val intent = Intent(activity, MovieDetailsActivity::class.java)
                intent.putExtra("id", data.mediaId)
                intent.putExtra("hash", data.hash)
                intent.putExtra("encrypted_hash", data.encrypted_hash)
                startActivity(intent)
                dismiss()
            } else if (data.mediaType == "tv") {
                val intent = Intent(activity, TvDetailsActivity::class.java)
                intent.putExtra("id", data.mediaId)
                intent.putExtra("hash", data.hash)
                intent.putExtra("encrypted_hash", data.encrypted_hash)
                startActivity(intent)
                dismiss()
            }
            // Runs after startActivity and dismiss in both branches, so it uses whatever state
            // those calls leave behind.
            StartAdHelper().checkAd()
        }

        binding.shareButton.setOnClickListener {
            if (data.mediaType == "movie") {
                var msg =  context.getString(R.string.share_movie_msg)
                // The placeholders are filled in order from title, releaseYear and the package
                // name. The tv template below gets only title and package name.
                msg = String.format(msg, data.title, data.releaseYear,
                    MyApplication.appContext.packageName)
                IntentUtility.startShareActivity(context, getString(R.string.app_name), msg)
            } else if (data.mediaType == "tv") {
                var msg =  context.getString(R.string.share_serie_msg)
                msg = String.format(msg, data.title, MyApplication.appContext.packageName)
                IntentUtility.startShareActivity(context, getString(R.string.app_name), msg)
            }
        }

        // For any other type, the label keeps whatever text the layout gives it.
        if (data.mediaType == "movie") {
            binding.callToActionText.text = "Play"
        } else if (data.mediaType == "tv") {
            binding.callToActionText.text = "Episodes"
        }
        binding.callToAction.setOnClickListener {
            // The tv branch opens details with scroll set to true. The movie branch opens
            // ServersBottomSheet, with null title and hashes replaced by empty strings.
            if (data.mediaType == "tv") {
                val intent = Intent(activity, TvDetailsActivity::class.java)
                intent.putExtra("id", data.mediaId)
                intent.putExtra("hash", data.hash)
                intent.putExtra("encrypted_hash", data.encrypted_hash)
                intent.putExtra("scroll", true)
                startActivity(intent)
                StartAdHelper().checkAd()
            } else if (data.mediaType == "movie") {
                val serversBottomSheet =
                    ServersBottomSheet.newInstance(
                        data.mediaId,
                        data.title ?: "",
                        "",
                        "",
                        true,
                        data.hash ?: "",
                        data.encrypted_hash ?: ""
                    )
                // Shown on the activity's fragment manager, tagged with the mediaId, so it is not
                // tied to this sheet, which the dismiss below closes.
                serversBottomSheet.show(
                    requireActivity().supportFragmentManager,
                    data.mediaId.toString()
                )
            }
            // Dismisses for every mediaType, including unknown ones.
            dismiss()
        }

        setupMyList()
    }

    private fun setupMyList() {
        // This local flag is captured by the click listener and changes with each toggle for as
        // long as the sheet is open.
        var inFav = Preferences().inFav(data.mediaId.toString())
        // Both animations are created once and reused, so each tap restarts the same drawable
        // instance.
        val tickToCross = resources.getDrawable(R.drawable.avd_tick_to_cross) as AnimatedVectorDrawable
        val crossToTick = resources.getDrawable(R.drawable.avd_cross_to_tick) as AnimatedVectorDrawable
        // tickToCross stands for "not in list" and crossToTick for "in list", both here and after
        // each tap.
        binding.myListIcon.setImageDrawable(if (!inFav) tickToCross else crossToTick)
        binding.myList.setOnClickListener {
            if (inFav) {
                Preferences().removeFav(data.mediaId.toString())
            } else {
                Preferences().addFav(data.mediaId.toString())
            }
            // Re-read from Preferences instead of flipped, so the icon shows whatever was actually
            // stored.
            inFav = Preferences().inFav(data.mediaId.toString())
            binding.myListIcon.setImageDrawable(if (!inFav) tickToCross else crossToTick)
            // For example, an item not in the list gets added, inFav becomes true, and crossToTick
            // is set and started.
            if (!inFav) {
                tickToCross.start()
            } else {
                crossToTick.start()
            }
            // Called after every toggle. It is the no-op default unless newInstance was given a
            // callback.
            doRefresh()
        }
    }

    private fun updateUI() {
        // The request is tied to this fragment's lifecycle and crops the poster to the view, with
        // corners rounded by 8 pixels.
        Glide.with(this).load(data.posterUrl).transform(CenterCrop(), RoundedCorners(8))
            .into(binding.posterImage)

        binding.titleText.text = data.title
        binding.yearText.text = data.releaseYear
        binding.overviewText.text = data.overview
        // A null runtime hides the field instead of leaving it blank.
        if (data.runtime != null) {
            binding.runtimeText.text = data.runtime
        } else binding.runtimeText.visibility = View.GONE

        // The rating row is hidden only when the string form of voteAverage is empty.
        if (data.voteAverage.toString() != "") {
            binding.ratingText.text = data.voteAverage.toString()
        } else {
            binding.ratingLl.visibility = View.GONE
        }

        // Only an exactly empty genres string hides the view.
        if (data.genres != "") {
            binding.genresText.text = data.genres
        } else {
            binding.genresText.visibility = View.GONE
        }

        binding.qualityText.text = data.quality
        // The text is assigned first, then the whole quality container is hidden when the value is
        // null or blank.
        if (data.quality.isNullOrBlank()) {
            binding.quality.visibility = View.GONE
        }

        // Demo mode hides the play action and the quality badge, whatever the checks above
        // decided.
        if (Preferences().isDemo) {
            binding.callToAction.visibility = View.GONE
            binding.quality.visibility = View.GONE
        }
    }

}
