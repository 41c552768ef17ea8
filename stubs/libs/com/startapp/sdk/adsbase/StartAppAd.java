// Stand-in for com.startapp.sdk.adsbase.StartAppAd of the StartApp ad SDK (com.startapp:inapp-sdk),
// which no registry here serves. It shows no ads; calls are only logged.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static void disableSplash() {
        Log.d("StartAppAd", "disableSplash");
    }

    public static void showAd(Context context) {
        // Only logs under the tag StartAppAd; the real SDK shows an ad.
        Log.d("StartAppAd", "showAd");
    }
}
