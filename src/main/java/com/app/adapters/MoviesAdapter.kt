package com.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.data_models.Movie
import com.app.databinding.ItemMediaBinding
import com.app.extensions.getPosterUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class MoviesAdapter(private val onItemClick: (Movie) -> Unit) :
    ListAdapter<Movie, MoviesAdapter.MovieViewHolder>(MovieDiffCallback()) {

    class MovieViewHolder(val binding: ItemMediaBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieViewHolder =
        MovieViewHolder(ItemMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MovieViewHolder, position: Int) {
        val movie = getItem(position)
        Glide.with(holder.binding.posterImage)
            .load(movie.getPosterUrl())
            .transform(CenterCrop())
            .into(holder.binding.posterImage)
        holder.binding.posterImage.clipToOutline = true
        holder.itemView.setOnClickListener { onItemClick(movie) }
    }
}

private class MovieDiffCallback : DiffUtil.ItemCallback<Movie>() {
    override fun areItemsTheSame(oldItem: Movie, newItem: Movie) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Movie, newItem: Movie) = oldItem == newItem
}
