/*
 * Shows the splash layout for one second, then opens the auth screen when no token is stored or
 * the home screen when one is, and closes itself. One Handler holds the delayed task so that
 * onDestroy can cancel it.
 */
package com.garratia.abuqir.views.screens.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.BaseActivity
import com.garratia.abuqir.utils.SharedPreferencesManager
import com.garratia.abuqir.views.screens.auth.activities.AuthActivity
import com.garratia.abuqir.views.screens.home.activities.HomeActivity

class SplashActivity : BaseActivity() {

    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // After a short delay, go to login when no token is stored, otherwise to home
        handler.postDelayed({

            if (SharedPreferencesManager.getToken(this).isEmpty()) {
                startActivity(Intent(this, AuthActivity::class.java))
            } else {
                Log.e("LOGGED_IN USER", SharedPreferencesManager.getUser(this)?.id!!)
                startActivity(Intent(this, HomeActivity::class.java))
            }
            // Finishing removes the splash from the back stack, so pressing back on the next
            // screen does not return here.
            finish()

        }, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A splash closed before the delay opens nothing.
        handler.removeCallbacksAndMessages(null)
    }
}
