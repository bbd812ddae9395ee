/*
 * Checks the home screen under users with different privileges. Each test signs in, launches
 * HomeActivity, selects bottom navigation items and reads back the toolbar title, the fragment in
 * the container, or the labels of a screen's tabs. Expected texts come from the app's string
 * resources, so they follow the resources rather than fixed literals.
 */
package com.garratia.abuqir

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.garratia.abuqir.views.screens.home.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The home screen's bottom navigation, and the tabs each user's privileges show. */
class HomeJobsTest : AppTest() {
    private fun home(username: String, password: String): HomeActivity {
        signIn(username, password)
        // waitUntil with an always-true condition runs the main looper once, delivering work
        // queued during startup before the screen is used.
        return launch(HomeActivity::class.java).also { waitUntil { true } }
    }

    /** Taps a bottom navigation item; gives the toolbar title and the fragment shown. */
    private fun open(home: HomeActivity, item: Int): Pair<String, String> {
        // Setting the selected item goes through the same listener as a tap.
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = item
        waitUntil { true }
        val fragment = home.supportFragmentManager.findFragmentById(R.id.home_fragment_container)!!
        // Returns a title and fragment class pair; for example, navigation_expenses gives the
        // Finances title with FinancesFragment.
        return (home as AppCompatActivity).supportActionBar!!.title.toString() to fragment.javaClass.simpleName
    }

    private fun tabs(home: HomeActivity, item: Int, tabs: Int): List<String> {
        open(home, item)
        // Read after open, since the TabLayout belongs to the fragment that selecting the item
        // shows.
        val layout = home.findViewById<TabLayout>(tabs)
        return (0 until layout.tabCount).map { layout.getTabAt(it)!!.text.toString() }
    }

    @Test
    fun bottomNavigationSwapsFragmentsAndTitles() {
        val home = home("employee", "emp123")
        assertEquals(
            listOf(
                app.getString(R.string.navbar_title_finances) to "FinancesFragment",
                app.getString(R.string.label_medical_guide) to "MedicalServicesFragment",
                app.getString(R.string.actionbar_title_inventories_search) to "InventoriesFragment",
                app.getString(R.string.navbar_title_inventory_requests) to "InventoryRequestsFragment",
                app.getString(R.string.navbar_title_vacations) to "VacationsFragment"
            ),
            listOf(
                R.id.navigation_expenses, R.id.navigation_medical_services, R.id.navigation_inventories,
                R.id.navigation_inventory_requests_approval, R.id.navigation_vacations
            ).map { open(home, it) }
        )
    }

    @Test
    fun approvalTabsNeedPrivilegeTen() {
        val title = { id: Int -> app.getString(id) }
        val employee = home("employee", "emp123")
        // The employee gets balance and history only, and a single approved requests tab.
        assertEquals(listOf(R.string.tab_title_balance, R.string.tab_title_history).map(title),
            tabs(employee, R.id.navigation_vacations, R.id.vacations_tabs))
        assertEquals(listOf(title(R.string.tab_title_approved_requests)),
            tabs(employee, R.id.navigation_inventory_requests_approval, R.id.inventory_requests_tabs))

        // A second sign-in replaces the stored user. The new HomeActivity then shows the manager's
        // three vacation tabs and three request tabs.
        val manager = home("manager", "man123")
        assertEquals(
            listOf(R.string.tab_title_balance, R.string.tab_title_history, R.string.tab_title_vacation_approval).map(title),
            tabs(manager, R.id.navigation_vacations, R.id.vacations_tabs))
        assertEquals(
            listOf(R.string.tab_title_new_requests, R.string.tab_title_approved_requests, R.string.tab_title_others_requests).map(title),
            tabs(manager, R.id.navigation_inventory_requests_approval, R.id.inventory_requests_tabs))
    }
}
