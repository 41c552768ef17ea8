/*
 * Loads movie details on the IO dispatcher through three network calls made in order, and
 * publishes the loading, data and error states through the details LiveData.
 */
package com.app.data

import android.app.Activity
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.data_models.Resource
import com.app.network.models.MovieDetailsResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MovieDetailsViewModel @Inject constructor(): ViewModel() {

    /**
     * Starts with isLoading false, no data and no error; each later post copies the current value
     * and changes only some fields.
     */
    val details = MutableLiveData(Resource<MovieDetailsResponse>(false, null, null))

    /**
     * hash and encrypted_hash become the id and vrf for fetchHtmlSeasons, while id goes to both
     * API calls.
     */
    fun fetchMovieDetails(activity: Activity, id: Long, hash: String, encrypted_hash: String) {

        viewModelScope.launch(Dispatchers.IO) {
            details.postValue(details.value!!.copy(isLoading = true))
            try {
                val html = MediaRepository.fetchHtmlSeasons(hash, encrypted_hash)
                // The parsed seasons are sent to the API; the response itself is not used here
                MediaRepository.fetchParseSeasons(id, html.html)
                val response = MediaRepository.fetchMovieDetails(id)
                details.postValue(details.value!!.copy(data = response, error = null, isLoading = false))
            } catch (e: Exception) {
                // Any exception from the three calls lands here; any earlier data is kept, and
                // only error and isLoading change.
                details.postValue(details.value!!.copy(error = e.message, isLoading = false))
                Log.d("FMOVIESxw", e.message.toString())
            }
        }
    }
}
