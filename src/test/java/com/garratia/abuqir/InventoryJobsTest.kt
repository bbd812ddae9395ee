package com.garratia.abuqir

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.garratia.abuqir.abstracts.views.BaseAdapter
import com.garratia.abuqir.models.entities.InventoryDetails
import com.garratia.abuqir.repositories.InventoryRepository
import com.garratia.abuqir.views.screens.home.activities.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The inventory search and the inventory requests, from HomeActivity's tabs. A tall screen
 * keeps every form row and list row laid out.
 */
@Config(qualifiers = "h2000dp")
class InventoryJobsTest : AppTest() {
    private lateinit var homeCtl: ActivityController<HomeActivity>
    private val home get() = homeCtl.get()
    private val invalid = "الكمية غير صحيحة"

    private fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Home on a bottom-navigation [item], then on [tab] of the inventory requests. */
    private fun home(item: Int, tab: Int = 0): HomeActivity {
        homeCtl = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = item
        idle()
        home.findViewById<TabLayout>(R.id.inventory_requests_tabs)?.getTabAt(tab)?.select()
        idle()
        return home
    }

    /** The activity home started last; home is paused and stopped, as Android does. */
    private fun open(): Activity {
        idle()
        homeCtl.pause().stop()
        return follow(home)
    }

    /** [child] has finished: home gets its result, then comes back to the front. */
    private fun backHome(child: Activity) {
        shadowOf(home).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        homeCtl.restart().resume()
        idle()
    }

