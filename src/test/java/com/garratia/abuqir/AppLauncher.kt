package com.garratia.abuqir

import android.app.Activity
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the program (README): the stand-in server, then the manifest's launcher activity under
 * Robolectric; lets the splash delay pass and prints the screen it lands on. Not part of the test run.
 */
class AppLauncher : AppTest() {
    @Test
    fun start() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = launch(Class.forName(launcher.component!!.className) as Class<Activity>, launcher)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val screen = follow(splash)
        waitUntil { true }
        println("Screen: ${screen.javaClass.simpleName}")
        texts(screen.window.decorView).forEach { println("  $it") }
    }
}
