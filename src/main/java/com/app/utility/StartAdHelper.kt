package com.app.utility

import com.app.MyApplication
import com.startapp.sdk.adsbase.StartAppAd

/**
 * Counts taps in Preferences and shows an interstitial on every INTERSTITIAL_INTERVAL-th one.
 */
class StartAdHelper {

    companion object {
        private const val INTERSTITIAL_INTERVAL = 5
    }

    fun checkAd() {
        val preferences = Preferences()
        val counter = preferences.interstitialCounter
        if (counter >= INTERSTITIAL_INTERVAL) {
            StartAppAd.showAd(MyApplication.appContext)
            // Reset to 1, not 0, so the ad comes every fifth call: 1→2→3→4→5, then 5 shows it.
            preferences.interstitialCounter = 1
        } else {
            preferences.interstitialCounter = counter + 1
        }
    }
}
