/*
 * Checks the player sheet in its update mode. The sheet shows the player's name, a question about
 * updating and an Update button, in that order. Tapping the button starts a view intent for the
 * store page of the player's package, and after that the sheet is removed.
 */
package com.app.details

import android.content.Intent
import com.app.screens.PlayerBottomSheet
import com.app.shownTexts
import com.app.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerSheetTest {
    @Test
    fun updateSheetOpensThePlayersStorePage() {
        val host = host()
        PlayerBottomSheet.newInstance("update", "Stub Player", "com.stub.player", "")
            .show(host.supportFragmentManager, "1")
        val sheet = host.sheet<PlayerBottomSheet>()
        assertEquals(listOf("Stub Player", "A newer version of Stub Player is needed to play this video. Update it?",
            "Update"), shownTexts(sheet.binding.root))
        sheet.binding.actionBtn.performClick()
        val started = host.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.stub.player", started.dataString)
        waitFor { !sheet.isAdded }
    }
}
