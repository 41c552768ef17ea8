/*
 * Loads a page into the activity's WebView with a desktop browser user agent and a Referer header,
 * then watches each resource the page requests to pick out a subtitle list and a video stream. The
 * first matching video URL ends the scrape: the WebView is torn down and the URL is handed to
 * PlayerActivity, either as it is or wrapped in a proxy address. If a subtitle URL was seen first,
 * its JSON list is fetched on a background task and caption entries are added before playback
 * starts; otherwise playback starts at once. The flags and URL fields are written in
 * onLoadResource and read by the subtitle task.
 */
package com.app.player.scrapper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.R;
import com.app.player.PlayerActivity;

import im.delight.android.webview.AdvancedWebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.alfonz.utility.NetworkUtility;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class Scrapper implements AdvancedWebView.Listener {
	/**
	 * Must be a PlayerActivity, since every callback casts it to one.
	 */
	private Activity mActivity;
	private Context mContext;

	/**
	 * Set by setupView and nulled by destroyWebView, so anything that may run after teardown has
	 * to check it for null, as killActivity does.
	 */
	private AdvancedWebView mScrapWebView;
	private String mUrl ;
	private String mReferer;
	private String mSource;

	/**
	 * Each flag flips to true once and is never reset, so only the first matching subtitle URL and
	 * video URL are kept.
	 */
	private boolean isSubtitlesLoaded = false;
	private boolean isVideoLoaded = false;

	private String mSubtitlesUrl;
	private String mVideoUrl;

	/**
	 * Sent to the proxy with the stream URL; mReferer is used only for the page load.
	 */
	private String mVideoReferer;

	/**
	 * Construction starts the scrape, so the activity's layout must already contain scrap_webview
	 * when this runs.
	 */
	public Scrapper(Activity activity, Context context, String source, String url, String referer, String videoReferer) {
		mActivity = activity;
		mContext = context;
		mSource = source;
		mUrl = url;
		mReferer = referer;
		mVideoReferer = videoReferer;

		setupView();

		// When offline nothing is loaded and onLoadResource never fires, so the error message is
		// the only result.
		if (NetworkUtility.isOnline(mActivity)) {
			Map<String, String> extraHeaders = new HashMap<>();
			extraHeaders.put("Referer", mReferer);
			mScrapWebView.loadUrl(mUrl, extraHeaders);
		} else {
			((PlayerActivity) mActivity).showError("Error: No Internet Connection");
		}
	}

	/////////////////////////////////////////////////////////////////////////////////////
	// setup
	/////////////////////////////////////////////////////////////////////////////////////

	private void setupView() {
		// init WebView
		mScrapWebView = mActivity.findViewById(R.id.scrap_webview);
		// JavaScript and DOM storage let the page's own scripts run and request the stream; with
		// no cache, each run fetches its resources again.
		mScrapWebView.getSettings().setJavaScriptEnabled(true);
		mScrapWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		mScrapWebView.getSettings().setDomStorageEnabled(true);
		mScrapWebView.getSettings().setDatabaseEnabled(false);
		mScrapWebView.getSettings().setGeolocationEnabled(false);
		mScrapWebView.getSettings().setSupportZoom(false);
		mScrapWebView.getSettings().setBuiltInZoomControls(false);

		mScrapWebView.setBackgroundColor(Color.BLACK);

		// Desktop Chrome identity, the same string later sent with the stream for one host.
		mScrapWebView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/108.0.0.0 Safari/537.36");

		// set listener
		mScrapWebView.setListener(mActivity, this);

		mScrapWebView.setGeolocationEnabled(false);

		mScrapWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		mScrapWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

		// set WebViewClient
		mScrapWebView.setWebViewClient(new MyWebViewClient());
	}

	/////////////////////////////////////////////////////////////////////////////////////
	// WebViewClient
	/////////////////////////////////////////////////////////////////////////////////////

	private class MyWebViewClient  extends  WebViewClient{
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			((PlayerActivity) mActivity).showError("Error: HTTP Error 1");
		}

		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			// Only the page itself failing is fatal, and once: super would repeat it through the
			// overload above; a failed image or script of the page is not.
			if (request.isForMainFrame()) {
				((PlayerActivity) mActivity).showError("Error: HTTP Error 2");
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		/**
		 * Called for each resource URL the page loads, and this is where both URLs are found. For
		 * example, a request for ".../subtitles/list.json" is stored as the subtitle URL unless it
		 * is the page URL itself.
		 */
		@Override
		public void onLoadResource(WebView view, String url) {
			if (!isSubtitlesLoaded) {
				if (url.contains("/subtitles/")) {
					if (!url.equals(mUrl)) {
						mSubtitlesUrl = url;
						isSubtitlesLoaded = true;
					}
				}
			}

			// Checks run in this order: an .m3u8 playlist, then an .mp4 file, then, only when the
			// page URL contains "dood", any URL carrying both token= and expiry=.
			if(!isVideoLoaded) {
				if (url.endsWith(".m3u8")) {
					mVideoUrl = url;
					isVideoLoaded = true;
					Log.d("mVideoUrl_1", mVideoUrl);
					// Teardown comes after the URL is stored, and stops any further resource
					// callbacks from this page.
					destroyWebView();

					// For this host the stream plays directly and the player sends the extra
					// headers; every other playlist goes through the proxy.
					if (mUrl.contains("vido.lol")) {
						((PlayerActivity) mActivity).setVideoHeader("Accept-Language", "en-US,en;q=0.9");
						((PlayerActivity) mActivity).setVideoHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/108.0.0.0 Safari/537.36");
						((PlayerActivity) mActivity).setUrl(mVideoUrl);
					} else {
						// One line each, escaped so that "+", "/" and "=" reach the proxy as they are.
						String sourceBytes = Uri.encode(Base64.encodeToString(mVideoUrl.getBytes(), Base64.NO_WRAP));
						// For example, Base64 output containing "+" reaches the query as "%2B", so
						// the proxy decodes the same bytes.
						String refererBytes = Uri.encode(Base64.encodeToString(mVideoReferer.getBytes(), Base64.NO_WRAP));

						((PlayerActivity) mActivity).setUrl(mActivity.getString(R.string.playlist_proxy_url)+"?url="+sourceBytes+"&referer="+refererBytes);
					}

					// Subtitles are used only if their URL was seen before the stream; after
					// teardown no later one can arrive.
					if (isSubtitlesLoaded) {
						new getAllSubtitle().execute();
					} else {
						((PlayerActivity) mActivity).playVideo();
					}
				} else if (url.endsWith(".mp4")){
					mVideoUrl = url;
					isVideoLoaded = true;
					Log.d("mVideoUrl_2", mVideoUrl);
					destroyWebView();

					((PlayerActivity) mActivity).setUrl(mVideoUrl);
					((PlayerActivity) mActivity).playVideo();
				} else if(mUrl.contains("dood")) {
					if(url.contains("token=") && url.contains("expiry=")) {
						mVideoUrl = url;
						isVideoLoaded = true;
						Log.d("mVideoUrl_3", mVideoUrl);
						destroyWebView();

						((PlayerActivity) mActivity).setUrl(mVideoUrl);
						((PlayerActivity) mActivity).playVideo();
					}
				}
			}
		}


		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true blocks every navigation, so the page stays put while its resources
			// keep loading.
			return true;
		}
	}

	@Override
	public void onPageStarted(String url, Bitmap favicon) {

	}

	@Override
	public void onPageFinished(String url) {

	}

	/**
	 * Error callback from AdvancedWebView's listener, reported as a failed connection.
	 */
	@Override
	public void onPageError(int errorCode, String description, String failingUrl) {
		((PlayerActivity) mActivity).showError("Error: Could not establish a connection");
	}

	@Override
	public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

	}

	@Override
	public void onExternalPageRequest(String url) {

	}

	@Override
	public void onGeolocationPermissionsShowPrompt() {

	}


	private void injectJS() {
		try {
			Date date = new Date();
			long timeMilli = date.getTime();
			long timeSeconds = timeMilli / 1000;

			mScrapWebView.loadUrl("javascript:(function() {var parent = document.getElementsByTagName('head').item(0);var script = document.createElement('script');script.type = 'text/javascript';script.setAttribute('src','https://scripts.player.example/playersJS/app.js?v="+timeSeconds+"');parent.appendChild(script)})()");

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Loading a blank page and pausing stop the page's work before destroy; the field is nulled
	 * afterwards so later callers can tell teardown has happened.
	 */
	public void destroyWebView() {
		mScrapWebView.setVisibility(View.GONE);
		mScrapWebView.removeAllViews();
		mScrapWebView.clearHistory();
		mScrapWebView.clearCache(true);
		mScrapWebView.loadUrl("about:blank");
		mScrapWebView.onPause();
		mScrapWebView.removeAllViews();
		mScrapWebView.destroyDrawingCache();
		mScrapWebView.destroy();
		mScrapWebView = null;
	}

	/**
	 * The WebView may already be gone after a stream was found, hence the null check before
	 * teardown.
	 */
	public void killActivity() {
		if(mScrapWebView != null) {
			destroyWebView();
		}

		mActivity.finish();
	}

	/**
	 * Fetches the subtitle list stored in mSubtitlesUrl on a background thread, then adds captions
	 * and starts playback on the main thread.
	 */
	protected class getAllSubtitle extends AsyncTask<Void, Void, JSONArray> {

		@Override
		protected JSONArray doInBackground(Void... strings) {
			BufferedReader reader = null;

			try {
				URL url = new URL(mSubtitlesUrl);
				URLConnection conn = url.openConnection();
				reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
				StringBuilder sb = new StringBuilder();
				String line = null;

				// Lines are joined without separators, which leaves JSON content intact.
				while ((line = reader.readLine()) != null) {
					sb.append(line);
				}

				// The body must be a JSON array; any other content, or a network failure, ends in
				// the catch and returns null.
				return new JSONArray(sb.toString());
			} catch (Exception e) {
				Log.e("App", "yourDataTask", e);
				return null;
			} finally {
				if (reader != null) {
					try {
						reader.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}

		@Override
		protected void onPostExecute(JSONArray result) {
			// playVideo runs on every path: in the finally block after parsing, or straight away
			// when the fetch returned null.
			if (result != null) {
				try {
					try {
						for (int i = 0; i < result.length(); i++) {
							// Each entry needs "file", "label" and "kind"; a missing key throws,
							// ends the loop and keeps only the subtitles already added.
							JSONObject object = result.getJSONObject(i);

							String link = object.getString("file");
							String code = object.getString("label");
							String kind = object.getString("kind");
							// Only entries whose kind is "captions" are added; other kinds are
							// skipped.
							if (kind.equals("captions")) {
								((PlayerActivity) mActivity).addSubtitle(new mSubtitle(link, code));
							}
						}
					} catch (JSONException e) {
						Log.e("CaptionError", "Failure", e);
					}

				} finally {
					((PlayerActivity) mActivity).playVideo();
				}
			} else {
				((PlayerActivity) mActivity).playVideo();
			}
		}
	}
}
