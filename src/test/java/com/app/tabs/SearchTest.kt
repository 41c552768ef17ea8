/*
 * Follows the search screen from the home search button: the recorded start intent is used to
 * build SearchActivity, whose six top searches open a details sheet. Typing "harbor" yields three
 * results with the empty view and loader hidden, one result opens a show sheet, and the clear icon
 * empties the input and brings back the empty content.
 */
package com.app.tabs

import android.view.View
import android.widget.EditText
import com.app.R
import com.app.screens.SearchActivity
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
class SearchTest {
    @Test
    fun searchShowsTopSearchesThenResultsAndClears() {
        val home = launch()
        home.findViewById<View>(R.id.search_button).performClick()
        // The click only records the start, so the intent is taken from the shadow and used to
        // build the activity below.
        val started = shadowOf(home).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, started.component!!.className)
        val a = Robolectric.buildActivity(SearchActivity::class.java, started).setup().get()
        val top = a.list(R.id.top_searches_list, 6)
        assertEquals(6, top.adapter!!.itemCount)
        top.getChildAt(0).performClick()
        a.sheet("103").dismiss()

        val input = a.findViewById<EditText>(R.id.search_text_input)
        // Setting the text alone starts the search; nothing is submitted.
        input.setText("harbor")
        val results = a.list(R.id.results_list, 3)
        assertFalse(a.findViewById<View>(R.id.empty_search_content).isShown)
        assertFalse(a.findViewById<View>(R.id.search_results_loader).isShown)
        // Iron Harbor (101), Harbor Lights (119), Harbor Street (501)
        assertEquals(3, results.adapter!!.itemCount)
        // Position 2 is the third result, the show Harbor Street, whose sheet is tagged 501.
        results.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(a.sheet("501").texts().contains("Harbor Street"))

        a.findViewById<View>(R.id.clear_search_icon).performClick()
        assertEquals("", input.text.toString())
        assertTrue(a.findViewById<View>(R.id.empty_search_content).isShown)
        // After clearing, the empty content is shown in place of the results list.
        assertFalse(results.isShown)
    }
}
