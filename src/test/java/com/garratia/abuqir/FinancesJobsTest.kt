/*
 * Drives the Finances tab as the signed-in employee. Each test picks a month through the title's
 * picker, waits for that month's payments, then opens the first row's payslip and its bonus, deeds
 * and transactions sheets and checks the texts shown. openFinances sets home, which list and title
 * read on each access, so every screen test calls it first. Amounts appear in Arabic-Indic digits,
 * while list dates keep ASCII digits.
 */
package com.garratia.abuqir

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.garratia.abuqir.utils.CalendarManager
import com.garratia.abuqir.utils.TextUtils
import com.garratia.abuqir.views.adapters.FinancesAdapter
import com.garratia.abuqir.views.screens.home.activities.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.Locale

/** A month's payments, the payslip, and its bonus, deeds and transactions sheets (employee 1001). */
class FinancesJobsTest : AppTest() {
    private lateinit var home: HomeActivity
    private val list get() = home.findViewById<RecyclerView>(R.id.finances_rv)
    private val title get() = home.findViewById<TextView>(R.id.finances_main_label_date).text.toString()

    /** Signs in, opens the Finances tab and waits for its first load. */
    private fun openFinances() {
        signIn("employee", "emp123")
        home = launch(HomeActivity::class.java)
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_expenses
        // The list is looked up as nullable because the fragment's view may not exist yet; the
        // wait ends only once its adapter is attached.
        waitUntil { home.findViewById<RecyclerView?>(R.id.finances_rv)?.adapter is FinancesAdapter }
    }

    /** Picks [month] of [year] in the title's year/month picker and waits for that month's payments. */
    private fun pickMonth(year: Int, month: Int) {
        home.findViewById<View>(R.id.finances_title).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Values go straight into the pickers, and the month is one-based: 11 gives the November
        // title checked below.
        dialog.findViewById<NumberPicker>(R.id.picker_year)!!.value = year
        dialog.findViewById<NumberPicker>(R.id.picker_month)!!.value = month
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until a row dated in the picked month shows; for example, (2026, 9) matches rows
        // starting with 2026-09-.
        waitForPayments(year, month)
    }

    /** The list shows rows due in that month once loaded (it updates asynchronously). */
    private fun waitForPayments(year: Int, month: Int) =
        waitUntil { list.adapter is FinancesAdapter && texts(list).any { it.startsWith("%d-%02d-".format(Locale.US, year, month)) } }

    /** Taps the first row's Details and waits for the payslip. */
    private fun payslip(): Activity {
        list.getChildAt(0).findViewById<View>(R.id.finances_btn_details).performClick()
        // peekNextStartedActivity leaves the intent in place so that follow can still take it. The
        // payslip counts as loaded once its net amount has text.
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        return follow(home).also { waitUntil { it.findViewById<TextView?>(R.id.salary_details_tv_net_deserved)?.text?.isNotEmpty() == true } }
    }

