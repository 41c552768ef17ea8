package com.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.screens.BottomNavActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (./start.sh): the manifest's Application, then the launcher activity through the
 * launcher intent, against the stub backend; waits for the home feed, then saves a screenshot and prints
 * the texts on screen. Not part of `mvn test` (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    @Test
    fun start() {
        // Reading the property starts the stub server before the activity makes its first request.
        Backend.server
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("com.app", BottomNavActivity::class.java.name)
        val activity = Robolectric.buildActivity(BottomNavActivity::class.java, launcher).setup().get()
        waitFor(20_000) {
            (activity.findViewById<RecyclerView>(R.id.feed_list)?.adapter?.itemCount ?: 0) > 0
        }
        // The settings answer comes in on its own: the stub keeps `secure` on, so the secure sheet shows.
        // Glide loads the header's image in the background too.
        runCatching {
            waitFor(10_000) {
                sheets(activity).isNotEmpty() && activity.findViewById<ImageView>(R.id.background_image)?.drawable != null
            }
        }
        val root = activity.window.decorView
        // The bitmap is the decor view's size, set by the w411dp-h891dp qualifiers.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // Sheets are separate windows outside the decor view, so each is drawn onto the same
        // canvas; drop(1) skips the root, which is already drawn.
        val windows = listOf(root) + sheets(activity).map { it.dialog!!.window!!.decorView }
        windows.drop(1).forEach { it.draw(canvas) }
        val out = File("target/screens/start.png").apply { parentFile.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Texts come from the activity first, then from each sheet.
        val texts = windows.flatMap(::shownTexts)
        File("target/screens/start.txt").writeText(texts.joinToString("\n"))
        println("Screenshot: ${out.absolutePath}")
        texts.forEach(::println)
    }

    private fun sheets(activity: BottomNavActivity) = activity.supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }
}
