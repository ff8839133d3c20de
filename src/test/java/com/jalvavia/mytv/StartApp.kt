/*
 * Runs the app once for a person to look at rather than to check anything, since it asserts
 * nothing. It starts three local HTTP servers and points the API base URL at the activation
 * server. It then launches MainActivity at a 960x540 landscape mdpi size, prints every visible
 * text and saves a PNG of the screen. Native graphics mode lets root.draw paint real pixels into
 * the bitmap.
 */
package com.jalvavia.mytv

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.ActivationServer
import standin.StalkerPortal
import standin.XtreamServer
import java.io.File

/**
 * The start command (README): `mvn -B test -Dtest=StartApp`. It starts the stand-in servers,
 * starts the app (MyTvApplication, MainActivity) in Robolectric, prints the texts of the screen
 * shown and writes its screenshot to target/screenshot.png. Surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class StartApp {

    companion object {
        private val servers = mutableListOf<standin.StandInHttp>()

        @JvmStatic
        @BeforeClass
        fun startServers() {
            // Started on its own because its URL is needed for the base-URL property. The property
            // is set here, before any activity is built.
            val activation = ActivationServer.start()
            servers += listOf(XtreamServer.start(), StalkerPortal.start(), activation)
            servers.forEach { println("${it.javaClass.simpleName}: ${it.url}") }
            System.setProperty("api.base.url", activation.url + "/")
        }

        @JvmStatic
        @AfterClass
        fun stopServers() = servers.forEach { it.stop() }
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the work MainActivity posted while starting, so the screen has loaded and laid out
        // before its texts and size are read.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        texts(root).forEach(::println)
        // Sized from the laid-out decor view. If layout left it at zero width or height, creating
        // the bitmap fails.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Relative to the working directory, which under Maven is the module root, so the target
        // folder must already exist.
        val file = File("target/screenshot.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    /**
     * Collects texts depth first in child order and skips whole subtrees that are not shown. Any
     * TextView subclass, Button included, contributes its text, and blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
