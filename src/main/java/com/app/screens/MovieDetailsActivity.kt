/*
 * Shows one movie's details, using the id, hash and encrypted_hash read from the launching
 * intent's extras. onCreate inflates the binding, then setupUI wires the listeners and hides the
 * content behind a loader. Next, setupViewModel observes the view model's details, and fetchData
 * starts the request. setupUI must run first because updateDetails uses the lateinit
 * similarMoviesItemsAdapter, and the observer may fire as soon as it is attached. Favourite state
 * is stored in Preferences under the id as text and mirrored in inFav. The similar-movies list is
 * visible only while the first tab is selected.
 */
package com.app.screens

import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.app.MyApplication
import com.app.R
import com.app.adapters.MoviesAdapter
import com.app.data.MovieDetailsViewModel
import com.app.data_models.Movie
import com.app.databinding.ActivityMovieDetailsBinding
import com.app.extensions.getBackdropUrl
import com.app.extensions.getGenresAsText
import com.app.extensions.getReleaseYear
import com.app.extensions.runTime
import com.app.extensions.hide
import com.app.extensions.show
import com.app.extensions.showDemoLinks
import com.app.extensions.toMediaBsData
import com.app.network.models.MovieDetailsResponse
import com.app.utility.IntentUtility
import com.app.utility.Preferences
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MovieDetailsActivity : AppCompatActivity() {
    private val movieDetailsViewModel by viewModels<MovieDetailsViewModel>()

    /**
     * Bundle.getLong returns 0 for a missing key, so this is null only when the intent carries no
     * extras at all.
     */
    private val movieId: Long?
        get() = intent.extras?.getLong("id")

    private val hash: String?
        get() = intent.extras?.getString("hash")

    private val encrypted_hash: String?
        get() = intent.extras?.getString("encrypted_hash")

    lateinit var binding: ActivityMovieDetailsBinding
    private lateinit var similarMoviesItemsAdapter:MoviesAdapter

    /**
     * Copy of the Preferences favourite flag for this movie, re-read after every toggle so it
     * cannot drift from storage.
     */
    private var inFav:Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMovieDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUI()
        setupViewModel()
        fetchData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the same listener instance added in setupUI, which is possible because
        // tabSelectedListener is a field rather than a new object.
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
    }

    private fun setupUI() {
        //toolbar navIcon listener
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.loader.root.show()
        binding.content.hide()
        binding.thumbnail.container.hide()

        binding.header.overviewText.setOnClickListener {
            // The first tap expands the overview to effectively unlimited lines, then turns
            // clicking off so it stays expanded.
            binding.header.overviewText.maxLines = 500
            binding.header.overviewText.isClickable = false
        }

        //tabs listener
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)

        //set recycle view for similar movies
        similarMoviesItemsAdapter = MoviesAdapter(this::handleMovieClick)
        binding.similarMoviesList.apply {
            adapter = similarMoviesItemsAdapter
        }

        binding.similarMoviesList.isNestedScrollingEnabled = false

        binding.error.retryBtn.setOnClickListener {
            restart()
        }

        setupMyList()
    }
    private fun setupMyList() {
        // The key is movieId as text, so with no extras it is the string "null".
        inFav =  Preferences().inFav(movieId.toString())
        // set animated image drawable
        val tickToCross = resources.getDrawable(R.drawable.avd_tick_to_cross) as AnimatedVectorDrawable
        val crossToTick=resources.getDrawable(R.drawable.avd_cross_to_tick) as AnimatedVectorDrawable
        // The starting drawable follows the saved state: crossToTick when already a favourite,
        // tickToCross otherwise.
        var current = if (inFav) crossToTick else tickToCross

        binding.header.myListIcon.setImageDrawable(current)
        // Toggles the stored favourite and re-reads it. A movie now in favourites plays
        // tickToCross, and a removed one plays crossToTick. For example, if the movie was not a
        // favourite, addFav runs, inFav becomes true and tickToCross animates.
        binding.header.myList.setOnClickListener {
            current = tickToCross
            if(inFav) Preferences().removeFav(movieId.toString()) else Preferences().addFav(movieId.toString())
            inFav = Preferences().inFav(movieId.toString())
            if(!inFav) current=crossToTick
            binding.header.myListIcon.setImageDrawable(current)
            current.start()
        }
    }
    fun handleMovieClick(item: Movie) {
        val modal = MediaDetailsBottomSheet.newInstance(item.toMediaBsData())
        modal.show(supportFragmentManager, item.id.toString())
    }

    /**
     * Relaunches with the same intent, so the same extras drive a fresh fetch after an error.
     */
    private fun restart() {
        finish()
        startActivity(intent)
    }

    private fun setupViewModel() {
        // The error check wins first. A loading state with no data shows the loader. Loading with
        // cached data falls through to rendering, and a state with neither error nor data changes
        // nothing.
        movieDetailsViewModel.details.observe(this) {
            val error = it.error
            val details = it?.data

            if (!error.isNullOrBlank()) {
                binding.mainView.visibility = View.GONE
                binding.error.errorView.visibility = View.VISIBLE
            } else if (it.isLoading && details == null) showLoader(true)
            else if (details != null) {
                showLoader(false)
                updateDetails(details)
            }
        }
    }

    private fun fetchData() {
        val id = movieId
        if (id != null) {
            // Nothing is requested when movieId is null, leaving the loader visible.
            movieDetailsViewModel.fetchMovieDetails(this, id,this.hash!!,this.encrypted_hash!!)
        }
    }

    private fun showLoader(flag: Boolean) {
        if (flag) {
            binding.loader.root.show()
            binding.content.hide()
            binding.thumbnail.container.hide()
        } else {
            binding.loader.root.hide()
            binding.content.show()
            binding.thumbnail.container.show()
        }
    }

    /**
     * Fills every header view from the response. Optional parts are hidden rather than left blank:
     * runtime when null, genres when the text is empty, and quality when null or blank.
     */
    private fun updateDetails(details: MovieDetailsResponse) {
        Glide.with(this)
            .load(details.getBackdropUrl())
            .transform(CenterCrop())
            .into(binding.thumbnail.backdropImage)

        binding.header.titleText.text = details.title
        binding.header.overviewText.text = details.overview

        //handle year
        binding.header.yearText.text = details.getReleaseYear()

        //handle runtime
        details.runTime?.let {
            binding.header.runtimeText.text = it
        } ?: run { binding.header.runtimeText.visibility = View.GONE }

        //handle rating
        details.voteAverage.toString().let {
            if (it != "")
                binding.header.ratingText.text = it
            else
                binding.header.ratingLl.visibility = View.GONE
        }

        //handle genre
        details.getGenresAsText(10).let {
            if (it != "")
                binding.header.genresText.text = it
            else
                binding.header.genresText.visibility = View.GONE
        }

        // Replaces the similar-movies list with this response's results.
        similarMoviesItemsAdapter.submitList(details.similar.results)
        similarMoviesItemsAdapter.notifyDataSetChanged()

        binding.header.playLl.setOnClickListener {
            // The title comes from the view model's current value, while the id and players come
            // from the captured details. If the current value holds no data, the tap does nothing.
            movieDetailsViewModel.details.value?.data?.let { movieDetails ->
                val modal = ServersBottomSheet.newInstance(
                    details.id ,movieDetails.title ?: "",details.player1,details.player2
                )
                modal.show(supportFragmentManager, movieId.toString())
            }
        }
        binding.header.share.setOnClickListener {
            // Fills the share template with the title, the release year from the bottom-sheet data
            // and the app's package name.
            val message = String.format(getString(R.string.share_movie_msg),details.title,details.toMediaBsData().releaseYear,MyApplication.appContext.packageName)
            IntentUtility.startShareActivity(this@MovieDetailsActivity, getString(R.string.app_name), message)
        }

        binding.header.qualityText.text=details.quality
        if(details.quality.isNullOrBlank()){
            binding.header.quality.visibility=View.GONE
        }

        // Demo mode swaps playback and quality for store search links.
        if(Preferences().getIsDemo()) binding.header.showDemoLinks(details.title)
    }

    /**
     * Created when the activity is constructed, so it already exists when setupUI adds it. Tab
     * position 0 shows the similar-movies list, and every other position hides it.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab?.position == 0) {
                binding.similarMoviesList.show()
            } else
                binding.similarMoviesList.hide()
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }
}
