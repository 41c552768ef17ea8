package com.app.details

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.Backend
import com.app.R
import com.app.waitFor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The intent the details sheet builds for a details screen (stub hashes are "h<id>" and "v<id>"). */
fun detailsIntent(cls: Class<out AppCompatActivity>, id: Long) =
    Intent(RuntimeEnvironment.getApplication(), cls)
        .putExtra("id", id).putExtra("hash", "h$id").putExtra("encrypted_hash", "v$id")

/** Starts [intent]'s screen and waits until its content or its error view is shown. */
fun <T : AppCompatActivity> open(cls: Class<T>, intent: Intent): T {
    Backend.server
    // setup() runs the activity through create, start and resume.
    val activity = Robolectric.buildActivity(cls, intent).setup().get()
    // Returns on either view; the caller checks which one is shown.
    waitFor { activity.findViewById<View>(R.id.content).isShown || activity.findViewById<View>(R.id.error).isShown }
    return activity
}

/** Waits until [list] has laid out at least one row, then taps row [index]. */
fun tapRow(list: RecyclerView, index: Int = 0) {
    // childCount counts laid-out rows, not adapter items, so [index] must be on screen.
    waitFor { list.childCount > index }
    list.getChildAt(index).performClick()
}

/** The shown fragment of type T, waiting for it. */
inline fun <reified T> AppCompatActivity.sheet(): T {
    // Only a resumed fragment counts, so one still being added or removed is skipped.
    waitFor { supportFragmentManager.fragments.any { it is T && it.isResumed } }
    return supportFragmentManager.fragments.first { it is T && it.isResumed } as T
}

/**
 * Each call takes the next started intent, so two calls see two different intents.
 */
fun AppCompatActivity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity

/** Taps the row (parent view) of the text [text] under [root]. */
fun tapText(root: View, text: String) {
    val found = ArrayList<View>()
    // single() throws unless exactly one view carries the text.
    root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    (found.single().parent as View).performClick()
}

/** A plain host for sheets that the app shows from its activities. */
fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

/** The message inside a share chooser. */
fun Intent.sharedText(): String? =
    (getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)?.getStringExtra(Intent.EXTRA_TEXT)

/** Whether a server button wears the highlight of a server with a link. */
fun highlighted(v: View) = shadowOf(v.background).createdFromResId == R.drawable.light_button_bg
