/*
 * Collects a leave request in one of two form modes, vacation or errand, and submits it through
 * the network view model. A popup menu on the type field switches modes. It swaps which
 * GeneralFormAdapter feeds the base RecyclerView, shows or hides the errand section with its extra
 * adapter, and sets isErrand. The complete chip runs checkData, which checks the active adapters'
 * isPurposeFulfilled and copies their inputs into the shared vacation object by list position
 * through setVacationData, then calls doRequest. The errand extra list grows and shrinks with the
 * compensation choice and the return checkbox, so setVacationData walks it with a moving index.
 */
package com.garratia.abuqir.views.screens.home.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.garratia.abuqir.abstracts.views.PURPOSE_FORM_FILLED
import com.garratia.abuqir.utils.Constants
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputEditText
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.ApplicationContext
import com.garratia.abuqir.abstracts.models.FormInput
import com.garratia.abuqir.abstracts.models.MenuInput
import com.garratia.abuqir.abstracts.views.NetworkTaskActivity
import com.garratia.abuqir.custom.views.TextObserver
import com.garratia.abuqir.models.entities.Vacation
import com.garratia.abuqir.models.entities.VacationType
import com.garratia.abuqir.models.form.CustomFormLinearLayoutManager
import com.garratia.abuqir.models.form.menu.vacation.CityInput
import com.garratia.abuqir.models.form.menu.vacation.CompensationTypeInput
import com.garratia.abuqir.models.form.menu.vacation.PlaceToStayInput
import com.garratia.abuqir.models.form.menu.vacation.RequestTypeInput
import com.garratia.abuqir.models.form.menu.vacation.TransportationCompensationInput
import com.garratia.abuqir.models.form.menu.vacation.TransportationMethodInput
import com.garratia.abuqir.models.form.period.PeriodInput
import com.garratia.abuqir.models.form.raw.vacation.AlternativeIdInput
import com.garratia.abuqir.models.form.raw.vacation.DaysNumberInput
import com.garratia.abuqir.models.form.raw.vacation.NameInput
import com.garratia.abuqir.models.form.raw.vacation.RequestDetailsInput
import com.garratia.abuqir.models.form.time.vacation.ErrandCompleteTimeInput
import com.garratia.abuqir.models.form.time.vacation.ErrandStartTimeInput
import com.garratia.abuqir.utils.KeyboardManager
import com.garratia.abuqir.utils.SharedPreferencesManager
import com.garratia.abuqir.views.adapters.form.GeneralFormAdapter
import com.garratia.abuqir.views.screens.general.viewmodels.FormAdapterViewModel
import com.garratia.abuqir.views.screens.home.viewmodels.NetworkTasksViewModel

import io.reactivex.android.schedulers.AndroidSchedulers

