package com.quavibex.user

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command: the manifest's application, then its launcher activity; prints the
 * screen reached (activity and visible texts) and saves a picture of it as target/launch.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLaunchTest {

    @Test
    fun launcherActivityStarts() {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails unless the manifest has exactly one launcher activity.
        val launcher = app.packageManager.queryIntentActivities(main, 0).single().activityInfo.name
        val activity = Robolectric.buildActivity(Class.forName(launcher).asSubclass(android.app.Activity::class.java),
            main.setClassName(app, launcher)).setup().get()
        // Runs posted main-looper work, so a dialog shown after setup is present when the screen
        // is read.
        ShadowLooper.idleMainLooper()

        val dialog = ShadowDialog.getLatestDialog()
        println("application: " + app.javaClass.name)
        println("screen: " + activity.javaClass.name + (if (dialog != null) " + " + dialog.javaClass.name else ""))
        texts(activity.window.decorView).forEach { println("  text: $it") }
        dialog?.window?.decorView?.let { texts(it).forEach { println("  dialog text: $it") } }
        save(activity.window.decorView, dialog?.window?.decorView, File("target/launch.png"))
        // The check comes last, so the screen is printed and saved even when the launcher is a
        // different activity.
        assertEquals(StartPageActivity::class.java.name, launcher)
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view is skipped together with all its children.
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** The activity's window, with the dialog's window (if any) centred over it on a dimmed screen. */
    private fun save(view: View, dialog: View?, file: File) {
        // createBitmap rejects a zero size, so nothing is saved if the window was never laid out.
        if (view.width <= 0 || view.height <= 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        if (dialog != null && dialog.width > 0) {
            // An alpha of 0x99 (153 of 255) dims the screen to about 60% black.
            canvas.drawARGB(0x99, 0, 0, 0)
            // Centres the dialog. For example, a 1080-wide screen and an 800-wide dialog give an
            // offset of 140.
            canvas.translate((view.width - dialog.width) / 2f, (view.height - dialog.height) / 2f)
            dialog.draw(canvas)
        }
        // Creates target/ when it does not exist yet.
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: " + file.path)
    }
}
