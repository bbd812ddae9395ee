/*
 * Lets the user edit a vacation search filter. The criteria arrive as JSON in the
 * "vacation_filter_criteria" extra and are unpacked into six form inputs, which GeneralFormAdapter
 * shows in a RecyclerView. On search, the inputs are read back into a new VacationsFilterCriteria,
 * which is returned as JSON under the same extra key. The search handler reads the inputs by list
 * position, so the order in which onCreate builds the list must match the indices used there.
 */
package com.garratia.abuqir.views.screens.home.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.garratia.abuqir.abstracts.views.PURPOSE_FORM_CHANGED
import com.garratia.abuqir.utils.Constants
import com.google.android.material.chip.Chip
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.FormInput
import com.garratia.abuqir.abstracts.views.NetworkTaskActivity
import com.garratia.abuqir.models.entities.ConstantsMapping
import com.garratia.abuqir.models.entities.TimePeriod
import com.garratia.abuqir.models.entities.VacationType
import com.garratia.abuqir.models.entities.VacationsFilterCriteria
import com.garratia.abuqir.models.form.CustomFormLinearLayoutManager
import com.garratia.abuqir.models.form.menu.vacation.VacationOptionInput
import com.garratia.abuqir.models.form.menu.vacation.VacationTypeInput
import com.garratia.abuqir.models.form.period.PeriodInput
import com.garratia.abuqir.models.form.raw.vacation.IdInput
import com.garratia.abuqir.models.form.raw.vacation.NameInput
import com.garratia.abuqir.models.form.toggle.VacationStatusInput
import com.garratia.abuqir.utils.GsonManager
import com.garratia.abuqir.utils.KeyboardManager
import com.garratia.abuqir.views.adapters.form.GeneralFormAdapter
import com.garratia.abuqir.views.screens.general.viewmodels.FormAdapterViewModel

