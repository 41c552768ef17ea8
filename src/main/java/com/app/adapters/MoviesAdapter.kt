/*
 * Shows a plain list of movies as posters: every row uses PosterViewHolder, and binding hands it
 * the poster URL plus a tap action for that movie. MovieDiffCallback matches rows by id and
 * compares content by equality; PagedMoviesAdapter reuses it.
 */
package com.app.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.app.data_models.Movie
import com.app.extensions.getPosterUrl

class MoviesAdapter(private val onItemClick: (Movie) -> Unit) :
    ListAdapter<Movie, PosterViewHolder>(MovieDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PosterViewHolder.inflate(parent)

    override fun onBindViewHolder(holder: PosterViewHolder, position: Int) {
        val movie = getItem(position)
        holder.bind(movie.getPosterUrl()) { onItemClick(movie) }
    }
}

internal class MovieDiffCallback : DiffUtil.ItemCallback<Movie>() {
    override fun areItemsTheSame(oldItem: Movie, newItem: Movie) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Movie, newItem: Movie) = oldItem == newItem
}
