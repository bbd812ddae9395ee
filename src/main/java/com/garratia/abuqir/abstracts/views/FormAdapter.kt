/*
 * Drives a RecyclerView form whose rows are FormInput models. Each input's type picks a holder,
 * and several holders are wired so that a choice in one input rewrites, resets or feeds another
 * input found at a fixed index in list. Once the last row is bound, subscribeInputs merges the
 * inputs' empty, changed or status streams and publishes on isPurposeFulfilled whether the form
 * meets formPurpose. Holder progress is combined into updateInProgress. Holder wiring lives in
 * adapterBag, which joins the caller's bag, while the form-wide check lives in mainObserverBag.
 * clearAll and resetFieldStates reset the inputs themselves.
 */
package com.garratia.abuqir.abstracts.views

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.FormInput
import com.garratia.abuqir.abstracts.models.INPUT_ALTERNATIVE_ID
import com.garratia.abuqir.abstracts.models.INPUT_AUTOCOMPLETE_NAME
import com.garratia.abuqir.abstracts.models.INPUT_CITY
import com.garratia.abuqir.abstracts.models.INPUT_COMPENSATION_TYPE
import com.garratia.abuqir.abstracts.models.INPUT_DAYS
import com.garratia.abuqir.abstracts.models.INPUT_DETAILS
import com.garratia.abuqir.abstracts.models.INPUT_ERRAND_COMPLETE_TIME
import com.garratia.abuqir.abstracts.models.INPUT_ERRAND_START_TIME
import com.garratia.abuqir.abstracts.models.INPUT_FILTER_ID
import com.garratia.abuqir.abstracts.models.INPUT_INVENTORY_FIRST_WORD
import com.garratia.abuqir.abstracts.models.INPUT_INVENTORY_MAIN_GROUP
import com.garratia.abuqir.abstracts.models.INPUT_INVENTORY_REQUEST_FILTER_DEPARTMENT
import com.garratia.abuqir.abstracts.models.INPUT_INVENTORY_REQUEST_FILTER_STOCK
import com.garratia.abuqir.abstracts.models.INPUT_INVENTORY_REQUEST_TYPE
import com.garratia.abuqir.abstracts.models.INPUT_INVENTORY_SEARCH_DEPARTMENT
import com.garratia.abuqir.abstracts.models.INPUT_INVENTORY_SEARCH_STOCK
import com.garratia.abuqir.abstracts.models.INPUT_INVENTORY_SECONDARY_GROUP
import com.garratia.abuqir.abstracts.models.INPUT_INVENTORY_SECOND_WORD
import com.garratia.abuqir.abstracts.models.INPUT_INVENTORY_THIRD_WORD
import com.garratia.abuqir.abstracts.models.INPUT_MEDICAL_SERVICES_AREA
import com.garratia.abuqir.abstracts.models.INPUT_MEDICAL_SERVICES_SPECIALIZATION
import com.garratia.abuqir.abstracts.models.INPUT_MEDICAL_SERVICES_TYPE
import com.garratia.abuqir.abstracts.models.INPUT_NAME
import com.garratia.abuqir.abstracts.models.INPUT_PASSWORD
import com.garratia.abuqir.abstracts.models.INPUT_PERIOD
import com.garratia.abuqir.abstracts.models.INPUT_PLACE_TO_STAY
import com.garratia.abuqir.abstracts.models.INPUT_REQUEST_TYPE
import com.garratia.abuqir.abstracts.models.INPUT_TRANSPORTATION_COMPENSATION
import com.garratia.abuqir.abstracts.models.INPUT_TRANSPORTATION_METHOD
import com.garratia.abuqir.abstracts.models.INPUT_USERNAME
import com.garratia.abuqir.abstracts.models.INPUT_VACATION_OPTION
import com.garratia.abuqir.abstracts.models.INPUT_VACATION_STATUS
import com.garratia.abuqir.abstracts.models.INPUT_VACATION_TYPE
import com.garratia.abuqir.abstracts.models.MenuInput
import com.garratia.abuqir.abstracts.models.PeriodInput
import com.garratia.abuqir.abstracts.models.ToggleInput
import com.garratia.abuqir.abstracts.views.form.AutoCompleteViewHolder
import com.garratia.abuqir.abstracts.views.form.FormViewHolder
import com.garratia.abuqir.custom.views.TextObserver
import com.garratia.abuqir.models.entities.ConstantsMapping
import com.garratia.abuqir.models.entities.InventoryCategory
import com.garratia.abuqir.models.entities.MedicalSearchCriteria
import com.garratia.abuqir.models.entities.MedicalSpecialization
import com.garratia.abuqir.models.entities.TimePeriod
import com.garratia.abuqir.models.entities.VacationType
import com.garratia.abuqir.models.form.menu.inventory.MainGroupInput
import com.garratia.abuqir.models.form.menu.inventory.SecondaryGroupInput
import com.garratia.abuqir.models.form.menu.medicalservices.AreaInput
import com.garratia.abuqir.models.form.menu.medicalservices.SpecializationInput
import com.garratia.abuqir.models.form.menu.medicalservices.TypeInput
import com.garratia.abuqir.models.form.menu.vacation.RequestTypeInput
import com.garratia.abuqir.models.form.menu.vacation.VacationOptionInput
import com.garratia.abuqir.models.form.menu.vacation.VacationTypeInput
import com.garratia.abuqir.models.form.raw.vacation.DaysNumberInput
import com.garratia.abuqir.models.rx.MedicalAutoCompleteEvent
import com.garratia.abuqir.utils.Constants
import com.garratia.abuqir.views.adapters.viewholders.form.common.NameViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.common.PeriodViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.inventory.FilterDepartmentViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.inventory.FilterStockViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.inventory.FirstKeywordViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.inventory.MainGroupViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.inventory.RequestTypeViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.inventory.SearchDepartmentViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.inventory.SearchStockViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.inventory.SecondKeywordViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.inventory.SecondaryGroupViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.inventory.ThirdKeywordViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.login.PasswordViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.login.UsernameViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.medicalservices.AreaViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.medicalservices.SpecializationViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.medicalservices.TypeViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.vacations.AlternativeIdViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.vacations.CityViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.vacations.CompensationTypeViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.vacations.DaysViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.vacations.ErrandTimeViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.vacations.IdViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.vacations.PlaceToStayViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.vacations.RequestDetailsViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.vacations.TransportationCompensationViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.vacations.TransportationMethodViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.vacations.VacationOptionViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.vacations.VacationRequestTypeViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.vacations.VacationStatusViewHolder
import com.garratia.abuqir.views.adapters.viewholders.form.vacations.VacationTypeViewHolder
import com.garratia.abuqir.views.screens.general.viewmodels.FormAdapterViewModel
import io.reactivex.Observable
import io.reactivex.Observable.merge
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit


