/*
 * Tests the Scrapper path of the player. The page from the link loads in a web view, and the
 * resource URLs the page requests decide what is played. Each test feeds those requests itself by
 * calling the web view client's onLoadResource. PlayerMedia's stub answers the media and subtitle
 * URLs and records the headers of each request. Covered are stream and subtitle discovery, the
 * subtitle buttons and the stored preference, which of several links wins, the local proxy for
 * playlists from other pages, and which load errors reach the error view.
 */
package com.app.player

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.view.children
import com.app.R
import com.app.utility.Preferences
import com.app.waitFor
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** The page's requests are fed to the client Scrapper set on the web view, as the engine would. */
@RunWith(RobolectricTestRunner::class)
class ScrapperTest {
    private val base = PlayerMedia.base

    private fun PlayerActivity.web() = findViewById<WebView>(R.id.scrap_webview)
    /**
     * Calls the client the activity set on the web view, as the engine would for each resource the
     * page loads.
     */
    private fun PlayerActivity.request(url: String) = shadowOf(web()).webViewClient.onLoadResource(web(), url)
    private fun PlayerActivity.playing() =
        findViewById<PlayerView>(R.id.exo_player_view).player?.currentMediaItem?.localConfiguration

    @Test
    fun findsStreamAndSubtitlesInPageThenPlaysWithPreferredSubtitleFirst() {
        Preferences().setPreferredTextLanguage("French")
        val page = "$base/vido.lol/e/1"
        val a = launchPlayer("type=exo&is_scrapper=1&title=S&pID=502&vID=10&url=$page&source=x" +
            "&referer=$base/ref&video_referer=$base/vref&appPrefix=app")
        // The page is loaded with the referer parameter as its Referer header, and nothing plays
        // until a stream URL is seen.
        assertEquals(page, shadowOf(a.web()).lastLoadedUrl)
        assertEquals("$base/ref", shadowOf(a.web()).lastAdditionalHttpHeaders["Referer"])
        assertNull(a.playing())

        // The stub answers the subtitle request with three entries. The thumbnails entry is
        // dropped, and the two captions become tracks whose MIME types follow their .vtt and .srt
        // endings.
        a.request("$base/subtitles/1")
        a.request("$base/v/1.m3u8")
        waitFor { a.playing() != null && PlayerMedia.seen["/player-test/v/1.m3u8"] != null }
        val item = a.playing()!!
        assertEquals("$base/v/1.m3u8", item.uri.toString())
        assertEquals(listOf("$base/en.vtt English text/vtt", "$base/fr.srt French application/x-subrip"),
            item.subtitleConfigurations.map { "${it.uri} ${it.language} ${it.mimeType}" })
        val sent = PlayerMedia.seen["/player-test/v/1.m3u8"]!!
        // The stream request carries video_referer as its Referer, along with a fixed
        // Accept-Language and a browser User-Agent.
        assertEquals(listOf("$base/vref", "en-US,en;q=0.9"), listOf(sent.getFirst("Referer"), sent.getFirst("Accept-Language")))
        assertTrue(sent.getFirst("User-Agent").contains("Chrome/108"))
        // Once a stream is found, the web view is hidden.
        assertEquals(View.GONE, a.web().visibility)

        // Buttons: OFF, then the preferred track (active), then the rest; a tap makes another the preference.
        val box = a.findViewById<ViewGroup>(R.id.subtitles_view)
        fun buttons() = box.children.map {
            (it as TextView).text.toString() + if (shadowOf(it.background).createdFromResId == R.drawable.subtitle_btn_active) "*" else ""
        }.toList()
        // French follows OFF and is marked active because it is the stored preferred language.
        assertEquals(listOf("OFF", "French*", "English"), buttons())
        box.getChildAt(2).performClick()
        assertEquals(listOf("OFF", "French", "English*"), buttons())
        assertEquals("English", Preferences().preferredTextLanguage)
        // OFF turns text off, though every track is flagged default; a language turns it on again.
        fun textOff() = C.TRACK_TYPE_TEXT in a.findViewById<PlayerView>(R.id.exo_player_view).player!!.trackSelectionParameters.disabledTrackTypes
        assertFalse(textOff())
        box.getChildAt(0).performClick()
        assertTrue(textOff())
        box.getChildAt(1).performClick()
        assertFalse(textOff())
    }

    @Test
    fun firstMp4OrTokenLinkPlaysWithoutSubtitles() {
        val a = launchPlayer("type=exo&is_scrapper=1&pID=502&vID=10&url=$base/page&referer=$base/ref&video_referer=$base/vref&appPrefix=app")
        a.request("$base/subtitles/2")
        // Although a subtitle list is requested first, an mp4 stream plays with no subtitle tracks
        // and no buttons. Of the two mp4 URLs, the first one seen is played.
        a.request("$base/v/1.mp4")
        a.request("$base/v/2.mp4")
        assertEquals("$base/v/1.mp4", a.playing()!!.uri.toString())
        assertEquals(0, a.playing()!!.subtitleConfigurations.size + a.findViewById<ViewGroup>(R.id.subtitles_view).childCount)

        val b = launchPlayer("type=exo&is_scrapper=1&pID=502&vID=10&url=$base/dood/e/1&referer=$base/ref&video_referer=$base/vref&appPrefix=app")
        // The script URL with a token does not start playback. The pass URL with its token and
        // expiry is itself played.
        b.request("$base/dood/player.js?token=t")
        assertNull(b.playing())
        b.request("$base/dood/pass?token=t&expiry=9")
        assertEquals("$base/dood/pass?token=t&expiry=9", b.playing()!!.uri.toString())
    }

    @Test
    fun otherPagePlaylistGoesThroughTheProxyOnThisMachine() {
        val a = launchPlayer("type=exo&is_scrapper=1&pID=502&vID=10&url=$base/page&referer=$base/ref&video_referer=$base/vref&appPrefix=app")
        a.request("$base/v/2.m3u8")
        val uri = a.playing()!!.uri
        assertEquals("http://127.0.0.1:8089/playlist.m3u8", uri.toString().substringBefore("?"))
        assertEquals(PlayerMedia.PLAYLIST, URL(uri.toString()).readText())
        assertEquals("$base/vref", PlayerMedia.seen["/player-test/v/2.m3u8"]!!.getFirst("Referer"))
    }

    @Test
    fun onlyTheFailingPageItselfShowsAnError() {
        val a = launchPlayer("type=exo&is_scrapper=1&pID=502&vID=10&url=$base/page&referer=$base/ref&video_referer=$base/vref&appPrefix=app")
        fun fail(url: String, mainFrame: Boolean) = shadowOf(a.web()).webViewClient.onReceivedError(a.web(),
            object : WebResourceRequest {
                override fun getUrl() = Uri.parse(url)
                override fun isForMainFrame() = mainFrame
                override fun isRedirect() = false
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = mapOf<String, String>()
            },
            object : WebResourceError() {
                override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
                override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
            })
        // A failed subresource leaves the screen as it is. Only a main-frame failure shows the
        // error view, with the message built from that failure.
        fail("$base/ad.js", false)
        assertFalse(a.findViewById<View>(R.id.error_view).isShown)
        fail("$base/page", true)
        assertTrue(a.findViewById<View>(R.id.error_view).isShown)
        assertEquals("Error: HTTP Error 2", a.findViewById<TextView>(R.id.error_msg_text_view).text.toString())
    }
}