class AddVacationRequestActivity : NetworkTaskActivity<Vacation>(), PopupMenu.OnMenuItemClickListener,
        View.OnClickListener {

    private lateinit var viewModel: NetworkTasksViewModel
    private lateinit var adapterViewModel: FormAdapterViewModel
    /**
     * One instance is filled in place by setVacationData on each submit and passed as is to the
     * view model.
     */
    private var vacation = Vacation()
    /**
     * Set only by onMenuItemClick; checkData uses it to pick which adapters to validate and read.
     */
    private var isErrand = false

    /**
     * Input order is fixed because setVacationData reads positions 0, 1, 2, 3 and 5; the name
     * input at 4 is not read. Being lazy, this runs on first access, which must come after
     * adapterViewModel is assigned in onCreate. The subscription, kept in bag, shows the loading
     * overlay while the adapter reports an update in progress.
     */
    private val vacationAdapter by lazy {
        GeneralFormAdapter(arrayListOf(
                RequestTypeInput(false),
                PeriodInput().apply { shouldValidate = false },
                DaysNumberInput(),
                AlternativeIdInput(),
                NameInput().apply {
                    shouldBeDisabled = true
                    isOptional = true
                },
                RequestDetailsInput(false)
        ), bag, PURPOSE_FORM_FILLED, adapterViewModel).apply {
            bag.add(this.updateInProgress.subscribe {
                if (it)
                    findViewById<View>(R.id.add_vacation_layout_loading).visibility = View.VISIBLE
                else
                    findViewById<View>(R.id.add_vacation_layout_loading).visibility = View.GONE
            })
        }
    }

    /**
     * In errand mode these four inputs come first in the combined list, so index 3 (details, made
     * required here) is read as notes.
     */
    private val errandBaseAdapter by lazy {
        GeneralFormAdapter(arrayListOf(
                RequestTypeInput(true),
                PeriodInput().apply { shouldValidate = false },
                DaysNumberInput(),
                RequestDetailsInput(true).apply { isOptional = false }
        ), bag, viewModel = adapterViewModel).apply {
            bag.add(this.updateInProgress.subscribe {
                if (it)
                    findViewById<View>(R.id.add_vacation_layout_loading).visibility = View.VISIBLE
                else
                    findViewById<View>(R.id.add_vacation_layout_loading).visibility = View.GONE
            })
        }
    }

    /**
     * The explicit type is needed because the compensation subscription below refers to this
     * property. The list starts with 5 inputs; the return checkbox inserts a completion time at
     * index 1 and a compensation id of 0 inserts a transportation compensation input just after
     * the compensation type.
     */
    private val errandExtraAdapter: GeneralFormAdapter by lazy {
        GeneralFormAdapter(arrayListOf(
                ErrandStartTimeInput(),
                CompensationTypeInput(this).apply {
                    bag.add(this.selectedItemObserver.observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                val list = errandExtraAdapter.list
                                val listSize = list.size
                                val isReturnErrandIncluded: Boolean = findViewById<AppCompatCheckBox>(R.id.add_vacation_cb_return_errand).isChecked

                                when {
                                    // Worked example without return: size 5 is [start, comp, city,
                                    // method, place]; list[3] (method) becomes required and the
                                    // new input goes in at 2, giving size 6. With return, size 6
                                    // has method at 4 and the insert lands at 3. Once the size has
                                    // grown, the check fails, so a repeated id 0 does not insert
                                    // twice.
                                    it.id == 0 && listSize <= 5 + isReturnErrandIncluded.toInt() -> {
                                        list[listSize - 2].apply {

                                            isOptional = false
                                        }

                                        list.add(listSize - 3, TransportationCompensationInput())
                                        errandExtraAdapter.notifyItemInserted(listSize - 3)

                                    }

                                    // Reverse of the insert: without return, size 6 makes list[4]
                                    // (method) optional and removes index 2; with return, size 7
                                    // uses list[5] and index 3. In each case the removed item is
                                    // the transportation compensation input.
                                    it.id == 1 && listSize == 6 + isReturnErrandIncluded.toInt() -> {

                                        list[listSize - 2].apply {

                                            isOptional = true
                                        }

                                        list.removeAt(listSize - 4)
                                        errandExtraAdapter.notifyItemRemoved(listSize - 4)
                                    }
                                }

                                // Runs after every selection, so the adapter's input subscriptions
                                // are rebuilt to cover the list as it now stands.
                                errandExtraAdapter.clearMainSubscription()
                                errandExtraAdapter.subscribeInputs(this@AddVacationRequestActivity)
                            })
                },
                CityInput(),
                TransportationMethodInput(this),
                PlaceToStayInput(this)
        ), bag, viewModel = adapterViewModel).apply {
            bag.add(this.updateInProgress.subscribe {
                if (it)
                    findViewById<View>(R.id.add_vacation_layout_loading).visibility = View.VISIBLE
                else
                    findViewById<View>(R.id.add_vacation_layout_loading).visibility = View.GONE
            })
        }
    }

    /**
     * Both the type text field and its observer view route here, so either one opens the type
     * menu.
     */
    override fun onClick(view: View?) {
        showMenu(findViewById(R.id.inactive_input_text))
    }

    /**
     * The overlay is hidden again by onRequestComplete. The type string decides which view model
     * call is made.
     */
    override fun doRequest(type: String) {
        findViewById<View>(R.id.add_vacation_layout_loading).visibility = View.VISIBLE


        when (type) {
            "request_create_vacation" -> viewModel.createVacation(this, vacation)
                    .subscribe(getObserver())
            "request_create_errand" -> viewModel.createErrand(this, vacation).subscribe(getObserver())
        }
    }

    override fun onRequestComplete() {
        findViewById<View>(R.id.add_vacation_layout_loading).visibility = View.GONE
    }

    /**
     * Emits on the application-wide vacationCreated subject, then returns RESULT_OK to the caller
     * and closes.
     */
    override fun onRequestSucceeded(item: Vacation) {
        (applicationContext as ApplicationContext).vacationCreated.onNext(true)
        setResult(Activity.RESULT_OK, Intent())
        Toast.makeText(this, getString(R.string.success_complete), Toast.LENGTH_LONG).show()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_add_vacation_request)
        super.onCreate(savedInstanceState)
        supportActionBar?.title = getString(R.string.actionbar_title_add)

        findViewById<View>(R.id.add_vacation_layout_type).findViewById<TextView>(R.id.label)
                .setText(R.string.label_request_type)

        // Both must be set before any adapter property is touched, since the lazy initializers
        // read adapterViewModel; the first such access is vacationAdapter below.
        viewModel = ViewModelProviders.of(this).get(NetworkTasksViewModel::class.java)
        adapterViewModel = ViewModelProviders.of(this).get(FormAdapterViewModel::class.java)

        // setup widgets
        findViewById<TextInputEditText>(R.id.inactive_input_text)
                .setText(SpannableStringBuilder(getString(R.string.label_vacation)))

        findViewById<TextInputEditText>(R.id.inactive_input_text).setOnClickListener(this)

        findViewById<TextObserver>(R.id.inactive_text_observer).setOnClickListener(this)

        findViewById<RecyclerView>(R.id.add_vacation_rv_base).apply {
            adapter = vacationAdapter
            layoutManager = CustomFormLinearLayoutManager(this@AddVacationRequestActivity)

        }

        // Only the layout manager is set here; onMenuItemClick attaches errandExtraAdapter when
        // errand mode is chosen.
        findViewById<RecyclerView>(R.id.add_vacation_rv_errand).apply {

            layoutManager = CustomFormLinearLayoutManager(this@AddVacationRequestActivity)
        }

        findViewById<Chip>(R.id.add_vacation_btn_complete).apply {
            setOnClickListener { checkData() }
            setOnCloseIconClickListener { checkData() }
        }

        // Clears all three adapters whatever the mode. This also forces creation of the errand
        // adapters if they were never used.
        findViewById<Chip>(R.id.add_vacation_btn_clear_all).apply {
            setOnClickListener {
                vacationAdapter.clearAll()
                errandBaseAdapter.clearAll()
                errandExtraAdapter.clearAll()
            }
        }
    }

    /**
     * Validates only the adapters of the current mode and shows a warning toast instead of sending
     * when any is unfulfilled.
     */
    private fun checkData() {
        if (!isErrand) {
            val selectedDates = vacationAdapter.isPurposeFulfilled

            if (selectedDates.value == true) {
                // Comes from the stored user; it is null when no user is stored or the id is
                // missing.
                vacation.employeeId = SharedPreferencesManager.getUser(this)?.id?.toInt()
                vacation.id = Constants.TYPE_VACATION
                setVacationData(vacationAdapter.list)
                doRequest("request_create_vacation")
            } else {
                Toast.makeText(this, getString(R.string.warning_fill_all_fields), Toast.LENGTH_LONG).show()
            }

        } else {

            if (errandBaseAdapter.isPurposeFulfilled.value == true &&
                    errandExtraAdapter.isPurposeFulfilled.value == true) {
                vacation.employeeId = SharedPreferencesManager.getUser(this)?.id?.toInt()
                vacation.id = Constants.TYPE_ERRAND

                // Base inputs take indexes 0 to 3 and extra inputs start at 4, matching the
                // positions setVacationData expects for errands.
                var completeList = ArrayList<FormInput>()

                completeList.addAll(errandBaseAdapter.list)
                completeList.addAll(errandExtraAdapter.list)

                setVacationData(completeList, true)

                doRequest("request_create_errand")

            } else {
                Toast.makeText(this, getString(R.string.warning_fill_all_fields), Toast.LENGTH_LONG).show()

            }
        }
    }

    /**
     * Relies on list order: 0 is the request type menu, 1 is the period with from and to text
     * observers, and 2 is the day count.
     */
    private fun setVacationData(list: ArrayList<FormInput>, isErrand: Boolean = false) {
        val vacationType = (list[0] as MenuInput<*>).selectedItemObserver.value as VacationType?
        vacation.subId = vacationType?.subId

        vacation.from = list[1].textObservers?.get(0)?.textOrNullIfEmpty
        vacation.to = list[1].textObservers?.get(1)?.textOrNullIfEmpty

        vacation.days = list[2].textObservers?.get(0)?.textOrNullIfEmpty

        // Index 4 holds the errand start time, so the optional inputs after it begin at 5.
        var position = 5 // adjusted position of the related form if there's any timeInputs exist

        if (!isErrand) {
            vacation.alternative = list[3].textObservers?.get(0)?.textOrNullIfEmpty?.toInt()
            vacation.notes = list[5].textObservers?.get(0)?.textOrNullIfEmpty
        } else {
            vacation.notes = list[3].textObservers?.get(0)?.textOrNullIfEmpty
            vacation.fromTime = list[4].textObservers?.get(0)?.textOrNullIfEmpty

            // Worked example, return checked and compensation 0: [type, period, days, details,
            // start, complete, comp, transComp, city, method, place] gives complete at 5, comp 6,
            // transComp 7, city 8, method 9 and place 10.
            if (findViewById<AppCompatCheckBox>(R.id.add_vacation_cb_return_errand).isChecked) {
                vacation.toTime = list[position++].textObservers?.get(0)?.textOrNullIfEmpty

            }

            // When nothing is selected this defaults to 1, so no transportation compensation is
            // read. That matches the list, which holds that input only after id 0 is chosen.
            val substitutionFlag = (list[position++] as CompensationTypeInput).selectedItemObserver.value?.id
                    ?: 1

            vacation.substitutionFlag = substitutionFlag

            if (substitutionFlag == 0) {
                vacation.transportType = (list[position++] as TransportationCompensationInput).selectedItemObserver.value?.id
            }
            vacation.city = (list[position++] as CityInput).selectedItemObserver.value?.code
            vacation.transportMean = (list[position++] as TransportationMethodInput).selectedItemObserver.value?.id
            vacation.placeToStayIncluded = (list[position++] as PlaceToStayInput).selectedItemObserver.value?.id

        }
    }

    /**
     * Closes the soft keyboard before finishing so it does not stay open over the previous screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        KeyboardManager.closeKeyboard(this, window.decorView)
        finish()

        return true
    }

    /**
     * Inflates the two request types into a popup anchored to the type field; choices return
     * through onMenuItemClick.
     */
    private fun showMenu(mAnchor: View) {
        val mPopupMenu = PopupMenu(this, mAnchor)
        mPopupMenu.menuInflater.inflate(R.menu.menu_vacation_request_types, mPopupMenu.menu)
        mPopupMenu.setOnMenuItemClickListener(this)
        mPopupMenu.show()

    }

    /**
     * Returns true for the two known items and false otherwise, so other menu ids are left
     * unhandled here.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.type_vacation -> {

                findViewById<TextInputEditText>(R.id.inactive_input_text)
                        .setText(SpannableStringBuilder(getString(R.string.label_vacation)))

                findViewById<RecyclerView>(R.id.add_vacation_rv_base).adapter = vacationAdapter

                findViewById<LinearLayout>(R.id.add_vacation_layout_errand).visibility = View.GONE

                // The errand list is detached, then its adapters drop input subscriptions and
                // clear their values, so switching back starts the errand inputs empty.
                findViewById<RecyclerView>(R.id.add_vacation_rv_errand).adapter = null

                errandBaseAdapter.clearInputSubscriptions()
                errandExtraAdapter.clearInputSubscriptions()

                errandBaseAdapter.clearAll()
                errandExtraAdapter.clearAll()
                isErrand = false;

                true
            }

            R.id.type_errand -> {

                findViewById<TextInputEditText>(R.id.inactive_input_text)
                        .setText(SpannableStringBuilder(getString(R.string.label_errand)))

                findViewById<RecyclerView>(R.id.add_vacation_rv_base).adapter = errandBaseAdapter

                findViewById<LinearLayout>(R.id.add_vacation_layout_errand).visibility = View.VISIBLE

                // Registered on each switch to errand, replacing any earlier listener. Unchecking
                // removes index 1 and checking inserts a completion time at 1, right after the
                // start time, which is where setVacationData looks.
                findViewById<AppCompatCheckBox>(R.id.add_vacation_cb_return_errand).setOnCheckedChangeListener { compoundButton, b ->
                    val adapter = findViewById<RecyclerView>(R.id.add_vacation_rv_errand).adapter as GeneralFormAdapter

                    if (!b) {
                        adapter.list.removeAt(1)
                        adapter.notifyItemRemoved(1)
                    } else {
                        adapter.list.add(1, ErrandCompleteTimeInput())
                        adapter.notifyItemInserted(1)
                    }
                }

                // The listener above reads the adapter only when the checkbox changes, so
                // attaching the adapter after registering it is fine.
                findViewById<RecyclerView>(R.id.add_vacation_rv_errand).adapter = errandExtraAdapter

                // Vacation inputs stop being observed and are emptied while errand mode is active.
                vacationAdapter.clearInputSubscriptions()
                vacationAdapter.clearAll()

                isErrand = true;

                true
            }
            else -> false
        }

    }

    /**
     * Adds 0 or 1 to the errand list size thresholds, depending on whether the return time input
     * is present.
     */
    private fun Boolean.toInt() = if (this) 1 else 0


}
