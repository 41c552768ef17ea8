/*
 * Pages movies into PosterViewHolder rows, matched by id through the MovieDiffCallback shared with
 * MoviesAdapter; each bound row gets the movie's poster URL and a tap action capturing that movie.
 */
package com.app.adapters

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.app.data_models.Movie
import com.app.extensions.getPosterUrl

class PagedMoviesAdapter(private val onItemClick: (Movie) -> Unit) :
    PagingDataAdapter<Movie, PosterViewHolder>(MovieDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PosterViewHolder.inflate(parent)

    override fun onBindViewHolder(holder: PosterViewHolder, position: Int) {
        // Null only for a placeholder, which keeps whatever the holder showed before.
        val movie = getItem(position) ?: return
        holder.bind(movie.getPosterUrl()) { onItemClick(movie) }
    }
}
