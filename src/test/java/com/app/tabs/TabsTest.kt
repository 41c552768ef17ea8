/*
 * Tests the movies, TV, categories and My List tabs and the category screen on a fixed screen
 * size. pageTo scrolls a list until it holds an expected total and then checks that no further
 * page arrives. pull runs the refresh listener directly and checks that the count of active
 * lifecycleScope child jobs is unchanged, so a reload replaces a list collector instead of adding
 * one. The My List test adds and removes a favourite through a details sheet and a Preferences
 * call.
 */
package com.app.tabs

import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.R
import com.app.screens.CategoryActivity
import com.app.screens.MediaDetailsBottomSheet
import com.app.screens.MoviesFragment
import com.app.screens.MyListFragment
import com.app.screens.SeriesFragment
import com.app.shownTexts
import com.app.utility.Preferences
import com.app.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TabsTest {
    private fun tab(a: android.app.Activity, id: Int) {
        // Setting selectedItemId acts as a tap; setting the tab already selected counts as a
        // reselect, as in the movies test.
        a.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = id
    }

    /** Scrolls to the end until the list holds [count] items, then checks that no further page comes. */
    private fun pageTo(a: android.app.Activity, rv: RecyclerView, count: Int) {
        // Each poll scrolls to the last item and lays out, which lets the list ask for its next
        // page; it gives up after 15 seconds.
        waitFor(15_000) {
            rv.scrollToPosition(rv.adapter!!.itemCount - 1)
            layout(a.window.decorView)
            rv.adapter!!.itemCount >= count
        }
        // One second of looper time plus half a second of real time gives a late page the chance
        // to arrive, so the exact count below fails if the list grows past count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(500)
        layout(a.window.decorView)
        // For the Action category 29 is exact: one more page would push the count above it.
        assertEquals(count, rv.adapter!!.itemCount)
    }

    /** The list collectors that [owner] runs. */
    private fun collectors(owner: LifecycleOwner) = owner.lifecycleScope.coroutineContext.job.children.count { it.isActive }

    /** Runs the refresh listener a pull would run, then lets the 700 ms timer pass; the new load replaces [owner]'s collector. */
    private fun pull(rv: RecyclerView, owner: LifecycleOwner) {
        // Taken before the refresh, so any collector left running beside the new one would raise
        // the count.
        val before = collectors(owner)
        val swipe = rv.parent as SwipeRefreshLayout
        // Set by hand because the pull gesture is skipped; the listener is expected to clear it
        // again.
        swipe.isRefreshing = true
        // The listener is kept in a private field, read by reflection to run exactly what a pull
        // would run.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Advances the 700 ms timer named above on the looper clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        assertFalse(swipe.isRefreshing)
        assertEquals(before, collectors(owner))
    }

    @Test
    fun categoriesTabListsCategoriesAndOpensOne() {
        val a = launch()
        tab(a, R.id.categories)
        val list = a.list(R.id.categories_list, 4)
        // The first category is Action with 29 titles, the total the category screen pages to
        // below.
        assertEquals(listOf("Action", "29 titles"), shownTexts(list.getChildAt(0)))
        list.getChildAt(0).performClick()
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(CategoryActivity::class.java.name, intent.component!!.className)
        // cat_id is an Int extra, so it equals the Int 1; a Long 1 would not match.
        assertEquals(1, intent.extras!!.get("cat_id"))
        assertEquals("Action", intent.getStringExtra("title"))
    }

    @Test
    fun categoryScreenPagesItsMediaRefreshesAndGoesBack() {
        val intent = android.content.Intent().putExtra("cat_id", 1).putExtra("title", "Action")
        com.app.Backend.server
        val c = Robolectric.buildActivity(CategoryActivity::class.java, intent).setup().get()
        val toolbar = c.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Action", toolbar.title)
        val list = c.list(R.id.results_list)
        pageTo(c, list, 29)
        pull(list, c)
        list.scrollToPosition(0)
        // The list is fetched again through list(), which lays out and waits until rows exist
        // after the jump to the top.
        c.list(R.id.results_list).getChildAt(0).performClick()
        assertTrue(c.sheet("101").texts().contains("Iron Harbor"))
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // The toolbar's first ImageButton child is its navigation button; pressing it finishes the
        // screen.
        assertTrue(c.isFinishing)
    }

    @Test
    fun moviesTabPagesPopularMoviesAndScrollsToTop() {
        val a = launch()
        tab(a, R.id.movies)
        // The first page gives at least 20 items; paging then has to reach exactly 30.
        val list = a.list(R.id.popular_movies_list, 20)
        list.getChildAt(0).performClick()
        assertTrue(a.sheet("101").texts().containsAll(listOf("Iron Harbor", "Action • Comedy", "Play")))
        a.sheet("101").dismiss()
        pageTo(a, list, 30)
        pull(list, a.supportFragmentManager.fragments.first { it is MoviesFragment })
        val lm = list.layoutManager as LinearLayoutManager
        // After paging, the list is off the top, so reselecting the tab has a scroll to undo.
        assertTrue(lm.findFirstVisibleItemPosition() > 0)
        tab(a, R.id.movies)
        // Five seconds of looper time let the scroll to the top end before the layout and the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        layout(a.window.decorView)
        assertEquals(0, lm.findFirstVisibleItemPosition())
    }

    @Test
    fun tvTabPagesShowsAndOpensTheSheet() {
        val a = launch()
        tab(a, R.id.tv_shows)
        // Same flow as the movies tab: the first show opens sheet 501, paging stops at 30, then a
        // refresh.
        val list = a.list(R.id.popular_tv_list, 20)
        list.getChildAt(0).performClick()
        assertTrue(a.sheet("501").texts().containsAll(listOf("Harbor Street", "Comedy • Drama", "Episodes")))
        a.sheet("501").dismiss()
        pageTo(a, list, 30)
        pull(list, a.supportFragmentManager.fragments.first { it is SeriesFragment })
    }

    @Test
    fun myListShowsWhatTheSheetAddedAndTheEmptyMessage() {
        // The controller is kept so the activity can be paused and resumed at the end.
        val controller = launchController()
        val a = controller.get()
        tab(a, R.id.my_list)
        val empty = a.findViewById<TextView>(R.id.empty_list)
        // An empty My List at start means no favourite is stored yet.
        waitFor { empty.isShown }
        tab(a, R.id.movies)
        // The second popular movie has id 102, the sheet tag read next.
        a.list(R.id.popular_movies_list, 20).getChildAt(1).performClick()
        val sheet = a.sheet("102")
        sheet.dialog!!.findViewById<View>(R.id.my_list).performClick()
        assertTrue(Preferences().inFav("102"))
        sheet.dismiss()

        tab(a, R.id.my_list)
        // The flag is false here after the switch to the tab; the reload at the end comes with the
        // later addFav.
        assertFalse(Preferences().watchlistReload)
        val list = a.list(R.id.results_list)
        waitFor { !empty.isShown }
        assertEquals(1, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()
        val myList = a.supportFragmentManager.fragments.first { it is MyListFragment }
        // Counted before the removal so the reload can be shown to replace the collector, not add
        // one.
        val loading = collectors(myList)
        // Taking it off in the sheet reloads the list through the sheet's callback.
        (a.sheet("102") as MediaDetailsBottomSheet).dialog!!.findViewById<View>(R.id.my_list).performClick()
        waitFor { empty.isShown && list.adapter!!.itemCount == 0 }
        assertEquals(loading, collectors(myList))
        // Back on the tab after another screen stored an id: the flag reloads the list.
        Preferences().addFav("501")
        // Pausing and resuming stands in for coming back from another screen; 501 then appears as
        // the only item.
        controller.pause().resume()
        waitFor { !empty.isShown && list.adapter!!.itemCount == 1 }
    }
}
