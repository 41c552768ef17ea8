/*
 * Drives the home feed end to end. It waits for six feed rows and checks the header and row
 * titles. It opens the info and servers sheets from the header buttons and toggles the header's My
 * List entry in Preferences. It then opens posters from the movie row and the show row and checks
 * that reselecting home scrolls the feed back to the top. Sheets are looked up by media id as
 * fragment tag.
 */
package com.app.tabs

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.screens.MediaDetailsBottomSheet
import com.app.screens.ServersBottomSheet
import com.app.shownTexts
import com.app.utility.Preferences
import com.app.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The fixed screen size keeps layout() and the visible positions below the same on every run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FeedTest {
    @Test
    fun homeFeedShowsTheStubFeedAndOpensWhatItsTapsName() {
        val a = launch()
        // Six is the number of rows whose texts are read below, so the wait covers them all.
        val feed = a.list(R.id.feed_list, 6)
        // The shimmer loader gives way to the feed once it has loaded.
        assertFalse((feed.parent as View).findViewById<View>(R.id.loader).isShown)
        // Header (movie 101, genres 28 and 35), rows by title, the ad space's title.
        val shown = shownTexts(feed)
        assertEquals(listOf("Action • Comedy", "My List", "Play", "Info", "Trending Movies", "Sponsored"),
            shown.take(6))
        feed.findViewById<View>(R.id.info_button).performClick()
        // Info on the header movie opens a details sheet tagged with its id, 101.
        val info = a.sheet("101") as MediaDetailsBottomSheet
        assertTrue(info.texts().containsAll(listOf("Iron Harbor", "Action • Comedy")))
        info.dismiss()
        feed.findViewById<View>(R.id.play_button).performClick()
        // Waiting on the type, not just the tag, avoids picking up the info sheet still registered
        // under "101" after its dismissal.
        waitFor { a.supportFragmentManager.findFragmentByTag("101") is ServersBottomSheet }
        (a.supportFragmentManager.findFragmentByTag("101") as ServersBottomSheet?)?.dismiss()

        // The same button adds the id on the first click and removes it on the second.
        feed.findViewById<View>(R.id.my_list).performClick()
        assertTrue(Preferences().inFav("101"))
        feed.findViewById<View>(R.id.my_list).performClick()
        assertFalse(Preferences().inFav("101"))

        // Posters in the movie row and in the show row.
        fun poster(row: Int): View {
            // No frame comes on its own, so the feed is laid out before asking for a row's view
            // holder, which is null for rows not laid out.
            layout(a.window.decorView)
            val posters = feed.findViewHolderForAdapterPosition(row)!!.itemView
                .findViewById<RecyclerView>(R.id.posters_list)
            return posters.getChildAt(0)
        }
        poster(1).performClick()
        a.sheet("102").dismiss()
        // Row 3 is scrolled in first, since poster(3) needs its view holder.
        feed.scrollToPosition(3)
        poster(3).performClick()
        assertTrue(a.sheet("501").texts().containsAll(listOf("Harbor Street", "Episodes")))
        a.sheet("501").dismiss()

        // The feed is scrolled away from the top so that reselecting home has something to undo.
        feed.scrollToPosition(5)
        layout(a.window.decorView)
        a.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.home
        // Five seconds of looper time let the scroll to the top run to its end before the position
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        layout(a.window.decorView)
        assertEquals(0, (feed.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
    }
}
