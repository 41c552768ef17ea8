/*
 * Drives the servers sheet that the movie screen's Play opens, and checks how each server link is
 * shown and what a tap on it leads to. playMovie opens the details screen for an id, taps Play and
 * waits until the first server button has a click listener, which the tests take as the sign that
 * the links have arrived. installPlayer registers the external player package with a given version
 * code in the shadowed package manager. Where the installed version matters, it is installed
 * before the sheet is opened, so the tap sees it.
 */
package com.app.details

import android.content.pm.PackageInfo
import com.app.screens.MovieDetailsActivity
import com.app.screens.PlayerBottomSheet
import com.app.screens.ServersBottomSheet
import com.app.shownTexts
import com.app.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ServersSheetTest {
    /** The servers sheet as the movie screen's Play opens it, once its answer is in. */
    private fun playMovie(id: Long): Pair<MovieDetailsActivity, ServersBottomSheet> {
        val screen = open(MovieDetailsActivity::class.java, detailsIntent(MovieDetailsActivity::class.java, id))
        screen.binding.header.playLl.performClick()
        val servers = screen.sheet<ServersBottomSheet>()
        // The sheet is already shown before its answer comes in, so the wait is on the listener
        // and not on the sheet.
        waitFor { servers.binding.player1.hasOnClickListeners() }
        return screen to servers
    }

    private fun installPlayer(versionCode: Int) = shadowOf(host().packageManager)
        .installPackage(PackageInfo().apply { packageName = "com.stub.player"; this.versionCode = versionCode })

    @Test
    fun bothLinksHighlightedAndMissingPlayerOffersInstall() {
        val (screen, servers) = playMovie(101)
        assertTrue(highlighted(servers.binding.player1) && highlighted(servers.binding.player2))
        servers.binding.player1.performClick()
        val player = screen.sheet<PlayerBottomSheet>()
        assertEquals(listOf("Stub Player", "Stub Player is needed to play this video. Install it?", "Install"),
            shownTexts(player.binding.root))
        // Picking a server closes the servers sheet as the player sheet opens.
        assertFalse(servers.isAdded)
    }

    @Test
    fun playerVersionPicksUpdateOrLaunch() {
        // With version 0 installed, the tap offers an update instead of playing.
        installPlayer(0)
        val (screen, servers) = playMovie(101)
        servers.binding.player2.performClick()
        assertEquals("Update", screen.sheet<PlayerBottomSheet>().binding.actionText.text)

        // Version 1 is new enough, so the same tap starts the player's activity directly, with the
        // server link passed in the "link" extra.
        installPlayer(1)
        val (again, newEnough) = playMovie(101)
        newEnough.binding.player2.performClick()
        val started = again.nextStarted()!!
        assertEquals("com.stub.player/.activity.PlayerActivity", started.component!!.flattenToShortString())
        assertTrue(started.getStringExtra("link")!!.contains("vID=m101b&"))
    }

    @Test
    fun blankServerAndFailedAnswer() {
        val servers = playMovie(105).second
        // Movie 105 has a blank second server: it is not highlighted, a tap only shows a toast,
        // and the sheet stays open.
        assertTrue(highlighted(servers.binding.player1))
        assertFalse(highlighted(servers.binding.player2))
        servers.binding.player2.performClick()
        assertEquals("Server unavailable", ShadowToast.getTextOfLatestToast())
        assertTrue(servers.isAdded)

        // Movie 130 has no server at all: the answer is an error.
        val screen = open(MovieDetailsActivity::class.java, detailsIntent(MovieDetailsActivity::class.java, 130))
        screen.binding.header.playLl.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "An error occurred" }
        // When the answer fails, only the error toast appears and no servers sheet is added.
        assertTrue(screen.supportFragmentManager.fragments.none { it is ServersBottomSheet })
    }
}
