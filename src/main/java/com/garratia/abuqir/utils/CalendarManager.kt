/*
 * Keeps the latest picked date in a BehaviorSubject seeded with the current time, and offers two
 * dialogs that preset their pickers from that value and push a new DateEvent when the user
 * confirms. The month-year dialog emits day 1 with a null source, while the full date dialog emits
 * the chosen day with the caller's view.
 */
package com.garratia.abuqir.utils

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import com.garratia.abuqir.R
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar

object CalendarManager {
	class DateEvent(
		val source: View?,
		val calendar: Calendar
	)

	/**
	 * New subscribers get the latest event at once, and the default means a value is present
	 * before any pick.
	 */
	val calendarEmitter = BehaviorSubject.createDefault(
		DateEvent(null, Calendar.getInstance())
	)

	fun showDatePickerDialogWithoutDayField(context: Context) {
		lateinit var dialog: AlertDialog
		AlertDialog.Builder(context).apply {
			setView(R.layout.year_month_date_picker)
			create()
			// The dialog variable is assigned by show() below, before any button can be pressed. A
			// picker month of 3 becomes Calendar.MONTH 2, because Calendar months start at 0.
			setPositiveButton(R.string.label_dialog_confirm) { _, _ ->
				Calendar.getInstance().apply {
					set(Calendar.YEAR, dialog.findViewById<NumberPicker>(R.id.picker_year)?.value ?: 0)
					set(Calendar.MONTH, dialog.findViewById<NumberPicker>(R.id.picker_month)?.value?.let { it - 1 } ?: 0)
					set(Calendar.DATE, 1)
					calendarEmitter.onNext(DateEvent(null, this))
				}
			}
			setNegativeButton(R.string.label_dialog_cancel) { dialogInterface: DialogInterface, _ -> dialogInterface.cancel() }
			dialog = show()
		}

		val calendar = calendarEmitter.value?.calendar ?: Calendar.getInstance()

		/**
		 * This runs after show(), so findViewById can reach the inflated layout.
		 */
		val numberPickerMonth = dialog.findViewById<NumberPicker>(R.id.picker_month)
		numberPickerMonth?.minValue = 1
		numberPickerMonth?.maxValue = 12
		numberPickerMonth?.value = calendar.get(Calendar.MONTH) + 1

		val year = calendar.get(Calendar.YEAR)
		val numberPickerYear = dialog.findViewById<NumberPicker>(R.id.picker_year)
		val currentYear = Calendar.getInstance().get(Calendar.YEAR)
		numberPickerYear?.minValue = currentYear - 50
		numberPickerYear?.maxValue = currentYear
		numberPickerYear?.value = year
	}

	fun showDatePickerDialog(context: Context, source: View? = null) {
		val calendar = calendarEmitter.value?.calendar ?: Calendar.getInstance()

		DatePickerDialog(context, { _, year, month, day ->
			Calendar.getInstance().apply {
				set(Calendar.YEAR, year)
				set(Calendar.MONTH, month)
				set(Calendar.DATE, day)
				calendarEmitter.onNext(DateEvent(source, this))
			}
		}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show()
	}
}
