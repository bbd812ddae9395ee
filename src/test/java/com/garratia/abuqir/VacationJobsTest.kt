/*
 * Exercises HomeActivity's vacations tab, with its balance cards, vaccine status sheet, request
 * history and cancelling, approval lists and approvals filter, plus the add-request and filter
 * screens, signed in as employee, manager or supervisor. Rows are read as joined texts with digits
 * made Latin by latin, so assertions compare plain strings; row finds a row by position and
 * rowWith by the text it contains. Popups and pickers go through Robolectric shadows: pick acts on
 * the latest popup, and pickDate and pickTime on the latest dialog, so each must follow the tap
 * that opens it. To see what the server stored, many tests sign in as another user and launch a
 * fresh HomeActivity.
 */
package com.garratia.abuqir

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.garratia.abuqir.models.entities.VacationsFilterCriteria
import com.garratia.abuqir.repositories.VacationsRepository
import com.garratia.abuqir.views.screens.home.activities.AddVacationRequestActivity
import com.garratia.abuqir.views.screens.home.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The Vacations tab of HomeActivity and the screens started from it, against the stand-in. */
@Config(qualifiers = "w480dp-h3000dp")
class VacationJobsTest : AppTest() {
    /**
     * Arabic-Indic digits are consecutive code points like ASCII ones, so the offset from '٠' maps
     * each to its Latin digit, and '٫' becomes '.': "٢١٫٠" becomes "21.0". Other characters pass
     * through unchanged.
     */
    private fun latin(s: String) = s.map { if (it in '٠'..'٩') '0' + (it - '٠') else if (it == '٫') '.' else it }.joinToString("")

    /**
     * Signs in before launching, so the activity opens with a stored session.
     */
    private fun home(user: String, password: String): HomeActivity {
        signIn(user, password)
        return launch(HomeActivity::class.java)
    }

    /** The texts of each row a list shows, digits in Latin. */
    private fun rows(a: Activity, list: Int): List<String> = a.findViewById<RecyclerView>(list).let { rv ->
        (0 until rv.childCount).map { texts(rv.getChildAt(it)).joinToString(" ") { t -> latin(t) } }
    }

    /**
     * Polls until the condition holds, then reads the rows once more for the caller. rows counts
     * only attached children, which is why the class runs on a screen 3000dp tall: every row of
     * these lists stays attached.
     */
    private fun waitRows(a: Activity, list: Int, condition: (List<String>) -> Boolean): List<String> {
        waitUntil { condition(rows(a, list)) }
        return rows(a, list)
    }

    /**
     * By adapter position; the !! fails the test when that row is not laid out.
     */
    private fun row(a: Activity, list: Int, i: Int): View =
        a.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * Picks the first attached row with any text that, made Latin, contains the given text;
     * first() throws when none matches.
     */
    private fun rowWith(a: Activity, list: Int, text: String): View = a.findViewById<RecyclerView>(list).let { rv ->
        (0 until rv.childCount).map(rv::getChildAt).first { v -> texts(v).any { latin(it).contains(text) } }
    }

    /** Opens the collapsed row [i] of an approval list and gives its texts. */
    private fun expand(a: Activity, list: Int, i: Int): String {
        row(a, list, i).findViewById<View>(R.id.btn_toggle).performClick()
        // A "/" in row i is taken as the sign that the expanded details, whose dates are written
        // like 2027/02/03, are showing.
        return waitRows(a, list) { "/" in it[i] }[i]
    }

    /** Picks [title] in the popup menu shown last, as a tap on its row does. */
    private fun pick(title: String) {
        // One looper pass, so the popup opened by the preceding tap exists.
        waitUntil { true }
        val list = shadowOf(app).latestPopupWindow.contentView as ListView
        // Matches on the item's toString, and first() throws when no item has that title.
        val i = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        // The click passes the row view and the adapter's item id, as a real tap would.
        list.performItemClick(list.getChildAt(i), i, list.adapter.getItemId(i))
        waitUntil { true }
    }

    private fun openMenu(row: View, title: String) {
        row.findViewById<View>(R.id.inactive_input_text).performClick()
        pick(title)
    }

    private fun pickDate(year: Int, month: Int, day: Int) {
        // DatePickerDialog months start at zero, hence month - 1: pickDate(2027, 2, 1) sets 1
        // February 2027.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month - 1, day)
        // The positive button hands the date to the dialog's listener, and the looper pass lets
        // the form show it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { true }
    }

