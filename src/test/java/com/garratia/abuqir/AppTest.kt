package com.garratia.abuqir

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garratia.abuqir.abstracts.ApplicationContext
import com.garratia.abuqir.repositories.AuthenticationRepository
import com.garratia.abuqir.services.retrofit.NetworkRequestsManager
import com.garratia.abuqir.utils.SharedPreferencesManager
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubs.server.StandInServer
import java.net.URL

/**
 * Base of the app's tests: the manifest's Application under Robolectric, the stand-in server on the
 * port of BuildConfig.BASE_URL with fresh data, no stored user, and helpers that drive screens the way
 * Android does (started intents are followed, the main looper runs while the network answers).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StandInServer
    val app: ApplicationContext get() = RuntimeEnvironment.getApplication() as ApplicationContext
    private val controllers = HashMap<Activity, ActivityController<out Activity>>()
    /** What would crash the app from an Rx callback; a cancelled call's late error is not one. */
    private val crashes = mutableListOf<Throwable>()

    @Before
    fun startServer() {
        server = StandInServer.start(URL(BuildConfig.BASE_URL).port)
        SharedPreferencesManager.clearUserSpecificInfo(app)
        NetworkRequestsManager.logout()
        RxJavaPlugins.setErrorHandler { if (it !is UndeliverableException) crashes += it }
    }

    @After
    fun stopServer() {
        server.stop()
        RxJavaPlugins.reset()
        // Calls still in flight fail now against the stopped server, not later with a stale token against the
        // next test's server, whose 401 would sign that test out.
        Thread.sleep(300)
        crashes.firstOrNull()?.let { throw AssertionError("the app would crash", it) }
    }

    /** Signs in through the app's repository and stores the user, as LoginFragment does. */
    fun signIn(username: String, password: String) {
        val user = AuthenticationRepository.login(app, username, password).blockingGet().data!!
        SharedPreferencesManager.setUser(app, user)
        NetworkRequestsManager.logout()
    }

    /**
     * Runs the main looper until [condition] holds, while background calls reach the server. Without
     * [runMainLooper], answers wait in the looper's queue instead of being delivered.
     */
    fun waitUntil(timeoutMs: Long = 10_000, runMainLooper: Boolean = true, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            if (runMainLooper) shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    fun <T : Activity> launch(activityClass: Class<T>, intent: Intent = Intent(app, activityClass)): T =
        Robolectric.buildActivity(activityClass, intent).setup().also { controllers[it.get()] = it }.get()

    fun controller(activity: Activity): ActivityController<out Activity> = controllers.getValue(activity)

    /** The user leaves [activity] (launched here) at once: it is paused, stopped and destroyed. */
    fun leave(activity: Activity) {
        controller(activity).pause().stop().destroy()
    }

    /** Runs the main looper for [ms], so that calls in flight are answered and their results delivered. */
    fun settle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        waitUntil { System.currentTimeMillis() >= end }
    }

    /** Builds the activity that [from] started last, as Android would. */
    fun follow(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity ?: error("no activity started")
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Every text shown in the view tree, in order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
