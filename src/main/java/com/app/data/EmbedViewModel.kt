/*
 * Resolves the two player links for a post and publishes the resulting Players, or an error,
 * through a Resource LiveData. When fetchAll is set, it first fetches and parses season HTML using
 * hash and encrypted_hash. It then reloads the post's details and takes its player values;
 * otherwise the players passed in are used. Each non-blank player becomes an embed URL, and both
 * URLs go to fetchFullEmbedLink, whose success flag decides the outcome.
 */
package com.app.data

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.data_models.Players
import com.app.data_models.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmbedViewModel @Inject constructor() : ViewModel() {

    /**
     * The initial value must be non-null, since every update copies details.value.
     */
    val details: MutableLiveData<Resource<Players>> = MutableLiveData(Resource(false, null, null))

    fun fetchEmbedDetails(
        postId: Long,
        postTitle: String,
        player1: String,
        player2: String,
        fetchAll: Boolean,
        hash: String,
        encrypted_hash: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            details.postValue(details.value!!.copy(isLoading = true))
            try {

                var finalPlayer1: String = player1
                var finalPlayer2: String = player2

                if (fetchAll){
                    val htmlSeasons = MediaRepository.fetchHtmlSeasons(hash, encrypted_hash)
                    // The parse step runs before fetchMovieDetails, and its return value is not
                    // read.
                    MediaRepository.fetchParseSeasons(postId, htmlSeasons.html)
                    val movieOrSerie = MediaRepository.fetchMovieDetails(postId)

                    finalPlayer1 = movieOrSerie.player1
                    finalPlayer2 = movieOrSerie.player2
                }

                // A blank player gives an empty link without a network call.
                val link1 = if (finalPlayer1.isBlank()) "" else MediaRepository.fetchEmbedLink(finalPlayer1).url
                val link2 = if (finalPlayer2.isBlank()) "" else MediaRepository.fetchEmbedLink(finalPlayer2).url

                val results = MediaRepository.fetchFullEmbedLink(postId, postTitle, link1, link2)

                // On failure the error is set to the fixed text "Error" and any earlier data
                // stays.
                if (!results.success) {
                    details.postValue(details.value!!.copy(isLoading = false, error = "Error"))
                    return@launch
                }
                details.postValue(details.value!!.copy
                    (
                    isLoading = false,
                    data = Players
                        (
                        player1 = results.player1,
                        player2 = results.player2,
                        playerName = results.playerName,
                        playerPackageName = results.playerPackageName,
                        playerPackageVersion = results.playerPackageVersion,
                        playerIcon = results.playerIcon
                    )
                ))
            } catch (e: Exception) {
                details.postValue(details.value!!.copy(isLoading = false, error = e.message))
                Log.d("FMOVIESxw", e.message.toString())
            }
        }
    }
}
