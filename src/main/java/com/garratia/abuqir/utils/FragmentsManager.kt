/*
 * Wraps fragment add and replace in one shared transaction helper that applies fade animations,
 * optionally records the change on the back stack and commits.
 */
package com.garratia.abuqir.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

object FragmentsManager {
	const val STATE_START = "STATE_START"
	const val STATE_INTERMEDIATE = "STATE_INTERMEDIATE"

	private inline fun FragmentManager.doTransaction(
		func: FragmentTransaction.() -> Unit = {},
		backStack: String?
	) {
		val transaction = beginTransaction()
		// The animations are set before func runs so that they apply to the add or replace it
		// performs. A null backStack keeps the change off the back stack.
		transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
		transaction.func()
		if (backStack != null)
			transaction.addToBackStack(backStack)
		transaction.commit()
	}

	fun add(
		manager: FragmentManager,
		fragment: Fragment,
		containerId: Int,
		backStack: String? = null,
		tag: String? = null
	) {
		manager.doTransaction({ add(containerId, fragment, tag) }, backStack)
	}

	fun replace(
		manager: FragmentManager,
		fragment: Fragment,
		containerId: Int,
		backStack: String? = null,
		tag: String? = null
	) {
		manager.doTransaction({ replace(containerId, fragment, tag) }, backStack)
	}
}
