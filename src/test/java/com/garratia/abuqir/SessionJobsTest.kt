/*
 * Tests sign-in through AuthActivity's form and sign-out, both through the toolbar's logout item
 * and when the server refuses the stored token with a 401. submitLogin launches the form, types
 * into its two rows and taps the button; started peeks at the next activity an activity started,
 * without launching it. Whether someone is signed in is judged by the user that
 * SharedPreferencesManager holds.
 */
package com.garratia.abuqir

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garratia.abuqir.utils.SharedPreferencesManager
import com.garratia.abuqir.views.screens.auth.activities.AuthActivity
import com.garratia.abuqir.views.screens.home.activities.HomeActivity
import com.garratia.abuqir.views.screens.home.activities.InventorySearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import java.net.URL
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/** Sign-in through the login form and sign-out (toolbar item, and forced on a 401). */
class SessionJobsTest : AppTest() {
    /** Types into the login form's two rows and taps Sign in. */
    private fun submitLogin(username: String, password: String): Activity {
        val auth = launch(AuthActivity::class.java)
        // One looper pass so both rows of the form are bound before their holders are looked up.
        waitUntil { true }
        val form = auth.findViewById<RecyclerView>(R.id.login_rv_form)
        listOf(username, password).forEachIndexed { row, text ->
            form.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<EditText>(R.id.input_text).setText(text)
        }
        // Lets the typed text reach the form before the button reads it.
        waitUntil { true }
        auth.findViewById<Button>(R.id.login_btn_sign_in).performClick()
        return auth
    }

    private fun started(from: Activity) = shadowOf(from).peekNextStartedActivity()?.component?.className

    @Test
    fun signInStoresUserAndOpensHome() {
        val logged = mutableListOf<String>()
        // A java.util.logging handler on the logger named after OkHttpClient collects every
        // message written during sign-in.
        val okHttpLog = Logger.getLogger(OkHttpClient::class.java.name)
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        }
        okHttpLog.addHandler(handler)
        val auth = try {
            // Sign-in completes asynchronously, so the wait holds until some activity start is
            // pending.
            submitLogin("manager", "man123").also { auth -> waitUntil { started(auth) != null } }
        } finally {
            // Removed in finally, so a failed sign-in does not leave the handler collecting for
            // later tests.
            okHttpLog.removeHandler(handler)
        }
        assertEquals(HomeActivity::class.java.name, started(auth))
        assertTrue(auth.isFinishing)
        val user = SharedPreferencesManager.getUser(app)!!
        // The manager account has id "2001" and privilege level 10 for both vacations and
        // inventory.
        assertEquals(listOf("2001", 10, 10), listOf(user.id, user.vacationPrivilege, user.inventoryPrivilege))
        // Neither the password nor the token reaches the log.
        assertEquals(emptyList<String>(), logged.filter { "man123" in it || user.token!! in it })
    }

    @Test
    fun refusedSignInsToastWhyAndStoreNothing() {
        // An empty password gives the invalid-credentials toast.
        val empty = submitLogin("employee", "")
        waitUntil { true }
        assertEquals(app.getString(R.string.error_invalid_credentials), lastToast())

        val wrong = submitLogin("employee", "wrong")
        // The wrong password is refused by the server, whose message replaces the earlier toast;
        // the wait watches for that change.
        waitUntil { lastToast() != app.getString(R.string.error_invalid_credentials) }
        assertEquals("اسم المستخدم أو كلمة المرور غير صحيحة", lastToast())
        // Passes only if neither attempt started an activity and no user was stored.
        assertNull(started(empty) ?: started(wrong) ?: SharedPreferencesManager.getUser(app))
    }

    @Test
    fun logoutItemClearsUserAndReturnsToSignIn() {
        signIn("employee", "emp123")
        val home = launch(HomeActivity::class.java)
        waitUntil { true }
        // The logout item must end home, start sign-in and remove the stored user.
        shadowOf(home).clickMenuItem(R.id.action_logout)
        assertEquals(AuthActivity::class.java.name, started(home))
        assertTrue(home.isFinishing)
        assertNull(SharedPreferencesManager.getUser(app))
    }

    /** Signs in, then the server forgets every session, so the stored token is refused with a 401. */
    private fun signInThenSessionEnds() {
        signIn("employee", "emp123")
        // A fresh server on the same port as BASE_URL still serves the app but knows no sessions,
        // so the stored token now earns a 401.
        server.stop()
        server = StandInServer.start(URL(BuildConfig.BASE_URL).port)
    }

    private fun assertSignedOut(from: Activity) {
        // The 401 arrives asynchronously, so the wait holds until the screen is finishing.
        waitUntil { from.isFinishing }
        assertEquals(AuthActivity::class.java.name, started(from))
        assertNull(SharedPreferencesManager.getUser(app))
    }

    @Test
    fun rejectedTokenSignsOutFromFragments() {
        signInThenSessionEnds()
        // HomeActivity loads its tabs first, so the 401 comes from a fragment's request.
        assertSignedOut(launch(HomeActivity::class.java))
    }

    @Test
    fun rejectedTokenSignsOutFromScreens() {
        signInThenSessionEnds()
        // The search screen needs a criteria extra; "{}" supplies empty criteria, so the screen
        // sends its own request.
        assertSignedOut(launch(InventorySearchActivity::class.java,
            Intent(app, InventorySearchActivity::class.java).putExtra("inventory_filter_criteria", "{}")))
    }
}
