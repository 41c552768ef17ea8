package com.app.adapters

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.app.data_models.Episode
import com.app.databinding.ItemEpisodeBinding
import com.app.extensions.stillUrl
import com.app.extensions.hide
import com.app.extensions.show
import com.app.utility.Preferences
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class EpisodeItemViewHolder internal constructor(
    private val binding: ItemEpisodeBinding,
    private val onItemClick: (Episode) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(episode: Episode, position: Int) {

        // For example, episode 3 named "Pilot" gives "3. Pilot".
        val title = "${episode.episodeNumber}. ${episode.name}"
        val stillUrl = episode.stillUrl

        Glide.with(binding.stillImage)
            .load(stillUrl)
            .transform(CenterCrop())
            .into(binding.stillImage)
        binding.stillImage.clipToOutline = true

        binding.nameText.text = title
        binding.seasonNumber.text = "Season ${episode.seasonNumber}"
        binding.ratingText.text = "${episode.voteAverage}"
        // A blank overview hides the text view instead of showing empty space.
        // A recycled row may have been hidden for another episode, so a shown overview is made visible.
        if (!episode.overview.isBlank()) {
            binding.overviewText.text = episode.overview
            binding.overviewText.show()
        } else
            binding.overviewText.hide()

        binding.root.setOnClickListener {
            onItemClick(episode)
        }

        // Progress is drawn only for episodes marked as played and with a stored percentage above
        // zero; a recycled row first drops the bar and dimming of the episode it showed before.
        binding.progress.isVisible = false
        binding.stillImage.alpha = 1F
        if (Preferences().getPostPlayed(episode.id.toString())) {
            val postPlayedPercentage = Preferences().getPostPlayedPercentage(episode.id.toString())
            // A played episode at zero percent keeps its default look.
            if (postPlayedPercentage > 0) {
                binding.progress.progress = postPlayedPercentage
                binding.progress.isVisible = true
                // Dims the still so the progress bar stands out on a watched episode.
                binding.stillImage.alpha = 0.3F
            }
        }
    }
}
