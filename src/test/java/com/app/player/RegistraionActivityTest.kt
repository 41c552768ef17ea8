/*
 * Follows the path from the player's subscribe button to the registration screen. The button
 * finishes the player and starts RegistraionActivity. That activity loads the URL stored in
 * preferences into its web view and keeps a loader visible until the web view client reports the
 * page finished.
 */
package com.app.player

import android.view.View
import android.webkit.WebView
import com.app.R
import com.app.adnation.RegistraionActivity
import com.app.utility.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegistraionActivityTest {
    @Test
    fun subscribeOpensRegistrationPageWithLoaderUntilLoaded() {
        val page = "${PlayerMedia.base}/register"
        // The page is stored as the ad-network URL first, since the registration screen loads that
        // stored value.
        Preferences().setAdNationUrl(page)
        val player = launchPlayer("url=$page")
        player.findViewById<View>(R.id.subscribe_btn).performClick()
        assertTrue(player.isFinishing)
        val next = shadowOf(player).nextStartedActivity
        assertEquals(RegistraionActivity::class.java.name, next.component!!.className)

        // The intent the player started is reused to build the registration activity, as the
        // system would.
        val reg = Robolectric.buildActivity(RegistraionActivity::class.java, next).setup().get()
        val web = reg.findViewById<WebView>(R.id.webview)
        val loader = reg.findViewById<View>(R.id.loader)
        assertEquals(page, shadowOf(web).lastLoadedUrl)
        assertEquals(View.VISIBLE, loader.visibility)
        // Robolectric loads no page: the engine's "finished" is played here.
        shadowOf(web).webViewClient.onPageFinished(web, page)
        assertEquals(View.GONE, loader.visibility)
    }
}
