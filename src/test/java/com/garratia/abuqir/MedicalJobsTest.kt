/*
 * Drives the medical guide form on HomeActivity's medical tab by tapping its menu rows, reading
 * the popup lists they open and typing a name, then checks suggestions, warnings, the results
 * screen and paging. Every test starts with openGuide, which signs in, launches home, selects the
 * tab and waits until the first two menus are filled; the other helpers read home through the
 * lateinit field it sets. Rows are addressed by adapter position, and the tests use 0 for type, 1
 * for specialisation, 2 for area and 3 for the name. popup spots a newly opened popup by comparing
 * the latest popup window before and after the tap.
 */
package com.garratia.abuqir

import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.garratia.abuqir.views.adapters.MedicalSearchAdapter
import com.garratia.abuqir.views.screens.home.activities.HomeActivity
import com.garratia.abuqir.views.screens.home.activities.MedicalSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The medical guide form (home tab) and its results, against the stand-in's centres. */
@Config(qualifiers = "w360dp-h740dp") // a phone tall enough to show the whole form
class MedicalJobsTest : AppTest() {
    /**
     * Set only by openGuide; form and row read through it, so using them before openGuide throws
     * for an uninitialised lateinit.
     */
    private lateinit var home: HomeActivity
    /**
     * A getter, so each access looks the RecyclerView up again in the current home instead of
     * holding on to one view.
     */
    private val form get() = home.findViewById<RecyclerView>(R.id.medical_services_rv)

    private fun openGuide() {
        signIn("employee", "emp123")
        home = launch(HomeActivity::class.java)
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_medical_services
        // Each poll opens the type and specialisation popups through options, so the wait ends
        // only when row 1 has a holder and those menus hold 3 and 5 items, not merely when the
        // rows are drawn.
        waitUntil { form.findViewHolderForAdapterPosition(1) != null && options(0).size == 3 && options(1).size == 5 }
    }

    /**
     * The !! makes the test fail at once when the row at that position is not laid out.
     */
    private fun row(position: Int): View = form.findViewHolderForAdapterPosition(position)!!.itemView

    /** Taps a menu row; gives the popup's list, or null when none opened. */
    private fun popup(position: Int): ListView? {
        // One looper pass first lets pending layout and binding finish, so the row and its click
        // listener exist before the tap.
        waitUntil { true }
        // The shadow application keeps only the most recent popup, so it is recorded before the
        // tap for comparison.
        val before = shadowOf(app).latestPopupWindow
        row(position).findViewById<View>(R.id.inactive_input_text).performClick()
        // Compared by identity: if the tap opened nothing, the latest popup is still the one
        // recorded before, and the result is null.
        return shadowOf(app).latestPopupWindow.takeIf { it !== before }?.contentView as ListView?
    }

    /**
     * Each adapter item is cast to MenuItem, so this expects popups built from a menu, and it
     * yields their titles in list order.
     */
    private fun ListView.titles() = (0 until adapter.count).map { (adapter.getItem(it) as MenuItem).title.toString() }

    /**
     * A row that opens no popup gives an empty list, which lets waits poll counts such as
     * options(2).size == 3 rather than fail.
     */
    private fun options(position: Int) = popup(position)?.titles() ?: emptyList()

    private fun choose(position: Int, title: String) {
        val list = popup(position)!!
        // The item is clicked at its title's position in the popup, so tests name options by their
        // text and not by index.
        list.performItemClick(null, list.titles().indexOf(title), 0)
        // Lets the choice propagate, so dependent rows have refreshed before the next step reads
        // them.
        waitUntil { true }
    }

    private fun shown(position: Int) = row(position).findViewById<TextView>(R.id.inactive_input_text).text.toString()

    private fun search() {
        home.findViewById<Chip>(R.id.medical_services_btn_search).performClick()
    }

    /** Chooses a dental clinic in Abu Qir and types a name. */
    private fun fillDentalInAbuQir(): AutoCompleteTextView {
        openGuide()
        choose(0, "عيادات")
        // Choosing the type narrows the area menu to 3 items, and the specialisation narrows it to
        // 2; each wait confirms a narrowing before the next choice.
        waitUntil { options(2).size == 3 }
        choose(1, "أسنان")
        waitUntil { options(2).size == 2 }
        choose(2, "أبو قير")
        // The suggestion subscription starts 500 ms after the name row is created.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The typed text is what the suggestion lookup queries.
        return row(3).findViewById<AutoCompleteTextView>(R.id.auto_complete_input).apply { setText("عيادة") }
    }

