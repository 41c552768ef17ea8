/*
 * Sets up app-wide services once per process: it forces dark mode, publishes the application
 * context through the companion object, turns on Firebase Analytics, starts OneSignal push and
 * starts the StartApp ad SDK with its splash ad disabled. The OneSignal user id is saved to
 * Preferences right after setup, and again whenever a subscription change reports the device as
 * subscribed.
 */
package com.app

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.app.fcm.OneSignalNotificationOpenedHandler
import com.app.utility.Preferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.onesignal.OSSubscriptionObserver
import com.onesignal.OneSignal
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApplication: Hilt_MyApplication() {

    companion object {
        /**
         * Assigned in onCreate, so reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context
    }

    /** OneSignal holds its observers by weak reference only, so the app keeps its own. */
    private lateinit var subscriptionObserver: OSSubscriptionObserver

    override fun onCreate() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        super.onCreate()
        appContext = applicationContext
        FirebaseAnalytics.getInstance(applicationContext)
            .setAnalyticsCollectionEnabled(true)
        val oneSignalAppId = getString(R.string.onesignal_app_id)
        initOneSignal(oneSignalAppId)
        StartAppSDK.init(appContext, appContext.getString(R.string.ads_app_id))
        StartAppAd.disableSplash()
    }

    fun initOneSignal(oneSignalAppId: String) {
        // An empty app id skips all OneSignal setup, so no id is saved and subscriptionObserver is
        // never assigned.
        if (oneSignalAppId != "") {
            // OneSignal Initialization
            OneSignal.initWithContext(applicationContext)
            OneSignal.setAppId(oneSignalAppId)
            OneSignal.setNotificationOpenedHandler(OneSignalNotificationOpenedHandler())
            // Subscription Observer
            subscriptionObserver = OSSubscriptionObserver { stateChanges ->
                if (stateChanges.to.isSubscribed)
                    saveOneSignalUserId(stateChanges.to.userId)
            }
            OneSignal.addSubscriptionObserver(subscriptionObserver)
            // Get playerid From User Device
            val deviceState = OneSignal.getDeviceState()
            // Saves the id the device already has, since the observer only reports later changes;
            // the !! throws if getDeviceState returns null.
            saveOneSignalUserId(deviceState!!.userId)
        }
    }

    private fun saveOneSignalUserId(userId: String?) {
        // A null id writes nothing and leaves any previously stored id in place.
        userId?.let {
            Preferences().setOneSignalUserId(userId)
        }
    }

}
