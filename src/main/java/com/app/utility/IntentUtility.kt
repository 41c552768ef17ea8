/*
 * Launches outside activities from a Context: plain text shared through a chooser that carries the
 * caller's title, or a URL opened with a view intent.
 */
package com.app.utility

import android.content.Context
import android.content.Intent
import android.net.Uri

object IntentUtility {

    fun startShareActivity(context: Context, title: String, message: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, message)
        context.startActivity(Intent.createChooser(intent, title))
    }

    fun startWebActivity(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
