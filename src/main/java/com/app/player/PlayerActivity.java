/*
 * Plays one video in ExoPlayer from a query-string "link" extra that parseParams splits into the
 * source fields. With is_scrapper "1", playback waits on a Scrapper given this activity, and the
 * public setters (setUrl, setVideoHeader, addSubtitle) must run before playVideo, which reads the
 * URL, headers and subtitle list once. Other values go straight to playVideo. Playback position is
 * saved through Preferences on pause, stop, release and whenever playing stops, and the next start
 * seeks three seconds before it. Errors at any stage go to showError, which swaps the player for
 * the error panel and releases the player.
 */
package com.app.player;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.R;
import com.app.adnation.RegistraionActivity;
import com.app.player.scrapper.Scrapper;
import com.app.player.scrapper.mSubtitle;
import com.app.utility.Preferences;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PlayerActivity extends AppCompatActivity {

    /**
     * Only onDestroy uses this handler, clearing any callbacks still queued on it.
     */
    private final Handler handler = new Handler();
    private ConstraintLayout error_view, player_placement, subscribe_view;
    private TextView error_msg_text_view;
    private Button error_retry_all_btn, subscribe_btn;
    private AppCompatImageView error_close, subscribe_close;

    private Preferences mPreferences = new Preferences();
    private String appPrefix;

    /**
     * These defaults are replaced in parseParams by the link's values, or by null for every key
     * the link lacks.
     */
    private Scrapper mScrapper = null;
    private String isScrapper = "0";
    private String mTitle = "";
    private String pID = "";
    private String vID = "";
    private String mUrl = "";
    private String vType;
    private String mSource = "direct";

    private String mReferer = "https://www.google.com/";
    private String mVideoReferer = "https://www.google.com/";
    /**
     * Filled through setVideoHeader and passed as default request properties when playVideo builds
     * the HTTP data source; the Referer entry is put last, so it replaces any Referer set before.
     */
    private Map<String, String> mVideoheaders = new HashMap<>();

    private PlayerView mPlayerView = null;
    private ExoPlayer mPlayer = null;

    // Exoplayer Controls Elements
    private ConstraintLayout exoplayer_view;
    CircularProgressIndicator loading_bar;
    AppCompatTextView titleText;
    AppCompatImageView exo_close, exo_resize, exo_lock;
    ConstraintLayout exo_controls, exo_player_controls;
    ImageButton exo_play, exo_pause, exo_replay;
    /**
     * While true, the lock button has hidden the controls and onBackPressed does nothing.
     */
    Boolean isLocked = false;

    // Exoplayer Subtitle Elements
    List<mSubtitle> mSubtitles = new ArrayList<>();
    /**
     * Built by setupSubtitles in the order mSubtitles had before the preferred entry is moved to
     * the front.
     */
    List<MediaItem.SubtitleConfiguration> mSubtitlesMediaItems = new ArrayList<>();
    /**
     * "OFF" is the sentinel for subtitles turned off, matched both here and as the off button's
     * tag.
     */
    String mPreferredTextLanguage = "OFF";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        fullScreen();

        // Parsing runs before any view is looked up, so the fields it sets are ready when
        // startProcedure runs at the end of onCreate.
        parseParams(getIntent().getStringExtra("link"));

        player_placement = findViewById(R.id.player_placement);

        exoplayer_view = findViewById(R.id.exoplayer_view);
        loading_bar = findViewById(R.id.loading_bar);
        subscribe_view = findViewById(R.id.subscribe_view);

        error_view = findViewById(R.id.error_view);
        error_msg_text_view = findViewById(R.id.error_msg_text_view);
        error_retry_all_btn = findViewById(R.id.retry_all);
        subscribe_btn = findViewById(R.id.subscribe_btn);

        error_close = findViewById(R.id.error_close);
        subscribe_close = findViewById(R.id.subscribe_close);

        // recreate() runs onCreate again with the same intent, so the link is parsed and playback
        // started from scratch.
        error_retry_all_btn.setOnClickListener(v -> recreate());

        // The player is finished before the registration screen opens.
        subscribe_btn.setOnClickListener(v -> {
            finish();
            Intent mIntent = new Intent(PlayerActivity.this, RegistraionActivity.class);
            startActivity(mIntent);
        });

        error_close.setOnClickListener(v -> finish());

        subscribe_close.setOnClickListener(v -> finish());

        startProcedure();
    }

    /**
     * With is_scrapper equal to "1", playback is not started here; the Scrapper receives this
     * activity and the source fields. Any other value, including null, goes straight to playVideo.
     */
    public void startProcedure() {
        if ("1".equals(isScrapper)) {
            mScrapper = new Scrapper(this, this, mSource, mUrl, mReferer, mVideoReferer);
        } else {
            playVideo();
        }
    }

    /**
     * Run once per activity instance, from startProcedure or from outside after the source is
     * ready; any vType other than "exo" only shows the NO_TYPE error.
     */
    public void playVideo() {

        loading_bar.setVisibility(View.VISIBLE);

        titleText = findViewById(R.id.header_tv);
        exo_close = findViewById(R.id.exo_close);
        exo_resize = findViewById(R.id.exo_resize);
        exo_lock = findViewById(R.id.exo_lock);
        exo_controls = findViewById(R.id.exo_controls);
        exo_player_controls = findViewById(R.id.exo_player_controls);
        exo_play = findViewById(R.id.exo_play);
        exo_pause = findViewById(R.id.exo_pause);
        exo_replay = findViewById(R.id.exo_replay);

        mPlayerView = findViewById(R.id.exo_player_view);

        // vType comes from the parsed link and is null when "type" is absent.
        if ("exo".equals(vType)) {
            try {

                exoplayer_view.setVisibility(View.VISIBLE);

                // Resume point is the stored position minus 3000 ms, clamped at zero: a stored
                // 10000 gives 7000, a stored 1000 gives -2000 and so 0.
                long seekPosition = mPreferences.getVideoDuration(vID) - 3000;

                if (seekPosition < 0) {
                    seekPosition = 0;
                }

                mPreferredTextLanguage = mPreferences.getPreferredTextLanguage();

                titleText.setText(mTitle);

                setVideoHeader("Referer", mVideoReferer);

                // Every HTTP request made for the media, subtitles included, carries the headers
                // gathered in mVideoheaders.
                DefaultHttpDataSource.Factory mHttpDataSource = new DefaultHttpDataSource.Factory()
                        .setDefaultRequestProperties(mVideoheaders);

                // Only the retry delay is overridden; how many attempts are made still follows the
                // default policy.
                DefaultLoadErrorHandlingPolicy mErrorPolicy = new DefaultLoadErrorHandlingPolicy() {
                    @Override
                    public long getRetryDelayMsFor(LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
                        if (loadErrorInfo.exception instanceof HttpDataSource.HttpDataSourceException) {
                            return 5000; // Retry every 5 seconds
                        } else {
                            return C.TIME_UNSET; // Don't retry for other exceptions
                        }
                    }
                };

                mPlayer = new ExoPlayer.Builder(this)
                        .setMediaSourceFactory(
                                new DefaultMediaSourceFactory(mHttpDataSource)
                                        .setLoadErrorHandlingPolicy(mErrorPolicy)
                        )
                        .build();

                mPlayerView.setPlayer(mPlayer);

                mPlayerView.setShowNextButton(false);
                mPlayerView.setShowPreviousButton(false);
                mPlayerView.setShowShuffleButton(false);
                mPlayerView.setBackgroundColor(Color.BLACK);
                mPlayerView.setKeepScreenOn(true);
                // Buffering is shown by loading_bar from the playback-state listener, so the
                // view's own spinner is turned off.
                mPlayerView.setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER);


                // The resize mode saved by the resize button under appPrefix is restored here.
                mPlayerView.setResizeMode(mPreferences.getScreenSize(appPrefix));

                // Must come after the player is built, since it sets track selection on mPlayer,
                // and before the MediaItem, which takes the list it fills.
                setupSubtitles();

                // Extracting the medie item from video url
                MediaItem mItem = new MediaItem.Builder()
                        .setUri(mUrl)
                        .setSubtitleConfigurations(mSubtitlesMediaItems)
                        .build();

                mPlayer.setMediaItem(mItem);

                mPlayer.addListener(new Player.Listener() {

                    // Playing stops on pause, buffering and end alike, and each of these saves the
                    // position.
                    public void onIsPlayingChanged(boolean isPlaying) {

                        fullScreen();

                        if (!isPlaying) {
                            savePlayerPosition();
                        }
                    }

                    public void onPlayerError(PlaybackException error) {

                        loading_bar.setVisibility(View.GONE);

                        // Produces text of the form "ERR<code> : <message>" from the playback
                        // exception.
                        String errorText = "ERR" + error.errorCode + " : " + error.getMessage();

                        showError(errorText);
                    }

                    public void onPlaybackStateChanged(int playbackState) {

                        // READY restores the play button and hides replay; ENDED swaps them so
                        // only replay is shown.
                        if (playbackState == Player.STATE_READY) {

                            loading_bar.setVisibility(View.GONE);
                            exo_play.setVisibility(View.VISIBLE);
                            exo_replay.setVisibility(View.GONE);

                        } else if (playbackState == Player.STATE_BUFFERING) {

                            loading_bar.setVisibility(View.VISIBLE);

                        } else if (playbackState == Player.STATE_ENDED) {

                            exo_play.setVisibility(View.GONE);
                            exo_replay.setVisibility(View.VISIBLE);
                        }
                    }
                });

                // Preparing The Player With Media To Play
                mPlayer.prepare();

                if (mPlayer != null) {
                    // The seek is issued right after prepare, so playback starts at the resume
                    // point computed above.
                    mPlayer.seekTo(seekPosition);
                }

                exo_close.setOnClickListener(v -> finish());

                // Each tap moves one step through FIT, FIXED_WIDTH, FIXED_HEIGHT, FILL, ZOOM and
                // back to FIT, saving the new mode; FIXED_WIDTH and ZOOM get a 150 px bottom
                // subtitle padding, the same rule setupSubtitles uses.
                exo_resize.setOnClickListener(v -> {

                    switch (mPlayerView.getResizeMode()) {
                        case AspectRatioFrameLayout.RESIZE_MODE_FIT:

                            mPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                            mPreferences.setScreenSize(appPrefix, AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                            mPlayerView.getSubtitleView().setPadding(20, 20, 20, 150);
                            break;
                        case AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH:

                            mPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                            mPreferences.setScreenSize(appPrefix, AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                            mPlayerView.getSubtitleView().setPadding(20, 20, 20, 20);
                            break;
                        case AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT:

                            mPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                            mPreferences.setScreenSize(appPrefix, AspectRatioFrameLayout.RESIZE_MODE_FILL);
                            mPlayerView.getSubtitleView().setPadding(20, 20, 20, 20);
                            break;
                        case AspectRatioFrameLayout.RESIZE_MODE_FILL:

                            mPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                            mPreferences.setScreenSize(appPrefix, AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                            mPlayerView.getSubtitleView().setPadding(20, 20, 20, 150);
                            break;
                        case AspectRatioFrameLayout.RESIZE_MODE_ZOOM:

                            mPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                            mPreferences.setScreenSize(appPrefix, AspectRatioFrameLayout.RESIZE_MODE_FIT);
                            mPlayerView.getSubtitleView().setPadding(20, 20, 20, 20);
                            break;
                    }
                });

                // Locking hides the controls and resize button and clears the dim background;
                // unlocking restores them, and the flag flips after either branch.
                exo_lock.setOnClickListener(v -> {

                    if (isLocked) {
                        exo_controls.setVisibility(View.VISIBLE);
                        exo_resize.setVisibility(View.VISIBLE);
                        exo_lock.setImageResource(R.drawable.ic_unlock);
                        exo_player_controls.setBackgroundColor(Color.parseColor("#63000000"));
                    } else {
                        exo_controls.setVisibility(View.GONE);
                        exo_resize.setVisibility(View.GONE);
                        exo_lock.setImageResource(R.drawable.ic_lock);
                        exo_player_controls.setBackgroundColor(Color.TRANSPARENT);
                    }

                    isLocked = !isLocked;
                });

                exo_pause.setOnClickListener(v -> pausePlayer());

                // Replay restarts from zero and plays again without preparing anew.
                exo_replay.setOnClickListener(v -> {
                    exo_replay.setVisibility(View.GONE);
                    mPlayer.seekTo(0);
                    mPlayer.setPlayWhenReady(true);
                });

                mPlayer.setPlayWhenReady(true);

            } catch (NullPointerException e) {
                e.printStackTrace();
                showError("Error");
            }

        } else {
            showError("Error: NO_TYPE");
        }
    }

    @Override
    protected void onPause() {
        pausePlayer();
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        pausePlayer();
    }

    @Override
    public void onBackPressed() {

        // While locked, back presses are swallowed entirely; otherwise the activity closes, the
        // position is saved by releasePlayer and the Scrapper is told to end.
        if (!isLocked) {
            super.onBackPressed();

            releasePlayer();

            if (isScrapper.equals("1") && mScrapper != null) {
                mScrapper.killActivity();
            }
        }
    }

    @Override
    protected void onDestroy() {
        releasePlayer();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        fullScreen();
        startPlayer();
    }

    /**
     * Hides the loading bar and player and shows the message; a built player is released and
     * detached.
     */
    public void showError(String error) {
        loading_bar.setVisibility(View.GONE);
        exoplayer_view.setVisibility(View.GONE);
        error_msg_text_view.setText(error);
        error_view.setVisibility(View.VISIBLE);

        if (mPlayer != null) {
            mPlayer.release();
            mPlayerView.setPlayer(null);
        }
    }


    /**
     * Hides the navigation bar in sticky immersive mode; it is applied again in onResume and on
     * every playing-state change.
     */
    public void fullScreen() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        decorView.setBackgroundColor(Color.WHITE);
    }

    /**
     * Splits on "&" and each pair at its first "=", URL-decoding both sides as UTF-8, so
     * "type=exo&title=A%20B&url=x?a=1" gives type "exo", title "A B" and url "x?a=1"; a repeated
     * key keeps its last value.
     */
    public void parseParams(String queryString) {
        try {
            Map<String, String> queryMap = new LinkedHashMap<>();
            String[] pairs = queryString.split("&");
            for (String pair : pairs) {
                int idx = pair.indexOf("=");
                queryMap.put(
                        URLDecoder.decode(pair.substring(0, idx), "UTF-8"),
                        URLDecoder.decode(pair.substring(idx + 1), "UTF-8")
                );
            }

            // Each field takes the map's value or null, so defaults such as "direct" and the
            // referers do not survive a link that omits their key.
            vType = queryMap.get("type");
            isScrapper = queryMap.get("is_scrapper");
            mTitle = queryMap.get("title");
            pID = queryMap.get("pID");
            vID = queryMap.get("vID");
            mUrl = queryMap.get("url");
            mSource = queryMap.get("source");
            mReferer = queryMap.get("referer");
            mVideoReferer = queryMap.get("video_referer");
            appPrefix = queryMap.get("appPrefix");
        }catch (UnsupportedEncodingException e){
            e.printStackTrace();
            showError("Data Parsing Error");
        }
    }

    /**
     * Only takes effect if called before playVideo builds the MediaItem.
     */
    public void setUrl(String url) {
        mUrl = url;
    }

    public void setVideoHeader(String key, String value) {
        mVideoheaders.put(key, value);
    }

    /**
     * Subtitles added after setupSubtitles has run are neither loaded nor given a button.
     */
    public void addSubtitle(mSubtitle subtitle) {

        mSubtitles.add(subtitle);
    }

    /**
     * Safe to call before the player exists, as happens in onResume right after onCreate.
     */
    public void startPlayer() {

        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * The position is saved before playback is paused, so it reflects where the user left off.
     */
    public void pausePlayer() {

        if (mPlayer != null) {

            savePlayerPosition();
            mPlayer.setPlayWhenReady(false);
        }
    }

    /**
     * The view is detached before the player is released; the position is saved first, while the
     * player can still report it.
     */
    public void releasePlayer() {

        if (mPlayer != null) {

            savePlayerPosition();
            mPlayerView.setPlayer(null);
            mPlayer.release();
        }
    }

    /**
     * A position of zero saves nothing, so a start that never progressed does not overwrite the
     * stored resume point.
     */
    public void savePlayerPosition() {

        if (mPlayer != null) {

            long mDuration = mPlayer.getDuration();
            long mPosition = mPlayer.getCurrentPosition();

            if (mPosition > 0) {
                mPreferences.setPostPlayed(pID, true);
                // Percentage is position times 100 over duration; 30000 of 120000 ms gives 25.
                // Duration is C.TIME_UNSET or zero before the length is known, and then the stored
                // percentage is kept.
                if (mDuration > 0) {
                    int mPercentage = (int) (mPosition * 100 / mDuration);
                    mPreferences.setPostPlayedPercentage(pID, mPercentage);
                }
                // The current position in ms is what is stored under vID, and playVideo reads it
                // back as the resume point.
                mPreferences.setVideoDuration(vID, mPosition);
            }

        }
    }

    /**
     * Does nothing when no subtitles were added; otherwise it builds the subtitle configurations,
     * applies the preferred language, adds one button per language after an OFF button, and styles
     * the subtitle view.
     */
    public void setupSubtitles() {

        if (mSubtitles.size() > 0) {

            int i = 0;
            int initialIndex = 0;

            for (mSubtitle tSubtitle : mSubtitles) {

                // The last subtitle whose code matches wins; with no match initialIndex stays 0,
                // and the move below leaves the order unchanged.
                if (tSubtitle.code.equals(mPreferredTextLanguage)) {
                    initialIndex = i;
                }

                MediaItem.SubtitleConfiguration subtitle = new MediaItem.SubtitleConfiguration.Builder(Uri.parse(tSubtitle.link))
                        .setMimeType(tSubtitle.type)
                        .setLanguage(tSubtitle.name)
                        .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                        .build();
                mSubtitlesMediaItems.add(subtitle);

                i++;
            }

            // Move the preferred subtitle to the front of the button list
            mSubtitle selectedTextTrack = mSubtitles.get(initialIndex);
            // With codes [en, fr, de] and preferred "fr", initialIndex is 1 and the list becomes
            // [fr, en, de], giving buttons OFF, fr, en, de.
            mSubtitles.remove(initialIndex);
            mSubtitles.add(0, selectedTextTrack);

            // Text tracks are disabled when the saved preference is "OFF"; otherwise the preferred
            // language is set and tracks with no language may be chosen.
            mPlayer.setTrackSelectionParameters(
                    mPlayer.getTrackSelectionParameters()
                            .buildUpon()
                            .setPreferredTextLanguage(mPreferredTextLanguage)
                            .setSelectUndeterminedTextLanguage(true)
                            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, "OFF".equals(mPreferredTextLanguage))
                            .build()
            );

            LinearLayout mContainer = findViewById(R.id.subtitles_view);

            // Every button shares this listener; its tag holds the language code, with "OFF" for
            // the off button. The tag is saved as the preferred language, all buttons are reset to
            // the inactive background and the tapped one is marked active, and the tag is then
            // applied as the preferred text language; "OFF" turns text tracks off, since every track
            // is flagged default.
            View.OnClickListener mListener = v -> {

                String language = (String) v.getTag();
                mPreferences.setPreferredTextLanguage(language);

                // Resets every TextView child of the container, the OFF button included, before
                // marking the tapped one.
                for (int j = 0; j < mContainer.getChildCount(); j++) {
                    View child = mContainer.getChildAt(j);

                    if (child instanceof TextView) {
                        child.setBackground(getDrawable(R.drawable.subtitle_btn));
                    }
                }

                v.setBackground(getDrawable(R.drawable.subtitle_btn_active));

                mPlayer.setTrackSelectionParameters(
                        mPlayer.getTrackSelectionParameters()
                                .buildUpon()
                                .setPreferredTextLanguage(language)
                                .setSelectUndeterminedTextLanguage(true)
                                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, "OFF".equals(language))
                                .build()
                );

                // The controller is hidden and playback resumed so the choice takes effect at
                // once.
                mPlayerView.hideController();
                startPlayer();
            };

            TextView button;
            LinearLayout.LayoutParams layoutParams;

            button = new TextView(this);
            layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            layoutParams.setMargins(10, 0, 10, 0);

            button.setLayoutParams(layoutParams);
            button.setText("OFF");
            button.setTag("OFF");

            // The OFF button is drawn active only when the saved preference is "OFF".
            if ("OFF".equals(mPreferredTextLanguage)) {
                button.setBackground(getDrawable(R.drawable.subtitle_btn_active));
            } else {
                button.setBackground(getDrawable(R.drawable.subtitle_btn));
            }


            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            button.setTextColor(Color.WHITE);
            button.setOnClickListener(mListener);


            mContainer.addView(button);

            for (mSubtitle tSubtitle : mSubtitles) {

                button = new TextView(this);
                layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );

                layoutParams.setMargins(10, 0, 10, 0);

                button.setLayoutParams(layoutParams);
                button.setText(tSubtitle.name);
                // The tag carries the code that the shared listener saves and applies; the text
                // shows the name.
                button.setTag(tSubtitle.code);

                if (tSubtitle.code.equals(mPreferredTextLanguage)) {
                    button.setBackground(getDrawable(R.drawable.subtitle_btn_active));
                } else {
                    button.setBackground(getDrawable(R.drawable.subtitle_btn));
                }

                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                button.setTextColor(Color.WHITE);
                button.setOnClickListener(mListener);


                mContainer.addView(button);
            }

            SubtitleView subtitleView = mPlayerView.getSubtitleView();

            subtitleView.setApplyEmbeddedStyles(false);
            subtitleView.setFractionalTextSize(0.06f);
            // Called after setFractionalTextSize, so the fixed 17 sp size is the one in effect.
            subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

            // Bottom padding follows the restored resize mode with the same 150 px rule as the
            // resize button.
            if (mPlayerView.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_ZOOM || mPlayerView.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH) {
                subtitleView.setPadding(20, 20, 20, 150);
            } else {
                subtitleView.setPadding(20, 20, 20, 20);
            }

            // White text on the given ARGB background with a drop shadow, replacing embedded
            // styles, which were turned off above.
            CaptionStyleCompat style = new CaptionStyleCompat(
                    Color.WHITE, Color.parseColor("#A3000000"),
                    Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW,
                    Color.TRANSPARENT, Typeface.create("Roboto", Typeface.NORMAL)
            );

            subtitleView.setStyle(style);
        }

    }

}
