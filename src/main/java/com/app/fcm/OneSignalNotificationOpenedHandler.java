/*
 * Handles a tap on a push notification by turning the notification's URL into query parameters and
 * opening the matching details screen. The URL comes from the launch URL, replaced by a url, URL
 * or launchURL key in the additional data; its query pairs are decoded, and type, id, hash and
 * encrypted_hash are forwarded as intent extras. Every failure along the way is caught, and the
 * main bottom-navigation screen is started instead.
 */
package com.app.fcm;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import com.app.MyApplication;
import com.app.screens.BottomNavActivity;
import com.app.screens.MovieDetailsActivity;
import com.app.screens.TvDetailsActivity;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OneSignalNotificationOpenedHandler implements OneSignal.OSNotificationOpenedHandler {

    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        // A static application context; starting activities from it needs FLAG_ACTIVITY_NEW_TASK,
        // which every intent here sets.
        Context context = MyApplication.appContext;
        try {
            String url = null;
            OSNotification notification = result.getNotification();
            String launchURL = notification.getLaunchURL();
            JSONObject data = notification.getAdditionalData();

            if (launchURL != null) {
                url = launchURL;
            }
            // Keys are checked in the order url, URL, launchURL; the first present one replaces
            // the launch URL, so additional data wins over it.
            if (data != null) {
                if (data.has("url")) {
                    url = data.getString("url");
                } else if (data.has("URL")) {
                    url = data.getString("URL");
                } else if (data.has("launchURL")) {
                    url = data.getString("launchURL");
                }
            }

            // Strips a fixed prefix, then splits on &. Example: a remaining query of
            // type=movie&id=42&hash=ab gives the pairs type=movie, id=42 and hash=ab, and
            // Long.valueOf later turns 42 into the long extra 42.
            String[] extras = url.replace("https://google.com?", "").split("&");
            Map<String, String> queryPairs = new LinkedHashMap<>();
            for (String parts : extras) {
                // Splits at the first =, so a value may itself contain =; a piece with no = gives
                // -1, substring throws, and control lands in the catch. A repeated key keeps its
                // last value.
                int position = parts.indexOf("=");
                queryPairs.put(URLDecoder.decode(parts.substring(0, position), "UTF-8"), URLDecoder.decode(parts.substring(position + 1), "UTF-8"));
            }
            String type = queryPairs.get("type");
            String id = queryPairs.get("id");
            String hash = queryPairs.get("hash");
            String encrypted_hash = queryPairs.get("encrypted_hash");
            // A missing type or id, or a non-numeric id, falls to the main screen below; any other
            // type value opens nothing.
            if (type.equals("movie")) {
                Intent intent = new Intent(context, MovieDetailsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("id", Long.valueOf(id));
                intent.putExtra("hash", hash);
                intent.putExtra("encrypted_hash", encrypted_hash);
                // Any parent activities declared for MovieDetailsActivity are placed beneath it,
                // so Back returns through them.
                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
                taskStackBuilder.addNextIntentWithParentStack(intent);
                // Request code 0 with FLAG_UPDATE_CURRENT lets a later tap reuse this pending
                // intent with fresh extras; FLAG_IMMUTABLE stops the receiver from changing it.
                // send starts it at once.
                PendingIntent resultPendingIntent = taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                resultPendingIntent.send();
            } else if (type.equals("serie")) {
                Intent intent = new Intent(context, TvDetailsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("id", Long.valueOf(id));
                intent.putExtra("hash", hash);
                intent.putExtra("encrypted_hash", encrypted_hash);
                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
                taskStackBuilder.addNextIntentWithParentStack(intent);
                PendingIntent resultPendingIntent = taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                resultPendingIntent.send();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure (no URL, a broken one, a failed send) the app's main screen opens
            // instead; NEW_TASK is needed because the start comes from the application context.
            Intent intent = new Intent(context, BottomNavActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

}
