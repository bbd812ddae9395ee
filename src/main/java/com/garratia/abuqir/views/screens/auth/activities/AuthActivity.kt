/*
 * Hosts the sign-in flow: on creation it inflates the auth layout and places a new login form
 * fragment into its container.
 */
package com.garratia.abuqir.views.screens.auth.activities

import android.os.Bundle

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.BaseActivity
import com.garratia.abuqir.utils.FragmentsManager
import com.garratia.abuqir.views.screens.auth.fragments.LoginFragment

class AuthActivity : BaseActivity() {


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_auth)
		// This runs on every creation, including recreation after a configuration change.
		FragmentsManager.replace(
				supportFragmentManager, LoginFragment(),
				R.id.auth_fragment_container
				)
	}


}
