/*
 * Holds two independent request states, top searches and search results, each a Resource updated
 * from an IO coroutine: loading first, then data or the exception message. Both ask the repository
 * for page 1 only.
 */
package com.app.data

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.data_models.Movie
import com.app.data_models.Resource
import com.app.network.models.MediaResponse
import com.app.network.models.PageResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchResultsViewModel @Inject constructor() : ViewModel() {

    /**
     * Typed to pages of Movie, while searchResults holds a MediaResponse.
     */
    val topSearches: MutableLiveData<Resource<PageResponse<Movie>>> = MutableLiveData(Resource(false, null, null))

    val searchResults: MutableLiveData<Resource<MediaResponse>> = MutableLiveData(Resource(false, null, null))

    fun fetchTopSearches() {
        viewModelScope.launch(Dispatchers.IO) {
            topSearches.postValue(topSearches.value!!.copy(isLoading = true))
            try {
                topSearches.postValue(topSearches.value!!.copy(isLoading = false, data = MediaRepository.fetchTopSearches(1)))
            } catch (e: Exception) {
                topSearches.postValue(topSearches.value!!.copy(isLoading = false, error = e.message))
                Log.d("FMOVIESx", e.message.toString())
            }
        }
    }

    /**
     * Each call starts its own coroutine, so overlapping queries each post a result and the last
     * to finish is what searchResults shows.
     */
    fun fetchSearchResults(query: String) {
        viewModelScope.launch(Dispatchers.IO) {
            searchResults.postValue(searchResults.value!!.copy(isLoading = true))
            try {
                searchResults.postValue(searchResults.value!!.copy(isLoading = false, data = MediaRepository.fetchSearchResults(query, 1)))
            } catch (e: Exception) {
                searchResults.postValue(searchResults.value!!.copy(isLoading = false, error = e.message))
                Log.d("FMOVIESx", e.message.toString())
            }
        }
    }
}