    /** Taps the payslip's [button] and returns the texts of the bottom sheet it opens. */
    private fun sheet(payslip: Activity, button: Int): List<String> {
        // Remembered so that the wait below ends only on a sheet opened by this tap, not on one
        // left over from earlier.
        val before = ShadowDialog.getLatestDialog()
        payslip.findViewById<View>(button).performClick()
        waitUntil { ShadowDialog.getLatestDialog().let { it is BottomSheetDialog && it !== before } }
        return texts(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun pickedMonthListsItsPayments() {
        openFinances()
        pickMonth(2026, 11)
        assertEquals("نوفمبر ٢٠٢٦", title)
        // Each payment row yields five texts: type label, name, date label, date and the details
        // button.
        assertEquals(
            listOf("النوع:", "مرتب شهر نوفمبر", "التاريخ:", "2026-11-25", "التفاصيل",
                "النوع:", "مكافأة نهاية العام", "التاريخ:", "2026-11-30", "التفاصيل"), texts(list))
    }

    @Test
    fun payslipShowsLinesTotalsNetAndNotes() {
        openFinances()
        pickMonth(2026, 11)
        val payslip = payslip()
        assertEquals("نوفمبر ٢٠٢٦", (payslip as AppCompatActivity).supportActionBar!!.title)
        assertEquals("مرتب شهر نوفمبر", text(payslip, R.id.salary_details_name))
        assertEquals(listOf("الأجر الأساسي", "٤٢٠٠", "بدل طبيعة عمل", "٨٥٠", "حافز إنتاج", "٦٣٠"),
            texts(payslip.findViewById(R.id.salary_details_rv_deserved)))
        // Each deduction row shows a name and two amounts, such as 300 and 900 on the second row.
        assertEquals(listOf("تأمينات اجتماعية", "٤٦٢", "٠", "قسط سلفة", "٣٠٠", "٩٠٠", "اشتراك النادي", "٢٥٫٧٥", "٠"),
            texts(payslip.findViewById(R.id.salary_details_rv_deducted)))
        // The totals follow the lines. Earned is 4200 + 850 + 630 = 5680. Deducted is 462 + 300 +
        // 25.75 = 787.75, and the second number of each deduction row is not summed. Net is 5680 −
        // 787.75 = 4892.25.
        assertEquals(listOf("٥٦٨٠", "٧٨٧٫٧٥", "٤٨٩٢٫٢٥", "تمت إضافة حافز الإنتاج وأرباح الصكوك لهذا الشهر"),
            listOf(R.id.salary_details_deserved_tv_total, R.id.salary_details_deducted_tv_total,
                R.id.salary_details_tv_net_deserved, R.id.salary_details_tv_notes).map { text(payslip, it) })
    }

    @Test
    fun bonusSheetShowsTheMonthsBonus() {
        openFinances()
        pickMonth(2026, 11)
        assertEquals(listOf("الحافز", "الأجر:", "٤٢٠٠", "النسبة:", "١٥", "الخصم:", "٣٠", "القيمة:", "٦٠٠"),
            sheet(payslip(), R.id.salary_details_btn_bonus_details))
    }

    @Test
    fun leavingThePayslipBeforeTheBonusArrivesEndsQuietly() {
        openFinances()
        pickMonth(2026, 11)
        val payslip = payslip()
        // The bonus is requested and the screen is left before any answer can be delivered, since
        // the main looper does not run between the two steps.
        payslip.findViewById<View>(R.id.salary_details_btn_bonus_details).performClick()
        leave(payslip)
        // Any such error other than an undeliverable one is collected and rethrown when AppTest
        // tears down.
        settle() // no sheet is shown on the closed screen, and nothing crashes
    }

    @Test
    fun deedsSheetShowsTheMonthsDeeds() {
        openFinances()
        pickMonth(2026, 11)
        assertEquals(listOf("الصكوك", "العدد:", "٤٠", "القيمة:", "١٢٫٥٠", "الأرباح:", "٧٠٫٠٠"),
            sheet(payslip(), R.id.salary_details_btn_deeds_details))
    }

    @Test
    fun transactionsSheetShowsTheMonthsTransactionsFetchedOnce() {
        openFinances()
        pickMonth(2026, 11)
        val payslip = payslip()
        val lines = listOf("صرف بدل انتقال", "١٥٠٫٠٠", "استرداد مصروفات علاج", "٢٧٥٫٥٠")
        assertEquals(lines, sheet(payslip, R.id.salary_details_btn_transactions_details))
        // The first sheet is closed, as a user would close it, before the second tap opens a new
        // one.
        ShadowDialog.getLatestDialog().dismiss()
        server.stop() // the second tap shows what the first one fetched
        assertEquals(lines, sheet(payslip, R.id.salary_details_btn_transactions_details))
    }

    @Test
    fun payslipButtonsAndNotesFollowTheMonth() {
        val buttons = listOf(R.id.salary_details_btn_bonus_details, R.id.salary_details_btn_deeds_details,
            R.id.salary_details_btn_transactions_details, R.id.salary_details_notes_divider, R.id.salary_details_tv_notes)
        // Visibility of the bonus, deeds and transactions buttons, the notes divider and the notes
        // text, in that order.
        fun shown(payslip: Activity) = buttons.map { payslip.findViewById<View>(it).visibility == View.VISIBLE }
        openFinances()
        pickMonth(2026, 10)
        // In October only the transactions button and the notes divider show; the first payslip is
        // finished before the list is tapped again.
        assertEquals(listOf(false, false, true, true, false), shown(payslip().also { it.finish() }))
        pickMonth(2026, 9)
        assertEquals(listOf(false, false, false, false, false), shown(payslip()))
    }

    @Test
    fun dateFromAnotherFormsPickerSetsTheMonth() {
        openFinances()
        CalendarManager.showDatePickerDialog(home)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Calendar.SEPTEMBER is the zero-based 8, while the Finances pickers number months
            // from 1, hence the 9 below.
            updateDate(2026, Calendar.SEPTEMBER, 15)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        waitForPayments(2026, 9)
        assertEquals("سبتمبر ٢٠٢٦", title)
        assertEquals(listOf("النوع:", "مرتب شهر سبتمبر", "التاريخ:", "2026-09-25", "التفاصيل"), texts(list))

        home.findViewById<View>(R.id.finances_title).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val month = dialog.findViewById<NumberPicker>(R.id.picker_month)!!
        val year = dialog.findViewById<NumberPicker>(R.id.picker_year)!!
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        // The year picker spans the fifty years ending with the current one, and month and year
        // match the date picked earlier.
        assertEquals(listOf(9, 2026, thisYear - 50, thisYear), listOf(month.value, year.value, year.minValue, year.maxValue))
    }

    @Test
    fun numberToStringKeepsDecimalsForNonIntegersOnly() {
        val locale = Locale.getDefault()
        // Set to US so the expected strings use a dot and ASCII digits; the finally block restores
        // the locale for later tests.
        Locale.setDefault(Locale.US)
        try {
            // Integers print without decimals and other numbers get two: 2.5 becomes 2.50 and
            // 4892.249 rounds to 4892.25. A non-number or null gives null.
            assertEquals(listOf("7", "-3", "2.50", "4892.25", null, null),
                listOf("7", "-3", "2.5", "4892.249", "n/a", null).map(TextUtils::numberToString))
        } finally {
            Locale.setDefault(locale)
        }
    }
}
