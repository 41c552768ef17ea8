/*
 * Loads categories on the IO dispatcher and publishes them through one LiveData of Resource. Each
 * update is a copy of the current value with the loading flag, data or error changed.
 */
package com.app.data

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.data_models.Resource
import com.app.network.models.CategoriesResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategoriesViewModel @Inject constructor() : ViewModel() {

    /**
     * Starts non-null, not loading, with no data or error, so the value!! reads below have a value
     * to copy.
     */
    val details: MutableLiveData<Resource<CategoriesResponse>> = MutableLiveData(Resource(false, null, null))

    fun fetchCategories() {
        viewModelScope.launch(Dispatchers.IO) {
            details.postValue(details.value!!.copy(isLoading = true))
            try {
                details.postValue(details.value!!.copy(isLoading = false, data = MediaRepository.fetchCategories()))
            } catch (e: Exception) {
                // Only the loading flag and error change, so data from an earlier load is kept.
                details.postValue(details.value!!.copy(isLoading = false, error = e.message))
                Log.d("FMOVIESx", e.message.toString())
            }
        }
    }
}
