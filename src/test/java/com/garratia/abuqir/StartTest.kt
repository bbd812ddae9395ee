/*
 * Launches SplashActivity and follows the activity it starts, which is AuthActivity when no user
 * is stored and HomeActivity after signIn.
 */
package com.garratia.abuqir

import android.os.Looper
import com.garratia.abuqir.views.screens.auth.activities.AuthActivity
import com.garratia.abuqir.views.screens.home.activities.HomeActivity
import com.garratia.abuqir.views.screens.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The launcher routes to sign-in without a stored token, and home with one. */
class StartTest : AppTest() {
    private fun landing() = launch(SplashActivity::class.java).let {
        // Advancing one second of virtual time lets a start that the splash screen posts with a
        // delay run before follow reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        follow(it)
    }

    @Test
    fun withoutUserOpensSignIn() = assertEquals(AuthActivity::class.java, landing().javaClass)

    @Test
    fun withStoredUserOpensHome() {
        signIn("employee", "emp123")
        assertEquals(HomeActivity::class.java, landing().javaClass)
    }
}
