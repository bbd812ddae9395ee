package com.garratia.abuqir.abstracts.views

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.garratia.abuqir.R
import com.garratia.abuqir.utils.KeyboardManager
import java.util.Locale

abstract class BaseActivity : AppCompatActivity(), FragmentManager.OnBackStackChangedListener {

    /**
     * Every activity on this application will inherit on create, and will change its locale to
     * Arabic
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val locale = Locale("ar")
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.locale = locale
        // Only the locale is set on a fresh Configuration. Resources resolved after this call use
        // Arabic, and Locale.getDefault() returns "ar" app-wide.
        resources.updateConfiguration(configuration, resources.displayMetrics)
        supportFragmentManager.addOnBackStackChangedListener(this)
    }

    override fun onBackStackChanged() {
        this.shouldChangeToolbar()
    }

    /**
     * Responsible for displaying the back button in the toolbar, either as requested by
     * [canActivityGoBack] or, when it is null, when the back stack count is greater than 1
     */
    open fun shouldChangeToolbar(canActivityGoBack: Boolean? = null) {
        // An explicit argument wins. Otherwise the back arrow shows only with two or more entries,
        // because at one entry onBackPressed finishes the activity.
        val shouldHomeBeDisplayed = canActivityGoBack ?: (supportFragmentManager.backStackEntryCount > 1)
        supportActionBar?.setDisplayHomeAsUpEnabled(shouldHomeBeDisplayed)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
    }

    /**
     * The toolbar up arrow reuses back handling, so keyboard closing and finish-on-last-entry
     * apply to it too.
     */
    override fun onSupportNavigateUp(): Boolean = this.run {
        onBackPressed()
        true
    }

    /**
     * A callback to be invoked when the hardware back button is pressed.
     *
     * This over-ridden method will be responsible to hide keyboard if it is displayed
     */
    override fun onBackPressed() {
        KeyboardManager.closeKeyboard(this, this.window.decorView)
        // With one entry left, popping would leave an empty container, so the activity is finished
        // instead.
        if (supportFragmentManager.backStackEntryCount == 1) {
            supportFragmentManager.popBackStack()
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
