// Stand-in for com.startapp.sdk.adsbase.StartAppSDK of the StartApp ad SDK (com.startapp:inapp-sdk),
// which no registry here serves. It only records the call; no ad service is set up.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    public static void init(Context context, String appId) {
        // Only logs; the real SDK initializes its ad service.
        Log.d("StartAppSDK", "init " + appId);
    }
}