class VacationFilterActivity : NetworkTaskActivity<Any>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_filter)
        super.onCreate(savedInstanceState)

        supportActionBar?.title = getString(R.string.actionbar_title_search)

        val filter = GsonManager.instance.fromJson<VacationsFilterCriteria>(
            intent.getStringExtra("vacation_filter_criteria"),
            VacationsFilterCriteria::class.java
        )
        // When the extra is absent or parses to null, this whole block is skipped, so no form is
        // shown and neither chip gets a click listener.
        if (filter != null) {

            val rv = findViewById<RecyclerView>(R.id.filter_rv_main)

            // Create models
            val period = PeriodInput().apply {

                // Missing from/to dates become empty strings rather than null.
                this.dataToCompare = TimePeriod(
                    null, null,
                    filter.from ?: "", filter.to ?: "", null
                )

                this.shouldValidate = true
            }
            val service = VacationOptionInput().apply {

                // The label follows the type id: TYPE_VACATION gives the vacation label,
                // TYPE_ERRAND the errand label, and any other id (or no type at all) gives "".
                this.dataToCompare = VacationType(
                    filter.type?.id,
                    filter.type?.subId,
                    when (filter.type?.id) {
                        Constants.TYPE_VACATION -> getString(R.string.label_vacation)
                        Constants.TYPE_ERRAND -> getString(R.string.label_errand)
                        else -> ""
                    }
                )
            }
            val type = VacationTypeInput().apply {

                // The saved type is used only when it has a non-empty name; otherwise the input
                // starts from a blank VacationType.
                val typeData =
                    if (filter.type?.name?.isNotEmpty() == true) filter.type
                    else VacationType()

                // isVacation is set only when an id is known; with no id it keeps the input's own
                // default.
                if (filter.type?.id != null)
                    this.isVacation = filter.type!!.id == Constants.TYPE_VACATION

                this.dataToCompare = typeData
            }
            val status = VacationStatusInput().apply {

                this.dataToCompare = filter.status
                    ?: ConstantsMapping()
            }
            // A null id becomes "", so the field shows empty rather than the text "null".
            val id = IdInput().apply { dataToCompare = filter.id?.toString() ?: "" }
            val name = NameInput().apply { dataToCompare = filter.name ?: "" }

            // Order matters: onSearchClicked reads index 0 as period, 1 as VacationOptionInput, 2
            // as VacationTypeInput, 3 as VacationStatusInput, 4 as id and 5 as name.
            val list = arrayListOf<FormInput>(
                period, service, type,
                status, id, name
            )

            // Create view model
            val vm = ViewModelProviders
                .of(this)
                .get(FormAdapterViewModel::class.java)

            // Create adapter
            val adapter = GeneralFormAdapter(list, bag, PURPOSE_FORM_CHANGED, vm)

            // search button
            val btnSearch = findViewById<Chip>(R.id.filter_btn_search)
            // The activity is passed in explicitly; inside the listener, "this" refers to the
            // activity.
            btnSearch.setOnClickListener { onSearchClicked(adapter, this, it) }

            // Clear all button
            val btnCancel = findViewById<Chip>(R.id.filter_btn_clear_all)
            btnCancel.setOnClickListener { onClearClicked(adapter, it) }

            // Setup recycler view
            rv.adapter = adapter
            rv.layoutManager = CustomFormLinearLayoutManager(this)
        }
    }

    /**
     * A result is set only when the adapter reports its purpose fulfilled, but the activity
     * finishes in every case. An unfulfilled form therefore closes with the default canceled
     * result and no extra. The adapter is re-fetched from the RecyclerView, which holds the same
     * instance set in onCreate.
     */
    private fun onSearchClicked(adapter: GeneralFormAdapter, activity: VacationFilterActivity, v: View?) {
        if (adapter.isPurposeFulfilled.value == true) {

            val rv = activity.findViewById<RecyclerView>(R.id.filter_rv_main)
            val ad = rv.adapter as GeneralFormAdapter

            // Create model
            val criteria = VacationsFilterCriteria(
                from = ad.list[0].textObservers?.get(0)?.textOrNullIfEmpty,
                to = ad.list[0].textObservers?.get(1)?.textOrNullIfEmpty,
                type = (ad.list[2] as VacationTypeInput).selectedItemObserver.value?.let {
                    // When the selected type has no id, the service option's selection is used
                    // instead, with its name set to null on that observed object itself. For
                    // example, a type with id null plus a service of (TYPE_ERRAND, subId, errand
                    // label) yields (TYPE_ERRAND, subId, null).
                    return@let if (it.id == null)
                        (ad.list[1] as VacationOptionInput)
                            .selectedItemObserver.value?.apply { name = null }
                    else it
                },
                status = (ad.list[3] as VacationStatusInput).statusObserver.value,
                id = ad.list[4].textObservers?.get(0)?.textOrNullIfEmpty?.toInt(),
                name = ad.list[5].textObservers?.get(0)?.textOrNullIfEmpty
            )
            // This is the reference for an untouched form: every field is left at its default
            // except status, which is an empty ConstantsMapping, like the fallback used for the
            // status input in onCreate.
            val emptyCriteria = VacationsFilterCriteria(status = ConstantsMapping())

            // Emptiness is decided by hashCode alone, by comparing the built criteria against the
            // reference above.
            criteria.isEmpty = emptyCriteria.hashCode() == criteria.hashCode()

            // Return data
            activity.setResult(
                RESULT_OK,
                Intent()
                    .putExtra(
                        "vacation_filter_criteria",
                        GsonManager.instance.toJson(criteria)
                    )
            )
        }

        // Runs whether or not a result was set above.
        activity.finish()
    }

    private fun onClearClicked(adapter: GeneralFormAdapter, v: View?) {
        // Only the form's inputs are reset; the activity stays open and no result is returned.
        adapter.clearAll()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The keyboard is closed before the back navigation runs. Returning true tells the
        // framework the up action was handled.
        KeyboardManager.closeKeyboard(this, window.decorView)
        onBackPressed()
        return true
    }

    override fun doRequest(type: String) = TODO("not implemented")

    override fun onRequestSucceeded(item: Any) = TODO("not implemented")

    override fun onRequestComplete() = TODO("not implemented")
}