    @Test
    fun formSuggestsNamesAndOpensResults() {
        val name = fillDentalInAbuQir()
        // Suggestions arrive asynchronously, so the wait polls the name field's adapter until it
        // holds any entry.
        waitUntil { name.adapter.count > 0 }
        // With a dental clinic in Abu Qir and the text "عيادة", exactly one centre name is
        // suggested.
        assertEquals(listOf("عيادة الأسنان التخصصية"), (0 until name.adapter.count).map { name.adapter.getItem(it) })
        search()
        // peekNextStartedActivity reads the pending intent without launching it, so only the
        // target class is checked here.
        assertEquals(MedicalSearchActivity::class.java.name, shadowOf(home).peekNextStartedActivity().component!!.className)
    }

    @Test
    fun formWarnsUntilTypeOrSpecialisationChosen() {
        openGuide()
        // Searching with nothing chosen shows the warning asking for criteria.
        search()
        assertEquals(app.getString(R.string.warning_enter_search_criteria), lastToast())
        // Tapping the area row before a type is chosen opens no menu and shows the choose-type
        // warning instead.
        row(2).findViewById<View>(R.id.inactive_input_text).performClick()
        assertEquals(app.getString(R.string.warning_choose_type), lastToast())
    }

    @Test
    fun specialisationSetsTypeAndTypeNarrowsSpecialisations() {
        openGuide()
        // Picking a specialisation alone fills in its type, "عيادات", and narrows the areas to a
        // single one.
        choose(1, "رمد")
        assertEquals("عيادات", shown(0))
        waitUntil { options(2).isNotEmpty() }
        assertEquals(listOf("المنتزه"), options(2))

        // Switching the type afterwards clears the specialisation, and the hospital type offers
        // just two specialisations.
        choose(0, "مستشفيات")
        assertEquals("", shown(1))
        assertEquals(listOf("باطنة", "عظام"), options(1))
    }

    @Test
    fun resultsShowFilterAndCentresWithNames() {
        fillDentalInAbuQir()
        search()
        // follow gives the results activity that the search started.
        val results = follow(home)
        // A lambda rather than a value, so each call looks up the first holder again after the
        // list has rebound it.
        val centre = { results.findViewById<RecyclerView>(R.id.search_rv).findViewHolderForAdapterPosition(0)?.itemView }
        waitUntil { centre()?.findViewById<TextView>(R.id.medical_record_tv_name) != null }
        // The four odd-numbered fields of the filter summary show the chosen type, specialisation,
        // area and typed name, in that order.
        assertEquals(listOf("عيادات", "أسنان", "أبو قير", "عيادة"),
            listOf(R.id.tv_one, R.id.tv_three, R.id.tv_five, R.id.tv_seven).map { results.findViewById<TextView>(it).text.toString() })
        // The centre has no phone, so the phone field shows the not-available placeholder instead
        // of being blank.
        assertEquals(
            listOf("عيادة الأسنان التخصصية", "أبو قير", "أسنان", app.getString(R.string.placeholder_not_available)),
            listOf(R.id.medical_record_tv_name, R.id.medical_record_tv_area, R.id.medical_record_tv_specialization,
                R.id.medical_record_tv_phone).map { centre()!!.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun resultsLoadTheNextPageAtTheEnd() {
        openGuide()
        choose(0, "مستشفيات")
        search()
        val list = follow(home).findViewById<RecyclerView>(R.id.search_rv)
        // Items whose data is null are left out, so the count covers only centres that were
        // loaded.
        val centres = { (list.adapter as? MedicalSearchAdapter)?.currentList?.count { it.data != null } }
        // The first page holds 10 hospitals.
        waitUntil { centres() == 10 }
        // Scrolling far past the end reaches the last item, which asks for the next page, and that
        // page adds one more centre, giving 11.
        list.scrollBy(0, 100_000)
        waitUntil { centres() == 11 }
    }
}
