// Stand-in for org.alfonz.utility.NetworkUtility of the Alfonz library (org.alfonz:alfonz-utility,
// jcenter/JitPack only), which no registry here serves. Only isOnline, which the app calls.
package org.alfonz.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtility {
    private NetworkUtility() {}

    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
