/*
 * Runs the home screen, where each bottom-navigation item puts one fragment into
 * home_fragment_container and sets its action-bar title. onCreate only installs the selection
 * listener. onResume triggers that listener when the container is empty, so the listener is the
 * one path that shows a tab. The options menu adds a logout action that wipes user data, ends the
 * network session and reopens the auth screen.
 */
package com.garratia.abuqir.views.screens.home.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.BaseActivity
import com.garratia.abuqir.services.retrofit.NetworkRequestsManager
import com.garratia.abuqir.utils.FragmentsManager
import com.garratia.abuqir.utils.SharedPreferencesManager
import com.garratia.abuqir.views.screens.auth.activities.AuthActivity
import com.garratia.abuqir.views.screens.home.fragments.finances.FinancesFragment
import com.garratia.abuqir.views.screens.home.fragments.inventory.InventoriesFragment
import com.garratia.abuqir.views.screens.home.fragments.inventory.requests.InventoryRequestsFragment
import com.garratia.abuqir.views.screens.home.fragments.medicalservices.MedicalServicesFragment
import com.garratia.abuqir.views.screens.home.fragments.vacations.VacationsFragment

class HomeActivity : BaseActivity() {
    /**
     * Both view properties call findViewById on every read instead of caching, so they only
     * resolve after setContentView has inflated activity_home.
     */
    private val toolbar: Toolbar
        get() = findViewById(R.id.toolbar)
    private val nav_view: BottomNavigationView
        get() = findViewById(R.id.nav_view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // The title is set on the toolbar before it becomes the support action bar, so the bar has
        // a title before onResume loads the first fragment.
        toolbar.setTitle(R.string.navbar_title_vacations)
        setSupportActionBar(toolbar)
        val navView: BottomNavigationView = nav_view
        // Returning true lets the bar mark the item as selected, and an unknown id returns false
        // and leaves the selection as it was. Each selection builds a new fragment, so a tab's
        // state is not kept across switches.
        navView.setOnNavigationItemSelectedListener {
            return@setOnNavigationItemSelectedListener when (it.itemId) {
                R.id.navigation_vacations -> {
                    supportActionBar?.setTitle(R.string.navbar_title_vacations)
                    FragmentsManager.replace(supportFragmentManager, VacationsFragment(), R.id.home_fragment_container)
                    true
                }
                R.id.navigation_expenses -> {
                    supportActionBar?.setTitle(R.string.navbar_title_finances)
                    FragmentsManager.replace(supportFragmentManager, FinancesFragment(), R.id.home_fragment_container)
                    // Every branch except vacations clears any navigation icon left on the
                    // toolbar; the vacations branch leaves it as it is.
                    toolbar.navigationIcon = null
                    true
                }
                R.id.navigation_medical_services -> {
                    supportActionBar?.setTitle(R.string.label_medical_guide)
                    FragmentsManager.replace(supportFragmentManager, MedicalServicesFragment(), R.id.home_fragment_container)
                    toolbar.navigationIcon = null
                    true
                }
                R.id.navigation_inventories -> {
                    supportActionBar?.setTitle(R.string.actionbar_title_inventories_search)
                    FragmentsManager.replace(supportFragmentManager, InventoriesFragment(), R.id.home_fragment_container)
                    toolbar.navigationIcon = null
                    true
                }
                R.id.navigation_inventory_requests_approval -> {
                    supportActionBar?.setTitle(R.string.navbar_title_inventory_requests)
                    FragmentsManager.replace(supportFragmentManager, InventoryRequestsFragment(), R.id.home_fragment_container)
                    toolbar.navigationIcon = null
                    true
                }
                else -> false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reassigning the current id runs the selection listener again, since no reselection
        // listener is set, and loads the selected tab's fragment; onCreate loads none itself. A
        // tab already shown is kept, so the results its screens get back (a filter, edited items)
        // are not lost to a fresh fragment.
        if (supportFragmentManager.findFragmentById(R.id.home_fragment_container) == null)
            nav_view.selectedItemId = nav_view.selectedItemId
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The logout item has an empty title and shows only its icon, always in the bar. The safe
        // calls skip all of this when menu is null.
        menu?.add(Menu.NONE, R.id.action_logout, 1, "")?.apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            icon = ContextCompat.getDrawable(this@HomeActivity, R.drawable.ic_logout)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_logout -> {
                // User data is cleared and the network session ended before AuthActivity starts.
                // finishAffinity then finishes this activity and those below it in the task with
                // the same affinity, so Back cannot return to the home screen.
                SharedPreferencesManager.clearUserSpecificInfo(this)
                NetworkRequestsManager.logout()
                startActivity(Intent(this, AuthActivity::class.java))
                finishAffinity()
                true
            }
            else -> {
                // Any other item, such as the up button, goes to the base handling.
                super.onOptionsItemSelected(item)
            }
        }
    }
}
