package com.garratia.abuqir.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardManager {

	/**
	 * Hides the soft keyboard shown for the window that holds view.
	 */
	fun closeKeyboard(context: Context, view: View) {
		val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
		manager?.hideSoftInputFromWindow(view.windowToken, 0)
	}
}