    private fun pickTime(row: View, hour: Int, minute: Int) {
        // The tap opens a TimePickerDialog, which is then set and confirmed at once; no looper
        // pass follows here.
        row.findViewById<View>(R.id.inactive_input_text).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(hour, minute); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
    }

    private fun type(row: View, text: String) = row.findViewById<EditText>(R.id.input_text).setText(text)

    /** Picks [typeName] and the start date, types [days], and waits for the end date the server works out. */
    private fun fillPeriod(add: Activity, form: Int, typeName: String, year: Int, month: Int, day: Int, days: String, end: String) {
        // Row 0 is the type menu, row 1 holds the dates and row 2 the day count.
        openMenu(row(add, form, 0), typeName)
        row(add, form, 1).findViewById<View>(R.id.action_from).performClick()
        pickDate(year, month, day)
        type(row(add, form, 2), days)
        // The end date appears as yyyy-MM-dd; from 2027-02-01 for "3" days it is "2027-02-03", so
        // the start day counts as the first day.
        waitUntil { row(add, form, 1).findViewById<EditText>(R.id.et_to).text.toString() == end }
    }

    private fun tab(home: HomeActivity, i: Int) {
        // Index 2 is the tab that approvals opens to list requests awaiting a decision.
        home.findViewById<TabLayout>(R.id.vacations_tabs).getTabAt(i)!!.select()
        waitUntil { true }
    }

    private fun newRequest(home: HomeActivity): AddVacationRequestActivity {
        // The new request screen is opened from the toolbar's first ImageButton child.
        home.findViewById<Toolbar>(R.id.toolbar).let { tb -> (0 until tb.childCount).map(tb::getChildAt).first { it is ImageButton } }
            .performClick()
        // The cast fails the test if something other than AddVacationRequestActivity started.
        return follow(home) as AddVacationRequestActivity
    }

    // ---- Balances and history --------------------------------------------------------------

    @Test
    fun balancesShowTheFourSummaryCards() {
        val home = home("employee", "emp123")
        // Each card shows balance, used and remaining, with remaining equal to balance minus used,
        // for example 21.0 − 5.0 = 16.0. The wait also needs a "." in every card, so the numbers
        // have been filled in.
        assertEquals(listOf(
            "اعتيادي الرصيد: 21.0 المستهلك: 5.0 المتبقي: 16.0",
            "عارضة الرصيد: 7.0 المستهلك: 1.0 المتبقي: 6.0",
            "مرحل الرصيد: 4.0 المستهلك: 0.0 المتبقي: 4.0",
            "بدل الرصيد: 2.0 المستهلك: 0.0 المتبقي: 2.0"
        ), waitRows(home, R.id.vacations_balance_rv) { it.size == 4 && it.all { c -> "." in c } })
    }

