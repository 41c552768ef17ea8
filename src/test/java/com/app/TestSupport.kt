package com.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The stub backend on the port the app's settings name; started on first use, again after [stop]. */
object Backend {
    private var running: StubServer? = null
    /**
     * A fresh server starts on the first read after [stop].
     */
    val server: StubServer get() = running ?: StubServer.start(8089).also { running = it }
    fun stop() {
        running?.stop()
        running = null
    }
}

/** Runs the main looper until [done] holds (requests run on IO threads) or fails after [timeoutMs]. */
fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Runs the work posted from IO threads to the main thread, so LiveData values arrive
        // before [done] is checked.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // Checked after [done], so a condition met at the deadline still passes.
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
        Thread.sleep(20)
    }
}

/** Every shown text under [view], in layout order. */
fun shownTexts(view: View): List<String> = when {
    // A hidden view gives nothing, even the TextViews inside it.
    !view.isShown -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}
