package com.app.tabs

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.Backend
import com.app.screens.BottomNavActivity
import com.app.waitFor
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** Starts the app from the launcher and waits for the secure sheet the stub's settings bring up. */
fun launch(): BottomNavActivity = launchController().get()

/**
 * Returns once the secure sheet has been added, which the stub's settings cause on every launcher
 * start.
 */
fun launchController(): ActivityController<BottomNavActivity> {
    // Read only for its side effect: the backend is in place before the activity's first request.
    Backend.server
    val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName("com.app", BottomNavActivity::class.java.name)
    val controller = Robolectric.buildActivity(BottomNavActivity::class.java, intent).setup()
    // Waiting for the sheet ensures the start-up settings have been applied before callers look at
    // the screen.
    waitFor { controller.get().supportFragmentManager.findFragmentByTag("Forbidden") != null }
    return controller
}

/** The list [id] under [root] once it has laid out at least [count] items. */
fun FragmentActivity.list(id: Int, count: Int = 1, root: View = window.decorView): RecyclerView {
    lateinit var rv: RecyclerView
    // 15 s for slow first pages; each try lays out again, since no frame comes while the clock
    // stands still.
    waitFor(15_000) {
        layout(root)
        // A missing view means it is not inflated yet, so keep waiting instead of failing.
        rv = root.findViewById(id) ?: return@waitFor false
        (rv.adapter?.itemCount ?: 0) >= count && rv.isShown && rv.childCount > 0
    }
    return rv
}

/** Lays [root] out on the whole screen (the looper's clock stands still, so no frame comes on its own). */
fun layout(root: View) {
    val dm = root.resources.displayMetrics
    // EXACTLY specs force the full display size, whatever the view asks for.
    root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, dm.widthPixels, dm.heightPixels)
}

/** The dialog fragment shown under [tag]. */
fun FragmentActivity.sheet(tag: String): DialogFragment {
    // Waits only for added, not resumed; texts() still needs the dialog to exist.
    waitFor { supportFragmentManager.findFragmentByTag(tag)?.isAdded == true }
    return supportFragmentManager.findFragmentByTag(tag) as DialogFragment
}

fun DialogFragment.texts() = com.app.shownTexts(dialog!!.window!!.decorView)
