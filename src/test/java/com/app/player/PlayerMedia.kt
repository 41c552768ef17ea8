package com.app.player

import android.content.Intent
import com.app.Backend
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import org.robolectric.Robolectric
import stubserver.StubServer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ConcurrentHashMap

/**
 * Test media on the stub's own server under /player-test/: a 124 s silent WAV (so the player learns a
 * duration), a subtitle list for the Scrapper, 404 for the rest; the headers of each request are kept.
 */
object PlayerMedia {
    val seen = ConcurrentHashMap<String, Headers>()
    val base: String by lazy {
        val http = StubServer::class.java.getDeclaredField("server")
            .apply { isAccessible = true }.get(Backend.server) as HttpServer
        http.createContext("/player-test/") { ex ->
            val path = ex.requestURI.path
            seen[path] = ex.requestHeaders
            val body = when {
                path.endsWith(".wav") -> wav(124)
                path.contains("/subtitles/") -> subtitles.toByteArray()
                else -> null
            }
            if (body == null) ex.sendResponseHeaders(404, -1)
            else ex.sendResponseHeaders(200, body.size.toLong()).also { ex.responseBody.write(body) }
            ex.close()
        }
        BASE
    }

    private const val BASE = "http://127.0.0.1:8089/player-test"
    private val subtitles = """[{"file":"$BASE/en.vtt","label":"English","kind":"captions"},
        {"file":"$BASE/t.vtt","label":"Thumbs","kind":"thumbnails"},
        {"file":"$BASE/fr.srt","label":"French","kind":"captions"}]"""

    /** 8 kHz mono 8-bit PCM of silence. */
    private fun wav(seconds: Int): ByteArray {
        val n = 8000 * seconds
        return ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + n).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
            .put("data".toByteArray()).putInt(n).array()
    }
}

fun launchPlayer(link: String): PlayerActivity =
    Robolectric.buildActivity(PlayerActivity::class.java, Intent().putExtra("link", link)).setup().get()