    private fun rows(rv: RecyclerView, count: Int): List<View> {
        waitUntil { rv.adapter?.itemCount == count && rv.childCount >= count }
        idle()
        return (0 until count).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun rows(activity: Activity, list: Int, count: Int) = rows(activity.findViewById<RecyclerView>(list), count)

    private fun ids(rows: List<View>) = rows.map { it.findViewById<TextView>(R.id.inventory_requests_tv_id).text.toString() }

    /** A button of the confirm-all / save bar below [rv]. */
    private fun bar(rv: RecyclerView, button: Int) = (rv.parent.parent as View).findViewById<View>(button)

    /** The entries of a form row's menu, once loaded. */
    private fun menu(row: View): List<String> {
        lateinit var list: ListView
        waitUntil {
            row.findViewById<View>(R.id.inactive_input_text).performClick()
            list = shadowOf(app).latestPopupWindow.contentView as ListView
            list.adapter.count > 0
        }
        return (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
    }

    private fun pick(row: View, entry: String) {
        val index = menu(row).indexOf(entry)
        (shadowOf(app).latestPopupWindow.contentView as ListView).performItemClick(null, index, 0)
        idle()
    }

    private fun date(row: View, button: Int, year: Int, month: Int, day: Int) {
        row.findViewById<View>(button).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(year, month - 1, day)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
    }

    /** Types [text] into [field] and leaves it, as the user does. */
    private fun type(field: EditText, text: String) {
        field.requestFocus()
        field.setText(text)
        field.clearFocus()
        idle()
    }

    private fun quantity(row: View) = row.findViewById<EditText>(R.id.item_details_et_quantity)

    /** Fills the search form in and taps Search. */
    private fun search(stock: String, group: String, secondary: String? = null, vararg words: String) {
        signIn("manager", "man123")
        val form = rows(home(R.id.navigation_inventories), R.id.inventories_rv, 6)
        pick(form[0], stock)
        pick(form[1], group)
        secondary?.let { pick(form[2], it) }
        words.forEachIndexed { i, word -> form[3 + i].findViewById<EditText>(R.id.input_text).setText(word) }
        home.findViewById<View>(R.id.inventories_btn_search).performClick()
    }

    private fun pendingList(): RecyclerView {
        signIn("manager", "man123")
        return home(R.id.navigation_inventory_requests_approval).findViewById(R.id.pending_inventory_requests_rv)
    }

    /** The pending tab's filter, filled in by [choose] and searched. */
    private fun filter(choose: (List<View>) -> Unit) {
        shadowOf(home).clickMenuItem(R.id.action_filter)
        val filter = open()
        choose(rows(filter, R.id.filter_rv_main, 4))
        filter.findViewById<View>(R.id.filter_btn_search).performClick()
        backHome(filter)
    }

    /** Request details of the pending row [row] (0: REQ-26-0106, the return; 1: REQ-26-0105). */
    private fun details(row: Int): AppCompatActivity {
        rows(pendingList(), 2)[row].findViewById<View>(R.id.inventory_requests_btn_details).performClick()
        val details = open() as AppCompatActivity
        waitUntil { details.findViewById<TextView>(R.id.inventory_details_age_tv_id)?.text?.isNotEmpty() == true }
        return details
    }

    private fun items(details: Activity, count: Int): List<View> {
        details.findViewById<View>(R.id.inventory_request_details_btn_details).performClick()
        idle()
        return rows(details, R.id.items_details_rv, count)
    }

    private fun sheet(activity: AppCompatActivity): List<String> {
        waitUntil { activity.supportFragmentManager.fragments.any { it is BottomSheetDialogFragment } }
        idle()
        return texts(activity.supportFragmentManager.fragments.first { it is BottomSheetDialogFragment }.requireView())
    }

    /** The lines of a request as the server now holds them. */
    private fun lines(request: String) = InventoryRepository.getRequestItems(app, request, 1).blockingGet().data!!
        .map { "${it.itemCode} ${it.required} ${it.itemApprovalFlag}" }

    private fun status(request: String) = InventoryRepository.getRequestDetails(app, request).blockingGet().data!!.approvalStatus

    /** Stock, both groups and two keywords open the items that match them all. */
    @Test
    fun searchFormOpensTheMatchingItems() {
        search("مخزن قطع الغيار", "محركات", "فلاتر", "فلتر", "ديزل")
        val results = open()
        assertEquals(
            listOf("فلتر زيت محرك ديزل", "فلتر هواء محرك ديزل"),
            rows(results, R.id.search_rv, 2).map { it.findViewById<TextView>(R.id.inventories_search_tv_name).text.toString() }
        )
    }

    /** Each menu offers what the choices above allow, a new stock clears both groups, Search needs both. */
    @Test
    fun searchMenusFollowTheChoicesAbove() {
        signIn("manager", "man123")
        val form = rows(home(R.id.navigation_inventories), R.id.inventories_rv, 6)
        pick(form[0], "مخزن قطع الغيار")
        assertEquals(listOf("محركات", "كهرباء"), menu(form[1]))
        pick(form[1], "محركات")
        assertEquals(listOf("فلاتر", "سيور"), menu(form[2]))
        pick(form[2], "سيور")

        pick(form[0], "مخزن مهمات الوقاية")
        assertEquals(listOf("", ""), form.subList(1, 3).map { it.findViewById<EditText>(R.id.inactive_input_text).text.toString() })
        assertEquals(listOf("مهمات وقاية شخصية"), menu(form[1]))
        assertEquals(listOf("ملابس ومعدات"), menu(form[2]))

        home.findViewById<View>(R.id.inventories_btn_search).performClick()
        assertEquals("يجب ملئ أول خانتين في الصفحة لبدء البحث", lastToast())
        assertNull(shadowOf(home).nextStartedActivity)
    }

    /** The card names the criteria, rows show the quantities, scrolling to the end loads page 2. */
    @Test
    fun resultsShowCriteriaQuantitiesAndTheNextPage() {
        search("مخزن قطع الغيار", "كهرباء")
        // A phone-sized results screen, so that ten rows overflow it and can be scrolled.
        RuntimeEnvironment.setQualifiers("h470dp")
        val results = open()
        val shown = listOf(R.id.tv_one, R.id.tv_three, R.id.tv_five).map { results.findViewById<TextView>(it) }
        assertEquals(listOf("مخزن قطع الغيار", "كهرباء"), shown.filter { it.isShown }.map { it.text.toString() })

        val rv = results.findViewById<RecyclerView>(R.id.search_rv)
        waitUntil { (rv.adapter as? BaseAdapter<*>)?.currentList?.size == 11 } // ten items and the loading row
        @Suppress("UNCHECKED_CAST") val adapter = rv.adapter as BaseAdapter<InventoryDetails>
        idle()
        val first = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(
            listOf("٥٠٠٫٠٠", "٢٠٫٠٠", "٤٨٠٫٠٠", "١٠٠٫٠٠"),
            listOf(R.id.inventories_search_tv_current, R.id.inventories_search_tv_reserved, R.id.inventories_search_tv_available,
                R.id.inventories_search_tv_limit).map { first.findViewById<TextView>(it).text.toString() }
        )

        // Leaving the results and coming back keeps the loaded page; scrolling goes on to page 2.
        controller(results).pause().stop().restart().resume()
        rv.scrollBy(0, 10_000)
        waitUntil { adapter.currentList.lastOrNull()?.data?.itemCode == "EL-2011" }
        assertEquals(11, adapter.currentList.size)
    }

    /** A decision changed from confirm to decline is saved; the undecided request stays. */
    @Test
    fun pendingSaveSendsTheDecidedRequests() {
        val rv = pendingList()
        rows(rv, 2)[1].run {
            findViewById<View>(R.id.inventory_requests_btn_confirm).performClick()
            findViewById<View>(R.id.inventory_requests_btn_decline).performClick()
        }
        bar(rv, R.id.btn_save).performClick()
        assertEquals(listOf("REQ-٢٦-٠١٠٦"), ids(rows(rv, 1)))
        assertEquals("مرفوض", status("REQ-26-0105"))
    }

    /** Confirm all approves every loaded request, and the list reloads empty. */
    @Test
    fun confirmAllApprovesEveryLoadedRequest() {
        val rv = pendingList()
        rows(rv, 2)
        bar(rv, R.id.btn_confirm_all).performClick()
        waitUntil { rv.adapter!!.itemCount == 0 }
        assertEquals(listOf("معتمد", "معتمد"), listOf("REQ-26-0105", "REQ-26-0106").map(::status))
        assertFalse(bar(rv, R.id.btn_save).isShown)
    }

    /** A type and stock filter shows its card and narrows the list; X clears both. */
    @Test
    fun filterNarrowsThePendingRequests() {
        val rv = pendingList()
        rows(rv, 2)
        filter {
            pick(it[0], "رد عهدة")
            pick(it[3], "مخزن مهمات الوقاية")
        }
        assertEquals(listOf("REQ-٢٦-٠١٠٦"), ids(rows(rv, 1)))
        assertEquals(listOf("نوع الطلب:", "رد عهدة", "المخزن:", "مخزن مهمات الوقاية"), texts(home.findViewById(R.id.cv_filter)))

        home.findViewById<View>(R.id.btn_cancel_filter).performClick()
        assertEquals(2, rows(rv, 2).size)
        assertFalse(home.findViewById<View>(R.id.cv_filter).isShown)
    }

    /** "Accepted" is sent as type 2, the period bounds the request date, the department goes by id. */
    @Test
    fun filterMapsTypePeriodAndDepartment() {
        val rv = pendingList()
        rows(rv, 2)
        filter {
            pick(it[0], "مقبول")
            date(it[1], R.id.action_from, 2026, 12, 1)
            date(it[1], R.id.action_to, 2026, 12, 7)
            pick(it[2], "إدارة الصيانة")
        }
        assertEquals(listOf("REQ-٢٦-٠١٠٥"), ids(rows(rv, 1)))
        val card = texts(home.findViewById(R.id.cv_filter))
        assertEquals(listOf("مقبول", "٢٠٢٦/١٢/٠١", "٢٠٢٦/١٢/٠٧", "إدارة الصيانة"), card.filterNot { it.endsWith(":") })

        // Clearing every field lifts the filter, as X does.
        filter {
            it[0].rootView.findViewById<View>(R.id.filter_btn_clear_all).performClick()
            idle()
        }
        assertEquals(2, rows(rv, 2).size)
        assertFalse(home.findViewById<View>(R.id.cv_filter).isShown)
    }

    /** Without the privilege only the approved tab shows; rows have no decisions, items open read-only. */
    @Test
    fun approvedRequestsAreReadOnly() {
        signIn("employee", "emp123")
        val tabs = home(R.id.navigation_inventory_requests_approval).findViewById<TabLayout>(R.id.inventory_requests_tabs)
        assertEquals(listOf("طلبات معتمدة"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val rows = rows(home, R.id.approved_inventory_requests_rv, 2)
        assertEquals(listOf("REQ-٢٦-٠٠٩٨", "REQ-٢٦-٠٠٩٠"), ids(rows))
        assertFalse(rows[0].findViewById<View>(R.id.inventory_requests_btn_confirm).isShown)

        rows[0].findViewById<View>(R.id.inventory_requests_btn_details).performClick()
        assertFalse(quantity(items(open(), 1)[0]).isEnabled)
    }

    /** The request's six cards. */
    @Test
    fun detailsShowTheSixCards() {
        val shown = texts(details(1).findViewById(R.id.inventory_request_details_fragment_container))
        assertTrue(shown.containsAll(listOf(
            "REQ-٢٦-٠١٠٥", "لا يوجد توقف", "١٠٠١", "أحمد محمد علي", "صرف", "صرف مخزني", "شخصية", "قيد الاعتماد",
            "مخزن قطع الغيار", "غير متوفر", "WO-88412", "WS-310", "٤٤١٠", "٧٧٠٣١", "١٠٠٢", "محمود سعيد حسن"
        )))
    }

    /** A new quantity travels back to the pending list and goes out with the approval. */
    @Test
    fun editedQuantityIsSentWithTheApproval() {
        val details = details(1)
        type(quantity(items(details, 2)[0]), "7")
        details.onBackPressed() // to the request
        idle()
        details.onBackPressed() // to the list
        backHome(details)

        val rv = home.findViewById<RecyclerView>(R.id.pending_inventory_requests_rv)
        rows(rv, 2)[1].findViewById<View>(R.id.inventory_requests_btn_confirm).performClick()
        bar(rv, R.id.btn_save).performClick()
        rows(rv, 1)
        assertEquals(listOf("SP-1001 7.0 0", "SP-1101 2.0 1"), lines("REQ-26-0105"))
    }

    /** More than is available, or zero, warns and puts the old quantity back; Back then stays. */
    @Test
    fun quantityAboveAvailableOrZeroIsRejected() {
        val details = details(1)
        val field = quantity(items(details, 2)[0]) // 106 available
        type(field, "107")
        assertEquals(invalid to "5.0", lastToast() to field.text.toString())
        type(field, "0")
        assertEquals(invalid to "5.0", lastToast() to field.text.toString())

        details.onBackPressed()
        idle()
        assertEquals(2, details.supportFragmentManager.backStackEntryCount)

        // The quantity asked for at first is valid again, and Back goes on.
        type(field, "5")
        details.onBackPressed()
        idle()
        assertEquals(1, details.supportFragmentManager.backStackEntryCount)
    }

    /** A return request ("رد") takes more than is available. */
    @Test
    fun returnRequestSkipsTheAvailabilityCheck() {
        val details = details(0)
        val field = quantity(items(details, 1)[0]) // 75 available
        type(field, "100")
        assertEquals(null to "100", lastToast() to field.text.toString())

        details.onBackPressed()
        idle()
        assertEquals(1, details.supportFragmentManager.backStackEntryCount)
    }

    /** The reserving departments of an item; an item with nothing reserved has no such button. */
    @Test
    fun reservedDetailsListTheReservingDepartments() {
        val details = details(1)
        val items = items(details, 2)
        assertFalse(items[1].findViewById<View>(R.id.item_details_btn_reserved_details).isShown)
        items[0].findViewById<View>(R.id.item_details_btn_reserved_details).performClick()
        assertEquals(listOf("فلتر زيت محرك ديزل", "الإدارات الحاجزة", "إدارة التشغيل", "10", "إدارة المشتريات والمخازن", "4"), sheet(details))
    }

    /** The approving departments of an item; an item awaiting approval has no such button. */
    @Test
    fun statusDetailsListTheApprovingDepartments() {
        val details = details(1)
        val items = items(details, 2)
        assertFalse(items[0].findViewById<View>(R.id.item_details_btn_status_details).isShown)
        items[1].findViewById<View>(R.id.item_details_btn_status_details).performClick()
        assertEquals(listOf("سير مروحة محرك", "إدارة الصيانة"), sheet(details))
    }

    /** An item's lookup, another department's save and pending confirm-all, each left before its answer. */
    @Test
    fun leavingBeforeAnAnswerEndsQuietly() {
        val details = details(1)
        items(details, 2)[0].findViewById<View>(R.id.item_details_btn_reserved_details).performClick()
        waitUntil { true }
        leave(details)
        settle()

        val (rv, rows) = othersRows()
        rows[1].findViewById<View>(R.id.others_inventory_requests_btn_decline).performClick()
        bar(rv, R.id.btn_save).performClick()
        homeCtl.pause().stop().destroy()
        settle()

        bar(pendingList().also { rows(it, 2) }, R.id.btn_confirm_all).performClick()
        homeCtl.pause().stop().destroy()
        settle() // no answer finds a screen to update, and nothing crashes
    }

    private fun othersRows(): Pair<RecyclerView, List<View>> {
        signIn("manager", "man123")
        val rv = home(R.id.navigation_inventory_requests_approval, 2).findViewById<RecyclerView>(R.id.others_inventory_requests_rv)
        val rows = rows(rv, 2)
        rows.forEach { it.findViewById<View>(R.id.btn_toggle).performClick() }
        idle(1000)
        return rv to rows
    }

    /** A confirmed line with a new quantity and a declined line are saved and leave the tab. */
    @Test
    fun othersSaveSendsDecisionsAndQuantity() {
        val (rv, rows) = othersRows()
        type(rows[0].findViewById(R.id.others_inventory_requests_et_quantity), "6")
        rows[0].findViewById<View>(R.id.others_inventory_requests_btn_confirm).performClick()
        rows[1].findViewById<View>(R.id.others_inventory_requests_btn_decline).performClick()
        bar(rv, R.id.btn_save).performClick()
        waitUntil { rv.adapter!!.itemCount == 0 }
        assertEquals(listOf("SP-1002 6.0 1", "EL-2002 30.0 2"), lines("REQ-26-0107"))
    }

    /** More than is available warns and reverts; Confirm all approves the lines at their quantities. */
    @Test
    fun othersRejectTooMuchAndConfirmAllKeepsQuantities() {
        val (rv, rows) = othersRows()
        val field = rows[0].findViewById<EditText>(R.id.others_inventory_requests_et_quantity) // 60 available
        type(field, "61")
        assertEquals(invalid to "4.0", lastToast() to field.text.toString())

        bar(rv, R.id.btn_confirm_all).performClick()
        waitUntil { rv.adapter!!.itemCount == 0 }
        assertEquals(listOf("SP-1002 4.0 1", "EL-2002 30.0 1"), lines("REQ-26-0107"))
    }
}
