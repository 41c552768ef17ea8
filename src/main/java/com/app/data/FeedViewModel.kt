/*
 * Loads the feed on the IO dispatcher and publishes it as a Resource in feed: first a loading
 * state, then either the data or the exception message. Each step copies the current value, so
 * fields it does not name carry over.
 */
package com.app.data

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.data_models.FeedItem
import com.app.data_models.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedViewModel @Inject constructor() : ViewModel() {

    val feed: MutableLiveData<Resource<List<FeedItem>>> = MutableLiveData(Resource(false, null, null))

    fun fetchFeed() {
        viewModelScope.launch(Dispatchers.IO) {
            feed.postValue(feed.value!!.copy(isLoading = true))
            try {
                feed.postValue(feed.value!!.copy(isLoading = false, data = MediaRepository.fetchFeed()))
            } catch (e: Exception) {
                feed.postValue(feed.value!!.copy(isLoading = false, error = e.message))
                Log.d("FMOVIESx", e.message.toString())
            }
        }
    }
}
