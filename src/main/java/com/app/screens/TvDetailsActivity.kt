/*
 * Shows one TV show: a header, the backdrop, a season picker with its episodes, and similar shows,
 * switched by two tabs. The show id and hashes come from intent extras. onCreate builds the UI,
 * observes details and season details, then fetches the details. When details arrive they fill the
 * header and the similar list and pick a season, whose fetch feeds the episodes list. Favourites
 * and each show's chosen season are kept through Preferences. Demo mode swaps the header's play
 * controls for demo links and blocks episode playback.
 */
package com.app.screens

import android.graphics.Rect
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.app.MyApplication
import com.app.R
import com.app.adapters.EpisodeItemsAdapter
import com.app.adapters.MediaItemsAdapter
import com.app.data.TvShowDetailsViewModel
import com.app.data_models.Episode
import com.app.data_models.Media
import com.app.databinding.ActivityTvDetailsScreenBinding
import com.app.extensions.getBackdropUrl
import com.app.extensions.getFirstAirDate
import com.app.extensions.getGenresAsText
import com.app.extensions.hide
import com.app.extensions.initialSeasonIndex
import com.app.extensions.show
import com.app.extensions.showDemoLinks
import com.app.extensions.toMediaBsData
import com.app.network.models.TvDetailsResponse
import com.app.utility.IntentUtility
import com.app.utility.Preferences
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TvDetailsActivity : AppCompatActivity() {
    private val tvShowDetailsViewModel by viewModels<TvShowDetailsViewModel>()

    /**
     * Read from the extras on each access. getLong returns 0 for a missing key, so this is null
     * only when there are no extras at all.
     */
    private val tvId: Long?
        get() = intent.extras?.getLong("id")

    private val hash: String?
        get() = intent.extras?.getString("hash")

    private val encrypted_hash: String?
        get() = intent.extras?.getString("encrypted_hash")

    lateinit var binding: ActivityTvDetailsScreenBinding
    private lateinit var episodesAdapter: EpisodeItemsAdapter
    private lateinit var similarTvsAdapter: MediaItemsAdapter

    /**
     * Whether the show is a favourite; read back from Preferences after each toggle.
     */
    private var inFav: Boolean = false
    // Set from the "scroll" extra; cleared once the episodes have been scrolled to.
    private var scroll: Boolean = false
    /**
     * Filled when details arrive; the picker and showSeason both index into this list.
     */
    private var seasons: List<TvDetailsResponse.Season> = emptyList()
    /**
     * Stays -1 until a season is shown; it is passed to the picker as the current choice.
     */
    private var selectedSeasonIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTvDetailsScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing extras or a missing key give false.
        scroll = intent.extras?.getBoolean("scroll") ?: false

        setupUI()
        setupViewModel()
        fetchData()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.menusTabLayout.removeOnTabSelectedListener(tabSelectedListener)
    }

    private fun setupUI() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Starts in the loading state: only the loader is visible until details arrive.
        binding.loader.root.show()
        binding.content.hide()
        binding.thumbnail.container.hide()

        binding.header.overviewText.setOnClickListener {
            // One tap expands the overview and then turns off taps, so it stays expanded.
            binding.header.overviewText.maxLines = 500
            binding.header.overviewText.isClickable = false
        }

        // Episodes have their own play, so the header has none.
        binding.header.playLl.hide()

        binding.menusTabLayout.addOnTabSelectedListener(tabSelectedListener)

        episodesAdapter = EpisodeItemsAdapter(this::handleEpisodeClick)
        binding.episodesList.adapter = episodesAdapter
        // Nested scrolling is off in both lists, so they move with the outer content scroll.
        binding.episodesList.isNestedScrollingEnabled = false

        similarTvsAdapter = MediaItemsAdapter(this::handleTvClick)
        binding.similarTvsList.adapter = similarTvsAdapter
        binding.similarTvsList.isNestedScrollingEnabled = false
        // Hidden at first because tab 0, the episodes, is shown first.
        binding.similarTvsList.hide()

        binding.seasonPicker.setOnClickListener {
            // The picker gets the season names and the current index. A pick saves that season's
            // number for this show, then shows the season. For example, picking index 1 of
            // ["Season 1", "Season 2"] stores the seasonNumber of the second entry.
            val picker = ItemPickerFragment.newInstance(ArrayList(seasons.map { it.name }), selectedSeasonIndex)
            picker.onItemPicked = { index ->
                Preferences().setSelectedSeason(tvId, seasons[index].seasonNumber)
                showSeason(index)
            }
            picker.show(supportFragmentManager, "season_picker")
        }

        binding.error.retryBtn.setOnClickListener {
            // Retry restarts the activity with the same intent, so the extras carry over and a new
            // view model fetches again.
            restart()
        }

        setupMyList()
    }

    private fun setupMyList() {
        inFav = Preferences().inFav(tvId.toString())
        // Each drawable animates one way. The icon starts as crossToTick for a favourite and
        // tickToCross otherwise.
        val tickToCross = resources.getDrawable(R.drawable.avd_tick_to_cross) as AnimatedVectorDrawable
        val crossToTick = resources.getDrawable(R.drawable.avd_cross_to_tick) as AnimatedVectorDrawable
        var current = if (inFav) crossToTick else tickToCross

        binding.header.myListIcon.setImageDrawable(current)
        binding.header.myList.setOnClickListener {
            // After the toggle the state is read back. A show that is now a favourite plays
            // tickToCross, and one that is no longer a favourite plays crossToTick.
            current = tickToCross
            if (inFav) Preferences().removeFav(tvId.toString()) else Preferences().addFav(tvId.toString())
            inFav = Preferences().inFav(tvId.toString())
            if (!inFav) current = crossToTick
            binding.header.myListIcon.setImageDrawable(current)
            current.start()
        }
    }

    private fun handleEpisodeClick(episode: Episode) {
        // Demo mode offers no playback.
        if (Preferences().getIsDemo()) return
        // The title comes from the latest details value and is empty if none has loaded yet.
        val title = tvShowDetailsViewModel.details.value?.data?.name ?: ""
        val modal = ServersBottomSheet.newInstance(episode.id, title, episode.player1, episode.player2)
        modal.show(supportFragmentManager, episode.id.toString())
    }

    private fun handleTvClick(item: Media) {
        // The similar list only ever holds Media.Tv items, since updateDetails builds it that way,
        // so the cast holds.
        val modal = MediaDetailsBottomSheet.newInstance((item as Media.Tv).toMediaBsData())
        modal.show(supportFragmentManager, item.id.toString())
    }

    private fun restart() {
        finish()
        startActivity(intent)
    }

    private fun setupViewModel() {
        // A non-blank error takes priority and swaps the main view for the error view. A loading
        // state with no details shows the loader. Any state with details, even one still loading,
        // fills the screen.
        tvShowDetailsViewModel.details.observe(this) {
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

        tvShowDetailsViewModel.seasonDetails.observe(this) {
            val season = it.data
            // Season loading uses its own loader in the tab area, separate from the full-screen
            // one.
            if (it.isLoading) {
                binding.tabContentLoader.show()
            } else {
                binding.tabContentLoader.hide()
                if (season != null) {
                    episodesAdapter.submitList(season.episodes)
                    // The scroll runs only once the episodes are submitted, on the first season
                    // result that has data.
                    if (scroll) scrollToEpisodes()
                }
            }
        }
    }

    private fun fetchData() {
        // Nothing is fetched without extras. When an id is present, both hash extras must be
        // present too, or the !! throws.
        val id = tvId
        if (id != null) {
            tvShowDetailsViewModel.fetchTvShowDetails(id, this.hash!!, this.encrypted_hash!!)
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

    private fun updateDetails(details: TvDetailsResponse) {
        Glide.with(this)
            .load(details.getBackdropUrl())
            .transform(CenterCrop())
            .into(binding.thumbnail.backdropImage)

        binding.header.titleText.text = details.name
        binding.header.overviewText.text = details.overview
        binding.header.yearText.text = details.getFirstAirDate()
        // The TV model has no runtime, so the runtime text is hidden.
        binding.header.runtimeText.visibility = View.GONE

        details.voteAverage.toString().let {
            if (it != "")
                binding.header.ratingText.text = it
            else
                binding.header.ratingLl.visibility = View.GONE
        }

        // Up to 10 genre names are shown. When no id is known the text is empty and the genres
        // view is hidden.
        details.getGenresAsText(10).let {
            if (it != "")
                binding.header.genresText.text = it
            else
                binding.header.genresText.visibility = View.GONE
        }

        // The quality badge is set, then hidden when quality is null or blank.
        binding.header.qualityText.text = details.quality
        if (details.quality.isNullOrBlank()) {
            binding.header.quality.visibility = View.GONE
        }
        // In demo mode, showDemoLinks hides the play row and the quality badge set above, and
        // shows the demo links instead.
        if (Preferences().getIsDemo()) binding.header.showDemoLinks(details.name)

        binding.header.share.setOnClickListener {
            // share_serie_msg is filled with the show name and then the app's package name.
            val message = String.format(getString(R.string.share_serie_msg), details.name, MyApplication.appContext.packageName)
            IntentUtility.startShareActivity(this@TvDetailsActivity, getString(R.string.app_name), message)
        }

        // Similar shows are converted from TvShow to Media.Tv so MediaItemsAdapter can list them
        // and handleTvClick can cast them back.
        similarTvsAdapter.submitList(details.similar.results.map {
            Media.Tv(it.id, it.name, it.firstAirDate, it.backdropPath, it.posterPath, it.voteAverage,
                it.genreIds, it.overview, it.hash, it.encrypted_hash, it.premium, it.quality)
        })

        // A remembered season number of 0 counts as none remembered.
        seasons = details.seasons
        // The remembered season is looked up by number. For example, with seasons numbered 1, 2,
        // 3, a remembered 3 gives index 2. A remembered 5 gives -1, which falls back to
        // initialSeasonIndex.
        val remembered = Preferences().getSelectedSeason(tvId)
        val rememberedIndex = seasons.indexOfFirst { remembered != 0 && it.seasonNumber == remembered }
        showSeason(if (rememberedIndex != -1) rememberedIndex else details.initialSeasonIndex)
    }

    private fun showSeason(index: Int) {
        // -1: the show has no seasons.
        if (index < 0) return
        // The index is kept so the picker opens on the current season.
        selectedSeasonIndex = index
        binding.selectedSeasonText.text = seasons[index].name
        // tvId is non-null here, because seasons are only filled from details that fetchData
        // requested with an id.
        tvShowDetailsViewModel.fetchTvShowSeasonDetails(tvId!!, seasons[index].seasonNumber)
    }

    private fun scrollToEpisodes() {
        scroll = false
        // Posting waits for a layout pass, so the tab layout's position has been measured.
        binding.content.post {
            val rect = Rect()
            binding.menusTabLayout.getDrawingRect(rect)
            // Converts the tab layout's rect into the scroll content's coordinates, so rect.top is
            // its offset within the content. The scroll then brings the tabs to the top.
            binding.content.offsetDescendantRectToMyCoords(binding.menusTabLayout, rect)
            binding.content.scrollTo(0, rect.top)
        }
    }

    /**
     * Kept as a single property so the same instance is added in setupUI and removed in onDestroy.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Tab 0 shows the episodes of the chosen season, tab 1 the similar shows.
            if (tab?.position == 0) {
                binding.seasonPicker.show()
                binding.episodesList.show()
                binding.similarTvsList.hide()
            } else {
                binding.seasonPicker.hide()
                binding.episodesList.hide()
                binding.similarTvsList.show()
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }
}
