/*
 * Loads a show's details and one season's details into two Resource LiveData, each from its own IO
 * coroutine. Details need a chain first: the season HTML is fetched with the hash pair, handed to
 * the parse call with the show id, and only then are details fetched. A failure anywhere stops the
 * chain and posts its message.
 */
package com.app.data

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.data_models.Resource
import com.app.network.models.TvDetailsResponse
import com.app.network.models.TvSeasonDetailsResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TvShowDetailsViewModel @Inject constructor(): ViewModel() {

    val details = MutableLiveData(Resource<TvDetailsResponse>(false, null, null))

    val seasonDetails = MutableLiveData(Resource<TvSeasonDetailsResponse>(false, null, null))

    fun fetchTvShowDetails(id: Long, hash: String, encrypted_hash: String) {

        viewModelScope.launch(Dispatchers.IO) {
            details.postValue(details.value!!.copy(isLoading = true))
            try {
                // Same order as the movie details: html seasons, then parse, then the details.
                val html = MediaRepository.fetchHtmlSeasons(hash, encrypted_hash)
                // Its result is not used; a throw here skips the details fetch below.
                MediaRepository.fetchParseSeasons(id, html.html)
                val response = MediaRepository.fetchTvShowDetails(id)
                // error is cleared so a retry that succeeds hides an earlier failure.
                details.postValue(details.value!!.copy(data = response, error = null, isLoading = false))
            } catch (e: Exception) {
                details.postValue(details.value!!.copy(error = e.message, isLoading = false))
                Log.d("FMOVIESxw", e.message.toString())
            }
        }
    }

    fun fetchTvShowSeasonDetails(id: Long, seasonNumber: Int) {

        viewModelScope.launch(Dispatchers.IO) {
            seasonDetails.postValue(seasonDetails.value!!.copy(isLoading = true))
            try {
                val response = MediaRepository.fetchTvShowSeasonDetails(id, seasonNumber)
                // Season details need no parse step, only the show id and season number.
                seasonDetails.postValue(seasonDetails.value!!.copy(data = response, error = null, isLoading = false))
            } catch (e: Exception) {
                seasonDetails.postValue(seasonDetails.value!!.copy(error = e.message, isLoading = false))
                Log.d("FMOVIESxw", e.message.toString())
            }
        }
    }
}