    private fun vaccineSheet(user: String, password: String): View {
        val home = home(user, password)
        // Balances are awaited first, so the tab has loaded before the status button is tapped.
        waitRows(home, R.id.vacations_balance_rv) { it.size == 4 }
        home.findViewById<View>(R.id.btn_covid_vaccine_status).performClick()
        // The sheet is a dialog, so its views are searched under the dialog window's decor view.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    private fun image(sheet: View, id: Int) = sheet.findViewById<ImageView>(id).drawable

    /** On a low-density screen too, where the photo's corner radius is scaled down. */
    @Test
    @Config(qualifiers = "+ldpi")
    fun vaccineStatusSheetShowsTheEmployeesRecord() {
        val sheet = vaccineSheet("employee", "emp123")
        assertTrue(texts(sheet).map(::latin).containsAll(
            listOf("أحمد محمد علي", "تم التطعيم", "1001", "الوردية الصباحية", "صيانة المعدات", "قطاع الصيانة")))
        // The photo loads asynchronously; the wait ends once the image view holds a bitmap 8
        // pixels wide.
        waitUntil { (image(sheet, R.id.iv_employee_image) as? BitmapDrawable)?.bitmap?.width == 8 }
    }

    @Test
    fun vaccineStatusPicksColourAndIconFromTheStatusCode() {
        // The status text colour and the frame icon are checked for this user's status code.
        val sheet = vaccineSheet("supervisor", "sup123") // she has no photo
        assertTrue(texts(sheet).contains("منى عادل يوسف"))
        assertEquals(app.getColor(R.color.colorExcluded), sheet.findViewById<TextView>(R.id.tv_status).currentTextColor)
        assertEquals(R.drawable.ic_vaccinated, shadowOf(image(sheet, R.id.iv_employee_image_frame_bottom)).createdFromResId)
    }

    // ---- Cancelling a request ----------------------------------------------------------------

    @Test
    fun cancelDeletesTheRequestOnTheServer() {
        val home = home("employee", "emp123")
        waitRows(home, R.id.vacations_history_rv) { it.size == 5 }
        // The row starting on 2027/01/04 is the request that gets cancelled.
        rowWith(home, R.id.vacations_history_rv, "2027/01/04").findViewById<View>(R.id.vacations_history_btn_cancel).performClick()
        waitRows(home, R.id.vacations_history_rv) { it.size == 4 }
        assertEquals(app.getString(R.string.success_canceled), lastToast())
        // A fresh HomeActivity fetches the history again, so the missing row shows the request is
        // gone on the server and not just from the list.
        val again = launch(HomeActivity::class.java)
        assertTrue(waitRows(again, R.id.vacations_history_rv) { it.size == 4 }.none { "2027/01/04" in it })
    }

    @Test
    fun cancelShowsOnlyForNewAndDeclinedRequests() {
        val home = home("employee", "emp123")
        waitRows(home, R.id.vacations_history_rv) { it.size == 5 }
        val rv = home.findViewById<RecyclerView>(R.id.vacations_history_rv)
        // Gathers the start date and status of each row whose cancel button is visible.
        val cancellable = (0 until rv.childCount).map(rv::getChildAt)
            .filter { it.findViewById<View>(R.id.vacations_history_btn_cancel).visibility == View.VISIBLE }
            .map { latin(it.findViewById<TextView>(R.id.vacations_history_tv_from).text.toString()) + " " +
                it.findViewById<TextView>(R.id.vacations_history_tv_status).text }
        // Only the new request and the declined one can be cancelled.
        assertEquals(listOf("2027/01/04 جديد", "2026/08/10 مرفوض"), cancellable)
    }

    @Test
    fun cancelThenLeavingBeforeTheAnswerEndsQuietly() {
        val home = home("employee", "emp123")
        waitRows(home, R.id.vacations_history_rv) { it.size == 5 }
        rowWith(home, R.id.vacations_history_rv, "2027/01/04").findViewById<View>(R.id.vacations_history_btn_cancel).performClick()
        // One looper pass sends the cancel, so its answer comes back after the screen is gone.
        waitUntil { true }
        leave(home)
        settle() // the answer finds no screen to update, and nothing crashes
    }

    // ---- A new vacation ----------------------------------------------------------------------

    @Test
    fun newVacationIsPostedAndReachesHistoryAndTheManager() {
        val home = home("employee", "emp123")
        waitRows(home, R.id.vacations_history_rv) { it.size == 5 }
        val add = newRequest(home)
        val form = R.id.add_vacation_rv_base
        fillPeriod(add, form, "اعتيادية", 2027, 2, 1, "3", "2027-02-03")
        // Taking focus, typing the employee number and dropping focus is followed by row 4 filling
        // in that employee's name, which the wait below checks.
        row(add, form, 3).findViewById<EditText>(R.id.input_text).apply { requestFocus(); setText("1002"); clearFocus() }
        waitUntil { row(add, form, 4).findViewById<EditText>(R.id.input_text).text.toString() == "محمود سعيد حسن" }
        // Row 5 holds the reason, which must later show in the history row.
        type(row(add, form, 5), "زيارة عائلية")
        add.findViewById<View>(R.id.add_vacation_btn_complete).performClick()
        waitUntil { add.isFinishing }
        assertEquals(app.getString(R.string.success_complete), lastToast())
        // The history grows from 5 to 6 rows, and the new request is listed first.
        val history = waitRows(home, R.id.vacations_history_rv) { it.size == 6 }
        assertTrue(history[0], history[0].contains("اعتيادية") && "2027/02/01" in history[0] && "2027/02/03" in history[0]
                && "جديد" in history[0] && "زيارة عائلية" in history[0])

        // The manager's list now has 3 requests: the 2 pending before plus this one, which comes
        // first.
        val newest = expand(approvals("manager", "man123", 3), approval, 0)
        assertTrue(newest, "أحمد محمد علي" in newest && "2027/02/03" in newest && "جديد" in newest)
    }

    @Test
    fun missingRequiredFieldsWarnAndSendNothing() {
        val add = newRequest(home("employee", "emp123").also { waitRows(it, R.id.vacations_history_rv) { r -> r.size == 5 } })
        // The type and day count are filled, but no start date is chosen.
        openMenu(row(add, R.id.add_vacation_rv_base, 0), "اعتيادية")
        type(row(add, R.id.add_vacation_rv_base, 2), "2")
        add.findViewById<View>(R.id.add_vacation_btn_complete).performClick()
        waitUntil { true }
        assertEquals(app.getString(R.string.warning_fill_all_fields), lastToast())
        // The warning leaves the screen open, and nothing is sent.
        assertFalse(add.isFinishing)
    }

    /** The keyboard stays while more digits follow; a number too long for a day count is no count. */
    @Test
    fun daysFieldTakesSeveralDigitsAndAnOverlongNumber() {
        val add = newRequest(home("employee", "emp123").also { waitRows(it, R.id.vacations_history_rv) { r -> r.size == 5 } })
        waitUntil { true }
        val days = row(add, R.id.add_vacation_rv_base, 2).findViewById<EditText>(R.id.input_text)
        val keyboard = app.getSystemService(InputMethodManager::class.java)
        days.requestFocus()
        keyboard.showSoftInput(days, 0)
        // Typing "1" then appending "2" counts as two keystrokes.
        days.setText("1")
        days.append("2")
        waitUntil { true }
        // The keyboard is still up right after the second digit.
        assertTrue(shadowOf(keyboard).isSoftInputVisible)
        // About 600 ms with no typing lets the keyboard close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertFalse(shadowOf(keyboard).isSoftInputVisible)

        // At 11 digits, "99999999999" is beyond Int's largest value of 2147483647, and the form
        // treats it as no day count, so the same missing-fields warning appears.
        days.setText("99999999999")
        add.findViewById<View>(R.id.add_vacation_btn_complete).performClick()
        waitUntil { true }
        assertEquals(app.getString(R.string.warning_fill_all_fields), lastToast())
    }

    @Test
    fun halfDayTypeForcesOneDayEndingTheSameDay() {
        val add = newRequest(home("employee", "emp123").also { waitRows(it, R.id.vacations_history_rv) { r -> r.size == 5 } })
        val form = R.id.add_vacation_rv_base
        // A half-day type fixes the count at "1" and disables the field.
        openMenu(row(add, form, 0), "نصف يوم اعتيادي")
        val days = row(add, form, 2).findViewById<com.garratia.abuqir.custom.views.TextObserver>(R.id.text_observer)
        waitUntil { days.editText!!.text.toString() == "1" }
        assertFalse(days.isEnabled)
        row(add, form, 1).findViewById<View>(R.id.action_from).performClick()
        pickDate(2027, 3, 7)
        // With one day, the end date equals the start, 2027-03-07.
        waitUntil { row(add, form, 1).findViewById<EditText>(R.id.et_to).text.toString() == "2027-03-07" }
    }

    // ---- A new errand ------------------------------------------------------------------------

    @Test
    fun newErrandIsPostedWithItsErrandRows() {
        val home = home("employee", "emp123")
        waitRows(home, R.id.vacations_history_rv) { it.size == 5 }
        val add = newRequest(home)
        // The first inactive_input_text in the screen is the request-kind menu, which switches the
        // form to errand.
        add.findViewById<View>(R.id.inactive_input_text).performClick()
        pick(app.getString(R.string.label_errand))
        val base = R.id.add_vacation_rv_base
        val extra = R.id.add_vacation_rv_errand
        // From 2027-02-08 for "2" days the end is 2027-02-09.
        fillPeriod(add, base, "مأمورية داخلية", 2027, 2, 8, "2", "2027-02-09")
        type(row(add, base, 3), "معاينة محطة طنطا")
        // Row 0 of the errand list is the departure time.
        pickTime(row(add, extra, 0), 9, 30)
        add.findViewById<View>(R.id.add_vacation_cb_return_errand).performClick()
        // Ticking return grows the errand rows to 6, adding the return time at row 1.
        waitUntil { add.findViewById<RecyclerView>(extra).adapter!!.itemCount == 6 }
        pickTime(row(add, extra, 1), 15, 0)
        openMenu(row(add, extra, 2), "بدل")
        // Choosing the allowance in row 2 adds a seventh row.
        waitUntil { add.findViewById<RecyclerView>(extra).adapter!!.itemCount == 7 }
        openMenu(row(add, extra, 3), "بدل انتقال بالقطار")
        openMenu(row(add, extra, 4), "طنطا")
        openMenu(row(add, extra, 5), "قطار")
        openMenu(row(add, extra, 6), "فندق")
        add.findViewById<View>(R.id.add_vacation_btn_complete).performClick()
        waitUntil { add.isFinishing }
        val history = waitRows(home, R.id.vacations_history_rv) { it.size == 6 }
        assertTrue(history[0], "مأمورية داخلية" in history[0] && "2027/02/08" in history[0] && "2027/02/09" in history[0])
    }

    // ---- Approvals ---------------------------------------------------------------------------

    private val approval = R.id.vacation_approval_rv

    /**
     * Opens the approvals tab and waits until it lists count requests.
     */
    private fun approvals(user: String, password: String, count: Int) = home(user, password).also {
        tab(it, 2)
        waitRows(it, approval) { r -> r.size == count }
    }

    /**
     * Signs in as another user in a fresh HomeActivity and gives the first history row containing
     * the given start date.
     */
    private fun historyRow(user: String, password: String, from: String): String =
        home(user, password).let { h -> waitRows(h, R.id.vacations_history_rv) { it.any { r -> from in r } }.first { from in it } }

    @Test
    fun managerDecisionsAndSubTypeReachTheEmployeesHistory() {
        val manager = approvals("manager", "man123", 2)
        // The type is changed to "عارضة" through the edit menu before the row is confirmed.
        rowWith(manager, approval, "أحمد محمد علي").apply {
            findViewById<View>(R.id.vacation_approval_btn_edit).performClick()
            pick("عارضة")
            findViewById<View>(R.id.vacation_approval_btn_confirm).performClick()
        }
        rowWith(manager, approval, "محمود سعيد حسن").findViewById<View>(R.id.vacation_approval_btn_decline).performClick()
        // Save sends both decisions at once, and decided rows leave the list.
        manager.findViewById<View>(R.id.btn_save).performClick()
        waitUntil { rows(manager, approval).isEmpty() }
        // The employee sees the changed type with a preliminary approval, and the second employee
        // sees a preliminary refusal.
        historyRow("employee", "emp123", "2027/01/04").let { assertTrue(it, "عارضة" in it && "موافقة مبدئية" in it) }
        historyRow("employee2", "emp456", "2027/01/18").let { assertTrue(it, "رفض مبدئي" in it) }
    }

    @Test
    fun saveSendsOnlyDecidedRowsWhileConfirmAllApprovesEveryLoadedRow() {
        val manager = approvals("manager", "man123", 2)
        // With no row decided, Save sends nothing: the loading view stays hidden and both rows
        // remain.
        manager.findViewById<View>(R.id.btn_save).performClick()
        waitUntil { true }
        assertEquals(View.GONE, manager.findViewById<View>(R.id.vacations_layout_loading).visibility)
        assertEquals(2, rows(manager, approval).size)
        // Confirm All approves every loaded row, so the list empties.
        manager.findViewById<View>(R.id.btn_confirm_all).performClick()
        waitUntil { rows(manager, approval).isEmpty() }
        assertTrue("موافقة مبدئية" in historyRow("employee2", "emp456", "2027/01/18"))
    }

    @Test
    fun supervisorGivesFinalApprovalAndOnlyViewsTheManagersPending() {
        // The supervisor sees 5 requests, only 3 of which have a confirm button.
        val supervisor = approvals("supervisor", "sup123", 5)
        val rv = supervisor.findViewById<RecyclerView>(approval)
        val actionable = (0 until rv.childCount).map(rv::getChildAt)
            .filter { it.findViewById<View>(R.id.vacation_approval_btn_confirm).visibility == View.VISIBLE }
        assertEquals(3, actionable.size)
        // Each actionable row offers final confirmation.
        assertTrue(actionable.all { texts(it).contains(app.getString(R.string.label_final_confirm)) })
        rowWith(supervisor, approval, "مأمورية داخلية").findViewById<View>(R.id.vacation_approval_btn_confirm).performClick()
        supervisor.findViewById<View>(R.id.btn_save).performClick()
        waitRows(supervisor, approval) { it.size == 4 }
        // After the supervisor saves, the employee's errand from 2026/11/15 shows as approved.
        assertTrue("تمت الموافقة" in historyRow("employee", "emp123", "2026/11/15"))
    }

    /** Waits until the server lists [count] requests for the manager, without running the main looper. */
    private fun pendingOnServer(count: Int) = waitUntil(runMainLooper = false) {
        // The repository is queried on the test thread with blockingGet for page 1 and empty
        // criteria; the main looper is kept still, so the app's own answer stays queued until
        // after leave.
        VacationsRepository.listVacationRequests(app, 1, VacationsFilterCriteria()).blockingGet().data!!.size == count
    }

    @Test
    fun leavingBeforeDecisionsAreAnsweredEndsQuietly() {
        approvals("manager", "man123", 2).let { manager ->
            rowWith(manager, approval, "محمود سعيد حسن").findViewById<View>(R.id.vacation_approval_btn_decline).performClick()
            // The decline is sent, and the server has handled it once it lists 1 request.
            manager.findViewById<View>(R.id.btn_save).performClick()
            pendingOnServer(1)
            leave(manager)
        }
        settle()
        // Only the one undecided request remains, and Confirm All empties the server's list while
        // the screen is left before its answer arrives.
        approvals("manager", "man123", 1).let { manager ->
            manager.findViewById<View>(R.id.btn_confirm_all).performClick()
            pendingOnServer(0)
            leave(manager)
        }
        settle() // neither answer finds a screen to update, and nothing crashes
    }

    // ---- The approvals filter ----------------------------------------------------------------

    private fun openFilter(manager: HomeActivity): Activity {
        // The filter item opens the filter screen, and follow gives that screen.
        shadowOf(manager).clickMenuItem(R.id.action_filter)
        return follow(manager).also { waitUntil { true } }
    }

    private fun search(manager: HomeActivity, filter: Activity) {
        waitUntil { true }
        filter.findViewById<View>(R.id.filter_btn_search).performClick()
        // Search finishes the filter screen with a result.
        assertTrue(filter.isFinishing)
        // The result is passed back to home by hand, as onActivityResult would pass it.
        shadowOf(manager).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
    }

    /**
     * Texts of the filter summary card, made Latin.
     */
    private fun card(manager: HomeActivity) = texts(manager.findViewById(R.id.cv_filter)).map(::latin)

    @Test
    fun filterByNameNarrowsTheListAndXClearsIt() {
        val manager = approvals("manager", "man123", 2)
        val filter = openFilter(manager)
        // Row 5 of the filter form is the name field.
        type(row(filter, R.id.filter_rv_main, 5), "محمود")
        search(manager, filter)
        assertTrue(card(manager).contains("محمود"))
        assertTrue(waitRows(manager, approval) { it.size == 1 }[0].contains("محمود سعيد حسن"))
        // The X clears the filter, so both requests return and the card hides.
        manager.findViewById<View>(R.id.btn_cancel_filter).performClick()
        waitRows(manager, approval) { it.size == 2 }
        assertEquals(View.GONE, manager.findViewById<View>(R.id.cv_filter).visibility)
    }

    @Test
    fun filterCriteriaMapToTheServersFilters() {
        val manager = approvals("manager", "man123", 2)
        openFilter(manager).let { unchanged ->
            unchanged.findViewById<View>(R.id.filter_btn_search).performClick()
            // Searching with no criteria changed returns RESULT_CANCELED.
            assertEquals(Activity.RESULT_CANCELED, shadowOf(unchanged).resultCode)
        }
        val filter = openFilter(manager)
        val form = R.id.filter_rv_main
        // Row 0 holds the from and to dates; row 2 the type, row 3 a toggle and row 4 the employee
        // number.
        row(filter, form, 0).findViewById<View>(R.id.action_from).performClick()
        pickDate(2026, 1, 1)
        row(filter, form, 0).findViewById<View>(R.id.action_to).performClick()
        pickDate(2026, 12, 31)
        openMenu(row(filter, form, 2), "عارضة")
        row(filter, form, 3).findViewById<View>(R.id.toggle_btn_true).performClick()
        type(row(filter, form, 4), "1001")
        search(manager, filter)
        // Every second text in the card, starting at index 1, is compared: the number, both dates,
        // the category, the type and the approval status.
        assertEquals(listOf("1001", "2026/01/01", "2026/12/31", "اجازه", "عارضة", "موافقة"), card(manager).filterIndexed { i, _ -> i % 2 == 1 })
        waitRows(manager, approval) { it.size == 1 && "عارضة" in it[0] }
        // The single match, once expanded, shows that it was approved.
        assertTrue("تمت الموافقة" in expand(manager, approval, 0))
    }
}
