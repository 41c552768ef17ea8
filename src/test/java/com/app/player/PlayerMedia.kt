package com.app.player

import android.content.Intent
import com.app.Backend
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import org.robolectric.Robolectric
import stubserver.StubServer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Test media on the stub's own server under /player-test/: the stub's silent WAV (124 s), a playlist, a
 * subtitle list for the Scrapper, 404 for the rest; the headers of each request are kept. Answers under
 * held/ wait for [gate], so that a test sees the player before its media arrives.
 */
object PlayerMedia {
    /**
     * Keyed by request path. A later request to the same path replaces the earlier headers.
     */
    val seen = ConcurrentHashMap<String, Headers>()
    /**
     * Volatile because the server thread reads it. A count of 0 lets held answers through unless a
     * test sets its own gate.
     */
    @Volatile var gate = CountDownLatch(0)
    val base: String by lazy {
        // Reflection reads the stub's private HttpServer, so these paths are added to the running
        // server on its port.
        val http = StubServer::class.java.getDeclaredField("server")
            .apply { isAccessible = true }.get(Backend.server) as HttpServer
        http.createContext("/player-test/") { ex ->
            val path = ex.requestURI.path
            seen[path] = ex.requestHeaders
            // Waits at most 10 s, then answers anyway, so a gate that is never released cannot
            // hang a request forever.
            if (path.contains("/held/")) gate.await(10, TimeUnit.SECONDS)
            val body = when {
                path.endsWith(".wav") -> StubServer.wav(124)
                path.endsWith(".m3u8") -> PLAYLIST.toByteArray()
                path.contains("/subtitles/") -> subtitles.toByteArray()
                else -> null
            }
            // Length -1 sends the 404 with no body.
            if (body == null) ex.sendResponseHeaders(404, -1)
            else ex.sendResponseHeaders(200, body.size.toLong()).also { ex.responseBody.write(body) }
            ex.close()
        }
        // Lazy, so the context is registered once, on first use of base.
        BASE
    }

    /**
     * Must be the host and port the stub's HttpServer listens on, since only a context is added
     * here.
     */
    private const val BASE = "http://127.0.0.1:8089/player-test"
    const val PLAYLIST = "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\nseg.ts\n#EXT-X-ENDLIST\n"
    /**
     * The thumbnails entry is the one the player leaves out; only the two captions become tracks.
     */
    private val subtitles = """[{"file":"$BASE/en.vtt","label":"English","kind":"captions"},
        {"file":"$BASE/t.vtt","label":"Thumbs","kind":"thumbnails"},
        {"file":"$BASE/fr.srt","label":"French","kind":"captions"}]"""
}

/**
 * setup() runs create, start and resume, so the returned activity is already resumed.
 */
fun launchPlayer(link: String): PlayerActivity =
    Robolectric.buildActivity(PlayerActivity::class.java, Intent().putExtra("link", link)).setup().get()