/**
 * Values for formPurpose. They choose which streams subscribeInputs watches and how it combines
 * the per-input results.
 */
const val PURPOSE_FORM_FILLED = 0
const val PURPOSE_FORM_ANY_FILLED = 1
const val PURPOSE_FORM_CHANGED = 2

/**
 * The holder wiring in onCreateViewHolder assumes a fixed order in list for each form. For
 * example, a request-type form expects a DaysNumberInput at index 2, and a different order makes
 * the casts fail. viewModel must be non-null for the holder types that receive it with !!.
 */
abstract class FormAdapter(arrayList: ArrayList<FormInput>, bag: CompositeDisposable,
                           private val formPurpose: Int = PURPOSE_FORM_FILLED,
                           private val viewModel: FormAdapterViewModel? = null) :
    RecyclerView.Adapter<FormViewHolder<out FormInput>>() {

    /**
     * Holds only the form-wide subscriptions from subscribeInputs, and is cleared separately from
     * the holder wiring.
     */
    private var mainObserverBag: CompositeDisposable = CompositeDisposable()
    /**
     * Holds the holder wiring. Because it is added to the caller's bag, disposing that bag also
     * ends it.
     */
    private var adapterBag: CompositeDisposable = CompositeDisposable()

    /**
     * Emits true while any menu holder is updating or an end date is being calculated.
     */
    val updateInProgress: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * When true, the next bind rebuilds the form-wide subscription whatever its position.
     * subscribeInputs sets it back to false.
     */
    var shouldUpdateSubscriptions = false
    /**
     * While true, every bind clears the form-wide subscription. Only clearInputSubscriptions sets
     * it back to false.
     */
    var shouldClearSubscriptions = false

    /**
     * A BehaviorSubject, so a late subscriber still receives the latest result.
     */
    val isPurposeFulfilled: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Passed to VacationStatusViewHolder. clearAll emits on it when it resets a ToggleInput.
     */
    private var onClearEvent: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Progress subjects of menu holders, appended each time such a holder is created.
     * subscribeInputs merges them.
     */
    private val menuObserversList: ArrayList<BehaviorSubject<Boolean>> = arrayListOf()

    /**
     * The same list instance the caller passed in, not a copy.
     */
    val list: ArrayList<FormInput> = arrayList

    init {
        // Ties adapterBag to the caller's lifetime; mainObserverBag is not added.
        bag.add(adapterBag)
    }

    /**
     * Maps true to 1 and false to 0, used below as a menu index.
     */
    private fun Boolean.toInt() = if (this) 1 else 0

    /**
     * Runs once per new holder. Wiring done here stays with that holder while it is recycled for
     * other positions, and every wiring reads list by fixed index.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormViewHolder<out FormInput> {
        val frmLayoutInflater = LayoutInflater.from(parent.context)
        // viewType is the input's type constant from getItemViewType. An unknown type falls back
        // to a name holder.
        return when (viewType) {
            INPUT_USERNAME -> UsernameViewHolder(frmLayoutInflater, parent)
            INPUT_PASSWORD -> PasswordViewHolder(frmLayoutInflater, parent)
            INPUT_REQUEST_TYPE -> {
                VacationRequestTypeViewHolder(frmLayoutInflater, parent, adapterBag, viewModel!!).apply {
                    // Lets this holder's menu loading count in updateInProgress.
                    menuObserversList.add(menuUpdateInProgress)
                    // The days field at list[2] is disabled while the half-day flag is true, and
                    // enabled again when it turns false.
                    isVacationTypeOfHalfDay
                        .observeOn(mainThread())
                        .subscribe {
                            // A half-day request is always exactly one day long
                            (list[2] as DaysNumberInput).textObservers?.get(0)?.also { textObserver ->
                                textObserver.isEnabled = !it
                                // Skipping the write when the text is already 1 avoids firing the
                                // field's text listeners again.
                                if (it && textObserver.editText?.text?.toString() != "1") {
                                    textObserver.editText?.setText("1")
                                }
                            }
                        }
                }
            }
            INPUT_PERIOD -> {
                PeriodViewHolder(frmLayoutInflater, parent, adapterBag).apply {
                    // Deferring the wiring with post lets creation return first; the subscriptions
                    // start on a later main-thread pass.
                    itemView.post {
                        // Forwards every progress value of this holder into updateInProgress.
                        endDateCalculationInProgress.subscribe(updateInProgress)
                        // Each end-date request carries the holder's emitted value and the current
                        // request type of list[0].
                        this.endDateCalculationRequired?.observeOn(mainThread())?.subscribe {
                            // With nothing selected, falls back to a VacationType built from
                            // TYPE_VACATION or TYPE_ERRAND, depending on isVacation.
                            viewModel?.calculateEndDate(parent.context, it, (list[0] as RequestTypeInput).run {
                                selectedItemObserver.value ?: VacationType(if (isVacation) Constants.TYPE_VACATION else Constants.TYPE_ERRAND)
                            })?.subscribe({
                                // Clears the progress flag before writing the result. A null
                                // endDate leaves the second text field of list[1] untouched.
                                endDateCalculationInProgress.onNext(false)
                                it.endDate?.also {
                                    (list[1].textObservers?.get(1))?.editText?.setText(it)
                                }
                            }, {
                                Log.e("FORM_ADAPTER", it.message, it)
                                Toast.makeText(parent.context, "End date calculation failed. Please try again", Toast.LENGTH_LONG).show()
                                // The flag is cleared on failure as well, so progress does not
                                // stay on after an error.
                                endDateCalculationInProgress.onNext(false)
                            })?.apply(adapterBag::add)
                        }?.apply(adapterBag::add)
                    }
                }
            }
            INPUT_DAYS -> {
                // Day changes flow into the period input only when list[1] is a PeriodInput;
                // otherwise nothing is wired.
                DaysViewHolder(frmLayoutInflater, parent).also { viewHolder ->
                    (list[1] as? PeriodInput)?.daysChanged?.also {
                        // Subscribing a subject forwards every value, plus completion and errors.
                        viewHolder.daysChanged.subscribe(it)
                    }
                }
            }
            INPUT_ALTERNATIVE_ID -> {
                AlternativeIdViewHolder(frmLayoutInflater, parent).apply {
                    // Wired into adapterBag, so clearInputSubscriptions ends it.
                    adapterBag.add(userFinishedTypingId
                        .observeOn(mainThread())
                        .subscribe {
                            // Empty input triggers no lookup. A found name is written into the
                            // first field of list[4].
                            if (it.isNotEmpty()) {
                                viewModel?.getEmployeeName(parent.context, it)?.subscribe({
                                    list[4].textObservers?.get(0)?.editText?.setText(it.label)
                                }, {
                                    // A failed lookup only logs and shows a toast; the name field
                                    // keeps its text.
                                    Log.e("FORM_ADAPTER", it.message, it)
                                    Toast.makeText(parent.context, "Failed to get the employee's name", Toast.LENGTH_LONG).show()
                                })?.apply(adapterBag::add)
                            }
                        }
                    )
                }
            }
            INPUT_NAME -> NameViewHolder(frmLayoutInflater, parent)
            INPUT_DETAILS -> {
                RequestDetailsViewHolder(frmLayoutInflater, parent)
            }
            // The errand start and completion times share one holder.
            INPUT_ERRAND_START_TIME,
            INPUT_ERRAND_COMPLETE_TIME -> {
                ErrandTimeViewHolder(frmLayoutInflater, parent)
            }
            INPUT_COMPENSATION_TYPE -> {
                CompensationTypeViewHolder(frmLayoutInflater, parent)
            }
            INPUT_TRANSPORTATION_COMPENSATION -> {
                TransportationCompensationViewHolder(frmLayoutInflater, parent, adapterBag, viewModel!!)
            }
            INPUT_TRANSPORTATION_METHOD -> {
                TransportationMethodViewHolder(frmLayoutInflater, parent)
            }
            INPUT_CITY -> {
                CityViewHolder(frmLayoutInflater, parent, adapterBag, viewModel!!)
            }
            INPUT_PLACE_TO_STAY -> {
                PlaceToStayViewHolder(frmLayoutInflater, parent)
            }
            INPUT_FILTER_ID -> {
                IdViewHolder(frmLayoutInflater, parent)
            }
            INPUT_VACATION_OPTION -> {
                // Only a real switch between vacation and errand touches list[2]. It then clears
                // that input's text and resets its selection to an empty VacationType; repeating
                // the same kind changes nothing.
                VacationOptionViewHolder(frmLayoutInflater, parent).apply {
                    adapterBag.add(
                        isVacationType
                            .observeOn(mainThread())
                            .subscribe {
                                (list[2] as VacationTypeInput).also { vacationTypeInput ->
                                    if (vacationTypeInput.isVacation != it) {
                                        vacationTypeInput.isVacation = it
                                        vacationTypeInput.textObservers?.get(0)?.editText?.setText("")
                                        vacationTypeInput.selectedItemObserver.onNext(VacationType())
                                    }
                                }
                            }
                    )
                }
            }
            INPUT_VACATION_TYPE -> {
                // isSubCategoryOfErrand picks the option item by index: true selects menuItems[1]
                // and false selects menuItems[0], so the option input at list[1] needs at least
                // two items. The choice is then both selected and shown as text.
                VacationTypeViewHolder(frmLayoutInflater, parent, adapterBag, viewModel!!).also{ viewHolder ->
                    menuObserversList.add(viewHolder.menuUpdateInProgress)
                    viewHolder.isSubCategoryOfErrand
                        ?.observeOn(mainThread())
                        ?.subscribe {
                            (list[1] as VacationOptionInput).also { vacationOption ->
                                val selectedSubCategory = vacationOption.menuItems[it.toInt()]
                                vacationOption.selectedItemObserver.onNext(selectedSubCategory)
                                vacationOption.textObservers?.get(0)?.editText?.setText(selectedSubCategory.name)
                            }
                        }
                        ?.apply(adapterBag::add)
                }
            }
            INPUT_VACATION_STATUS -> {
                VacationStatusViewHolder(frmLayoutInflater, parent, adapterBag, onClearEvent)
            }
            INPUT_INVENTORY_REQUEST_TYPE -> {
                RequestTypeViewHolder(frmLayoutInflater, parent)
            }
            INPUT_INVENTORY_SEARCH_DEPARTMENT -> {
                SearchDepartmentViewHolder(frmLayoutInflater, parent, adapterBag, viewModel!!)
            }
            INPUT_INVENTORY_SEARCH_STOCK -> {
                SearchStockViewHolder(frmLayoutInflater, parent, adapterBag, viewModel!!).also {
                    // On a stock change, the main group at list[1] and the secondary group at
                    // list[2] each store the new id, reset their selection and clear their text,
                    // but only if their stored stock id differs. For example, choosing the stock
                    // already stored leaves both untouched. The emitted stock must carry an id,
                    // since it is read with !!.
                    adapterBag.add(
                        it.stockChangedObserver
                            .subscribe {
                                (list[1] as? MainGroupInput).also { mainGroupInput ->
                                    val isMainGroupStockUnchanged = mainGroupInput?.run {
                                        // Without a main group input this yields false, but the
                                        // reset below is skipped anyway by ?.run.
                                        stockIdObserver.value == it.id!!
                                    } ?: false
                                    if (!isMainGroupStockUnchanged) {
                                        mainGroupInput?.run {
                                            stockIdObserver.onNext(it.id!!)
                                            selectedItemObserver.onNext(InventoryCategory())
                                            textObservers?.get(0)?.clearText()
                                        }
                                    }
                                }
                                (list[2] as? SecondaryGroupInput).also { secondaryGroupInput ->
                                    val isSecondaryGroupStockUnchanged = secondaryGroupInput?.run {
                                        stockIdObserver.value == it.id!!
                                    } ?: false
                                    if (!isSecondaryGroupStockUnchanged) {
                                        secondaryGroupInput?.run {
                                            stockIdObserver.onNext(it.id!!)
                                            selectedItemObserver.onNext(InventoryCategory())
                                            textObservers?.get(0)?.clearText()
                                        }
                                    }
                                }
                            }
                    )
                }
            }
            INPUT_INVENTORY_REQUEST_FILTER_DEPARTMENT -> {
                FilterDepartmentViewHolder(frmLayoutInflater, parent, adapterBag, viewModel!!)
            }
            INPUT_INVENTORY_REQUEST_FILTER_STOCK -> {
                FilterStockViewHolder(frmLayoutInflater, parent, adapterBag, viewModel!!).also {
                    adapterBag.add(
                        it.stockChangedObserver
                            .subscribe {
                                (list[1] as? MainGroupInput).also { mainGroupInput ->
                                    val isMainGroupStockUnchanged = mainGroupInput?.run {
                                        // Same reset logic as the search stock input, applied to
                                        // the filter form.
                                        stockIdObserver.value == it.id!!
                                    } ?: false
                                    if (!isMainGroupStockUnchanged) {
                                        mainGroupInput?.run {
                                            stockIdObserver.onNext(it.id!!)
                                            selectedItemObserver.onNext(InventoryCategory())
                                            textObservers?.get(0)?.clearText()
                                        }
                                    }
                                }
                                (list[2] as? SecondaryGroupInput).also { secondaryGroupInput ->
                                    val isSecondaryGroupStockUnchanged = secondaryGroupInput?.run {
                                        stockIdObserver.value == it.id!!
                                    } ?: false
                                    if (!isSecondaryGroupStockUnchanged) {
                                        secondaryGroupInput?.run {
                                            stockIdObserver.onNext(it.id!!)
                                            selectedItemObserver.onNext(InventoryCategory())
                                            textObservers?.get(0)?.clearText()
                                        }
                                    }
                                }
                            }
                    )
                }
            }
            INPUT_INVENTORY_MAIN_GROUP -> {
                MainGroupViewHolder(frmLayoutInflater, parent, adapterBag, viewModel!!).also {
                    // A null groupCode counts as -1, both in the comparison and in the stored
                    // value. So once -1 is stored, reselecting a group without a code leaves the
                    // secondary group alone.
                    adapterBag.add(
                        it.mainGroupChangeObserver
                            .subscribe {
                                (list[2] as? SecondaryGroupInput).also { secondaryGroupInput ->
                                    val isSameMainGroup = secondaryGroupInput?.run {
                                        mainGroupIdObserver.value == it.groupCode ?: -1
                                    } ?: false
                                    if (!isSameMainGroup) {
                                        secondaryGroupInput?.run {
                                            mainGroupIdObserver.onNext(it.groupCode ?: -1)
                                            selectedItemObserver.onNext(InventoryCategory())
                                            textObservers?.get(0)?.clearText()
                                        }
                                    }
                                }
                            }
                    )
                }
            }
            INPUT_INVENTORY_SECONDARY_GROUP -> {
                SecondaryGroupViewHolder(frmLayoutInflater, parent, adapterBag, viewModel!!)
            }
            INPUT_INVENTORY_FIRST_WORD -> {
                FirstKeywordViewHolder(frmLayoutInflater, parent)
            }
            INPUT_INVENTORY_SECOND_WORD -> {
                SecondKeywordViewHolder(frmLayoutInflater, parent)
            }
            INPUT_INVENTORY_THIRD_WORD -> {
                ThirdKeywordViewHolder(frmLayoutInflater, parent)
            }
            INPUT_MEDICAL_SERVICES_SPECIALIZATION -> {
                // A chosen specialization is passed on to the area input at list[2], then its type
                // is looked up among the type input's menu elements. When found, that type is
                // selected and shown; when none matches, the type input is left as is.
                SpecializationViewHolder(frmLayoutInflater, parent, adapterBag, viewModel!!).also {
                    adapterBag.add(
                        it.specializationChanged
                            .subscribe {
                                (list[2] as? AreaInput).also { areaInput ->
                                    areaInput?.typeOrSpecializationChanged?.onNext(it)
                                }
                                val specialization = it
                                (list[0] as? TypeInput)?.also { typeInput ->
                                    typeInput.menuElements
                                        .firstOrNull {
                                            it.id == specialization.type
                                        }?.also {
                                            (list[1] as? SpecializationInput)?.also { specializationInput ->
                                                specializationInput.typeId = it.id!!
                                            }
                                            // typeId was updated just above, so if selecting this
                                            // type fires the type handler, it finds the same type
                                            // and keeps the chosen specialization.
                                            typeInput.selectedItemObserver.onNext(it)
                                            typeInput.textObservers?.get(0)?.editText?.setText(it.label)
                                        }
                                }
                            }
                    )
                }
            }
            INPUT_MEDICAL_SERVICES_AREA -> {
                AreaViewHolder(frmLayoutInflater, parent, adapterBag, viewModel!!)
            }
            INPUT_MEDICAL_SERVICES_TYPE -> {
                // Only a real type change resets the specialization at list[1], both selection and
                // text, and tells the area input at list[2] about a specialization built from the
                // new type id. Reselecting the same type keeps everything.
                TypeViewHolder(frmLayoutInflater, parent, adapterBag, viewModel!!).also {
                    adapterBag.add(
                        it.typeChanged
                            .subscribe {
                                (list[1] as? SpecializationInput)?.also { specializationInput ->
                                    val isSameType = specializationInput.typeId == it.id!!
                                    if (!isSameType) {
                                        specializationInput.run {
                                            typeId = it.id!!
                                            selectedItemObserver.onNext(MedicalSpecialization())
                                            textObservers?.get(0)?.editText?.setText("")
                                        }
                                        (list[2] as? AreaInput).also { areaInput ->
                                            areaInput?.typeOrSpecializationChanged?.onNext(MedicalSpecialization(it.id!!))
                                        }
                                    }
                                }
                            }
                    )
                }
            }
            INPUT_AUTOCOMPLETE_NAME -> {
                // Handler() binds to the current thread's looper, here the main thread that
                // creates holders.
                val handler = Handler()
                // viewModel may be null here; it is passed without !!.
                AutoCompleteViewHolder(frmLayoutInflater, parent, viewModel, adapterBag).run {
                    // Subscribes half a second after creation. Each event with sending true is
                    // answered 50 ms later by an event with sending false, carrying the current
                    // type, specialization and area selections from list[0..2]. The false flag
                    // keeps the subscriber from answering its own reply.
                    handler.postDelayed({
                        requestAutoCompleteDataUpdate
                            .delay(50, TimeUnit.MILLISECONDS)
                            .subscribe {
                                if (it.sending) {
                                    requestAutoCompleteDataUpdate
                                        .onNext(
                                            MedicalAutoCompleteEvent(
                                                false,
                                                MedicalSearchCriteria(
                                                    (list[0] as TypeInput).selectedItemObserver.value,
                                                    (list[1] as SpecializationInput).selectedItemObserver.value,
                                                    (list[2] as AreaInput).selectedItemObserver.value
                                                )
                                            )
                                        )
                                }
                            }
                    }, 500)
                    // run returns this, so the holder itself is the result.
                    this
                }
            }
            else -> NameViewHolder(frmLayoutInflater, parent)
        }
    }

    /**
     * The type constant doubles as the view type, so inputs of equal type share recycled holders.
     */
    override fun getItemViewType(position: Int): Int = list[position].type

    override fun getItemCount(): Int = list.size

    /**
     * Casting away the out projection lets any input be bound to the holder created for its type.
     */
    override fun onBindViewHolder(holder: FormViewHolder<out FormInput>, position: Int) {
        @Suppress("UNCHECKED_CAST")
        (holder as FormViewHolder<FormInput>).bind(list[position])
        // When requested, the old form-wide subscription is cleared before any rebuild below.
        if (shouldClearSubscriptions) clearMainSubscription()
        // Binding the last row, or an explicit request, rebuilds the form-wide check.
        if (position == list.size - 1 || shouldUpdateSubscriptions) {
            subscribeInputs(holder.itemView.context)
        }
    }

    /**
     * Each call adds to mainObserverBag on top of earlier subscriptions, unless the bag was
     * cleared first.
     */
    fun subscribeInputs(context: Context) {
        // On any progress change, updateInProgress gets true if any menu holder's latest value is
        // true, with a missing value counting as false. For example, [false, true] gives true.
        if (menuObserversList.isNotEmpty()) {
            mainObserverBag.add(
                merge(menuObserversList)
                    .observeOn(mainThread())
                    .subscribe {
                        updateInProgress.onNext(menuObserversList.map { it.value ?: false }.firstOrNull { it } ?: false)
                    }
            )
        }
        val observers = ArrayList<Observable<*>>()
        // Inputs whose label reads the same as label_name are left out of the watched streams,
        // except when looking for changes. The strings are compared, so any input with that label
        // text is excluded.
        list.filterNot { formPurpose != PURPOSE_FORM_CHANGED && context.getString(it.labelResource) == context.getString(R.string.label_name) }.also {
            it.forEach {
                // When looking for changes, each text field's changed stream is watched; otherwise
                // its empty stream is. Toggles add their status stream either way.
                it.textObservers?.forEach {
                    if (formPurpose == PURPOSE_FORM_CHANGED) {
                        observers.add(it.dataChangedObserver)
                    } else {
                        observers.add(it.isEmptyObserver)
                    }
                }
                if (it is ToggleInput<*>) {
                    observers.add(it.statusObserver)
                }
            }
            // Any emission re-evaluates the whole form by scanning list itself rather than the
            // filtered set, so non-optional inputs are checked even if their streams are not
            // watched. Optional inputs never count.
            mainObserverBag.add(
                merge(observers).observeOn(mainThread()).subscribe {
                    // 0: every required field is filled, 1: any field is filled, 2: any field differs from its initial data
                    list.filterNot { it.isOptional }.map {
                        when (formPurpose) {
                            // An input counts as filled when none of its fields is empty, with a
                            // missing value counting as empty. An input without text fields counts
                            // as filled. For example, [not empty, empty] is not filled.
                            PURPOSE_FORM_FILLED -> {
                                it.textObservers?.map {
                                    it.isEmptyObserver.value ?: true
                                }?.firstOrNull { it } == null
                            }
                            // An input counts when at least one field is non-empty; without text
                            // fields it does not count.
                            PURPOSE_FORM_ANY_FILLED -> {
                                it.textObservers?.map {
                                    it.isEmptyObserver.value ?: true
                                }?.firstOrNull { !it } != null
                            }
                            // Changed when any field reports a change or, for a toggle, when the
                            // selected id differs from the initial one. Both toggle values must be
                            // ConstantsMapping or the cast fails.
                            PURPOSE_FORM_CHANGED -> {
                                val textObservers = it.textObservers?.map {
                                    // A missing changed value counts as unchanged.
                                    it.dataChangedObserver.value ?: false
                                }?.toMutableList() ?: mutableListOf()
                                if (it is ToggleInput<*>) {
                                    textObservers.add((it.statusObserver.value as ConstantsMapping).id != (it.dataToCompare as ConstantsMapping).id)
                                }
                                textObservers.firstOrNull { it } != null
                            }
                            else -> false
                        }
                    }.also {
                        // FILLED needs every input to be true, and a form with no required inputs
                        // passes. The other purposes need only one true input. For example,
                        // CHANGED with [false, true] is fulfilled.
                        if (formPurpose != PURPOSE_FORM_FILLED) {
                            isPurposeFulfilled.onNext(it.firstOrNull { it } != null)
                        } else {
                            isPurposeFulfilled.onNext(it.firstOrNull { !it } == null)
                        }
                    }
                }
            )
            // Resets the one-shot rebuild request.
            shouldUpdateSubscriptions = false
        }
    }

    fun clearMainSubscription() {
        // Uses clear rather than dispose, so the bag accepts the next rebuild.
        mainObserverBag.clear()
    }

    fun clearInputSubscriptions() {
        // Disposes all holder wiring. The bag stays usable and still belongs to the caller's bag.
        adapterBag.clear()
        shouldClearSubscriptions = false
    }

    /**
     * Empties every text field and resets each input's model by kind. The when picks the first
     * matching branch, so an input that is both a toggle and a menu is reset as a toggle only.
     */
    open fun clearAll() {
        list.forEach {
            it.textObservers?.forEach {
                // Clears the Editable in place, which notifies the field's text watchers.
                it.editText?.text?.clear()
            }
            when (it) {
                is PeriodInput -> {
                    it.period = TimePeriod()
                }
                is ToggleInput<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    (it as ToggleInput<ConstantsMapping>).statusObserver.onNext(ConstantsMapping())
                    // Tells VacationStatusViewHolder that a toggle was reset.
                    onClearEvent.onNext(true)
                }
                is MenuInput<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    val menuInput = it as MenuInput<Any>
                    // The empty value is chosen from the type of the initial data; any other type
                    // leaves the selection as is.
                    when (it.dataToCompare) {
                        is ConstantsMapping -> menuInput.selectedItemObserver.onNext(ConstantsMapping())
                        is VacationType -> menuInput.selectedItemObserver.onNext(VacationType())
                        is String -> menuInput.selectedItemObserver.onNext("")
                        is Int -> menuInput.selectedItemObserver.onNext(-1)
                    }
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Holder wiring ends when the adapter leaves its RecyclerView. The form-wide check in
        // mainObserverBag is not cleared here.
        clearInputSubscriptions()
    }

    fun resetFieldStates() {
        // Inputs without text fields add nothing; every remaining field gets resetState.
        list.flatMap {
            it.textObservers ?: return@flatMap listOf<TextObserver>()
        }.forEach(TextObserver::resetState)
    }
}
