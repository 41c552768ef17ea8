/*
 * Wraps the app's default SharedPreferences with typed getters and setters for counters,
 * registration tokens, account flags, contact details and per-title playback state. Most keys come
 * from string resources through mContext, while per-title entries build keys by appending a suffix
 * such as "_duration" to an id. The watchlist is one string of ids, each wrapped in '#', which
 * inFav, addFav and removeFav read and rewrite. Passwords pass through md5 before storage, so the
 * stored value is a hex digest.
 */
package com.app.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.app.MyApplication;
import com.app.R;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Preferences {

    private Context mContext;
    private SharedPreferences mSharedPreferences;

    /**
     * Reads the static MyApplication.appContext at construction, so it must already be set; every
     * instance shares the same default preferences file.
     */
    public Preferences() {
        this.mContext = MyApplication.appContext;
        this.mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    public void clearPreferences() {
        // Removes every key in the default file, including watchlist and per-title entries;
        // apply() updates memory at once and writes to disk in the background.
        mSharedPreferences.edit().clear().apply();
    }

    public int getInterstitialCounter() {
        // The key text comes from a string resource, so changing that resource value leaves
        // earlier stored counts under the old key.
        String key = mContext.getString(R.string.prefs_key_interstitial_counter);
        // Starts at 1 when unset, unlike the other counters, which start at 0.
        return mSharedPreferences.getInt(key, 1);
    }

    public void setInterstitialCounter(int counter) {
        String key = mContext.getString(R.string.prefs_key_interstitial_counter);
        mSharedPreferences.edit().putInt(key, counter).apply();
    }

    public int getInAppReviewDialogCounter() {
        String key = mContext.getString(R.string.prefs_key_inapp_review_dialog_counter);
        return mSharedPreferences.getInt(key, 0);
    }

    public void setInAppReviewDialogCounter(int counter) {
        String key = mContext.getString(R.string.prefs_key_inapp_review_dialog_counter);
        mSharedPreferences.edit().putInt(key, counter).apply();
    }

    public int getRateAppPromptCounter() {
        String key = mContext.getString(R.string.prefs_key_rate_app_prompt_counter);
        return mSharedPreferences.getInt(key, 0);
    }

    public void setRateAppPromptCounter(int counter) {
        String key = mContext.getString(R.string.prefs_key_rate_app_prompt_counter);
        mSharedPreferences.edit().putInt(key, counter).apply();
    }

    public String getFcmRegistrationToken() {
        String key = mContext.getString(R.string.prefs_key_fcm_registration_token);
        // An empty string, not null, means no token has been stored.
        return mSharedPreferences.getString(key, "");
    }

    public void setFcmRegistrationToken(String token) {
        String key = mContext.getString(R.string.prefs_key_fcm_registration_token);
        mSharedPreferences.edit().putString(key, token).apply();
    }

    public String getOneSignalUserId() {
        String key = mContext.getString(R.string.prefs_key_one_signal_user_id);
        return mSharedPreferences.getString(key, "");
    }

    public void setOneSignalUserId(String userId) {
        String key = mContext.getString(R.string.prefs_key_one_signal_user_id);
        mSharedPreferences.edit().putString(key, userId).apply();
    }

    public String getWatchlistIds() {
        String key = mContext.getString(R.string.prefs_key_watchlist_posts);
        return mSharedPreferences.getString(key, "");
    }

    public void setWatchlistIds(String ids) {
        String key = mContext.getString(R.string.prefs_key_watchlist_posts);
        mSharedPreferences.edit().putString(key, ids).apply();
    }

    public void setWatchlistReload(Boolean reload) {
        String key = mContext.getString(R.string.prefs_key_watchlist_reload);
        mSharedPreferences.edit().putBoolean(key, reload).apply();
    }

    public boolean getWatchlistReload() {
        String key = mContext.getString(R.string.prefs_key_watchlist_reload);
        return mSharedPreferences.getBoolean(key, false);
    }

    //WATCHLIST
    public boolean inFav(String id) {
        String idToCheck = getWatchlistIds();

        // The '#' on both sides stops partial matches: with "#12##34#", id "2" looks for "#2#" and
        // is not found.
        if (idToCheck.contains("#" + id + "#")) {
            return true;
        }
        return false;
    }

    /**
     * Toggles rather than only adds: an id already present is removed, otherwise appended, and the
     * return reports membership after the change, so true means it was added.
     */
    public boolean addFav(String id) {
        String idToCheck = getWatchlistIds();

        String fav_id = "#" + id + "#";

        if (idToCheck.contains(fav_id)) {
            // replace drops every copy of the wrapped id, so duplicates vanish together.
            idToCheck = idToCheck.replace(fav_id, "");
        } else {
            idToCheck += fav_id;
        }
        setWatchlistIds(idToCheck);
        // Raises the reload flag, which stays true until setWatchlistReload(false) is called.
        setWatchlistReload(true);
        return inFav(id);
    }

    public boolean removeFav(String id) {
        String idToCheck = getWatchlistIds();

        String fav_id = "#" + id + "#";

        // Leaves the string unchanged if the id is absent, yet the reload flag is still raised.
        idToCheck = idToCheck.replace(fav_id, "");

        setWatchlistIds(idToCheck);
        setWatchlistReload(true);
        return inFav(id);
    }

    //WATCHED SECTION
    public long getVideoDuration(String id) {
        // Per-title keys are the id plus a suffix, e.g. id "77" gives "77_duration"; a null id
        // becomes "null_duration" by string concatenation.
        String key = id + "_duration";
        return mSharedPreferences.getLong(key, 0);
    }

    public void setVideoDuration(String id, long duration) {
        String key = id + "_duration";
        mSharedPreferences.edit().putLong(key, duration).apply();
    }

    /**
     * Stores the passed flag as given, so passing false clears the played mark.
     */
    public void setPostPlayed(String post_id, boolean episode) {
        String key = post_id + "_played";
        mSharedPreferences.edit().putBoolean(key, episode).apply();
    }

    public boolean getPostPlayed(String post_id) {
        String key = post_id + "_played";
        return mSharedPreferences.getBoolean(key, false);
    }

    public void setPostPlayedPercentage(String id, int percentage) {
        String key = id + "_percentage";
        mSharedPreferences.edit().putInt(key, percentage).apply();
    }

    public int getPostPlayedPercentage(String id) {
        String key = id + "_percentage";
        return mSharedPreferences.getInt(key, 0);
    }

    public int getScreenSize(String id) {
        String key = id + "_resize";
        return mSharedPreferences.getInt(key, 0);
    }

    public void setScreenSize(String id, int size) {
        String key = id + "_resize";
        mSharedPreferences.edit().putInt(key, size).apply();
    }

    public void setPreferredTextLanguage(String language) {
        String key = mContext.getString(R.string.prefs_key_preferred_text_language);
        mSharedPreferences.edit().putString(key, language).apply();
    }

    public String getPreferredTextLanguage() {
        String key = mContext.getString(R.string.prefs_key_preferred_text_language);
        // Defaults to the literal "OFF" rather than an empty string when nothing is chosen.
        return mSharedPreferences.getString(key, "OFF");
    }

    public void setSelectedSeason(Long series_id, int season_number) {
        // A Long id concatenates by value, so 42L yields "42_selected_season"; an unset season
        // reads as 0.
        String key = series_id + "_selected_season";
        mSharedPreferences.edit().putInt(key, season_number).apply();
    }

    public int getSelectedSeason(Long series_id) {
        String key = series_id + "_selected_season";

        return mSharedPreferences.getInt(key, 0);
    }

    public void setIsDemo(boolean isDemo) {
        mSharedPreferences.edit().putBoolean("is_demo_app", isDemo).apply();
    }

    public boolean getIsDemo() {
        return mSharedPreferences.getBoolean("is_demo_app", false);
    }

    public void setIsTrial(boolean isDemo) {
        mSharedPreferences.edit().putBoolean("is_trial_app", isDemo).apply();
    }

    public Long getMaxDuration() {
        // The default is 15*60*1000 = 900000 when nothing was stored.
        return mSharedPreferences.getLong("player_max_duration", 15 * 60 * 1000);
    }

    public void setMaxDuration(Long max_duration) {
        // Passing null throws on unboxing, since putLong takes a primitive long.
        mSharedPreferences.edit().putLong("player_max_duration", max_duration).apply();
    }

    public boolean getIsTrial() {
        return mSharedPreferences.getBoolean("is_trial_app", false);
    }

    public void setUserEmail(String email) {
        mSharedPreferences.edit().putString("user_email", email).apply();
    }

    public String getUserEmail() {
        // Returns null, not an empty string, when no email has been saved.
        return mSharedPreferences.getString("user_email", null);
    }

    public void setUserPassword(String password) {
        // Only the hex digest is stored, so getUserPassword returns the hash; a null password
        // throws inside md5 at getBytes.
        String passHash = md5(password);
        mSharedPreferences.edit().putString("user_password", passHash).apply();
    }

    public String getUserPassword() {
        return mSharedPreferences.getString("user_password", null);
    }

    public void setUserLoggedIn(Boolean loggedIn) {
        mSharedPreferences.edit().putBoolean("user_logged_in", loggedIn).apply();
    }

    public Boolean getUserLoggedIn() {
        return mSharedPreferences.getBoolean("user_logged_in", false);
    }

    public void setUserPremium(Boolean premium) {
        mSharedPreferences.edit().putBoolean("user_premium", premium).apply();
    }

    public Boolean getUserPremium() {
        return mSharedPreferences.getBoolean("user_premium", false);
    }

    public String md5(final String s) {
        final String MD5 = "MD5";
        StringBuilder sb = new StringBuilder();
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance(MD5);
            // Encodes as UTF-8 so the same text gives the same digest regardless of the device's
            // default charset.
            digest.update(s.getBytes(StandardCharsets.UTF_8));
            byte[] messageDigest = digest.digest();

            // Create Hex String

            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF turns the signed byte into 0..255, e.g. byte -1 becomes 255
                // and then "ff".
                String h = Integer.toHexString(0xFF & aMessageDigest);
                // Pads a single digit, so byte 5 gives "05" and the result stays 32 hex characters
                // for the 16-byte digest.
                while (h.length() < 2)
                    h = "0" + h;
                // h is at most two characters here, so this keeps it whole.
                sb.append(h.substring(h.length() - 2));
            }
            return sb.toString();

        } catch (NoSuchAlgorithmException e) {
            Log.e("MD5_ERROR", e.getMessage());
        }
        // Reached only when MD5 is unavailable; setUserPassword would then store an empty string.
        return "";
    }

    public void setContactEmail(String email) {
        mSharedPreferences.edit().putString("contact_email", email).apply();
    }

    public String getContactEmail() {
        return mSharedPreferences.getString("contact_email", "");
    }

    public void setContactSkype(String skype) {
        mSharedPreferences.edit().putString("contact_skype", skype).apply();
    }

    public String getContactSkype() {
        return mSharedPreferences.getString("contact_skype", "");
    }

    public void setAdNationUrl(String adnationurl) {
        mSharedPreferences.edit().putString("adnation_url", adnationurl).apply();
    }

    public String getAdNationUrl() {
        return mSharedPreferences.getString("adnation_url", "");
    }

    public void setInjectHint(String injecthint) {
        mSharedPreferences.edit().putString("inject_hint", injecthint).apply();
    }

    public String getInjectHint() {
        // Falls back to a fixed URL string when unset, unlike the empty defaults nearby.
        return mSharedPreferences.getString("inject_hint", "https://movies.example/");
    }

    public void setSubHint(String subhint) {
        mSharedPreferences.edit().putString("sub_hint", subhint).apply();
    }

    public String getSubHint() {
        return mSharedPreferences.getString("sub_hint", "2c2p.com");
    }

    public void setUserSubscribed(Boolean premium) {
        mSharedPreferences.edit().putBoolean("user_subscribed", premium).apply();
    }

    public Boolean getUserSubscribed() {
        return mSharedPreferences.getBoolean("user_subscribed", false);
    }
}
