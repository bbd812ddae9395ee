/*
 * Shows an inventory filter form, prefilled from an InventoryFilterCriteria received as JSON in
 * the inventory_filter_criteria extra. It returns the edited criteria as JSON under the same key.
 * onCreate builds four inputs in a fixed order (type, period, department, stock), hands them to a
 * GeneralFormAdapter and wires the loading overlay and both buttons. The search handler reads each
 * input back by its list index, so the order of fields and those reads must match.
 */
package com.garratia.abuqir.views.screens.home.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.FormInput
import com.garratia.abuqir.abstracts.views.NetworkTaskActivity
import com.garratia.abuqir.abstracts.views.PURPOSE_FORM_CHANGED
import com.garratia.abuqir.models.entities.ConstantsMapping
import com.garratia.abuqir.models.entities.InventoryFilterCriteria
import com.garratia.abuqir.models.entities.TimePeriod
import com.garratia.abuqir.models.form.CustomFormLinearLayoutManager
import com.garratia.abuqir.models.form.menu.inventory.FilterDepartmentInput
import com.garratia.abuqir.models.form.menu.inventory.FilterStockInput
import com.garratia.abuqir.models.form.menu.inventory.TypeInput
import com.garratia.abuqir.models.form.period.PeriodInput
import com.garratia.abuqir.utils.GsonManager
import com.garratia.abuqir.utils.KeyboardManager
import com.garratia.abuqir.views.adapters.form.GeneralFormAdapter
import com.garratia.abuqir.views.screens.general.viewmodels.FormAdapterViewModel

class InventoryFilterActivity : NetworkTaskActivity<Any>() {
    /**
     * These views are looked up on each read, so they only resolve after setContentView.
     */
    private val filter_layout_loading: View
        get() = findViewById(R.id.filter_layout_loading)
    private val filter_btn_search: View
        get() = findViewById(R.id.filter_btn_search)
    private val filter_btn_clear_all: View
        get() = findViewById(R.id.filter_btn_clear_all)

    override fun doRequest(type: String) {
        TODO("not implemented")
    }

    override fun onRequestComplete() {
        TODO("not implemented")
    }

    override fun onRequestSucceeded(item: Any) {
        TODO("not implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is inflated before super.onCreate, so NetworkTaskActivity's onCreate already
        // finds this layout's views in place.
        setContentView(R.layout.activity_filter)
        super.onCreate(savedInstanceState)
        supportActionBar?.title = getString(R.string.actionbar_title_inventory_filter)
        // With no extra, Gson returns null for the null string and the let block is skipped, so no
        // form is built and neither button gets a listener.
        GsonManager.instance.fromJson(
                intent.getStringExtra("inventory_filter_criteria"),
                InventoryFilterCriteria::class.java
        )?.let { filterCriteria ->
            findViewById<RecyclerView>(R.id.filter_rv_main).also { recyclerView ->
                val fields = arrayListOf<FormInput>(
                        TypeInput(this).apply {
                            // Type code 1 maps to the custody-return label and 2 to the accepted
                            // label. Any other code, including null, gives an empty string,
                            // meaning no type.
                            dataToCompare = when (filterCriteria.type) {
                                1 -> getString(R.string.label_custody_return)
                                2 -> getString(R.string.label_accepted)
                                else -> ""
                            }

                        },
                        PeriodInput().apply {
                            // A missing from or to date becomes an empty string, so the period
                            // input starts blank rather than holding null.
                            dataToCompare = TimePeriod(
                                    start = filterCriteria.from ?: "",
                                    end = filterCriteria.to ?: ""
                            )
                            shouldValidate = true
                        },
                        FilterDepartmentInput().apply {
                            // A ConstantsMapping with a null id and empty text means no department
                            // was saved. The empty-criteria check on search compares against the
                            // same pair.
                            dataToCompare = filterCriteria.dept ?: ConstantsMapping(null, "")
                        },
                        FilterStockInput().apply {
                            dataToCompare = filterCriteria.stock ?: ConstantsMapping(null, "")
                        }
                )
                // The FormAdapterViewModel is taken from this activity's ViewModel store, so it
                // outlives configuration changes of the activity.
                val adapter = GeneralFormAdapter(
                        fields,
                        bag,
                        PURPOSE_FORM_CHANGED,
                        ViewModelProviders
                                .of(this@InventoryFilterActivity)
                                .get(FormAdapterViewModel::class.java)
                )
                // The overlay is shown while the adapter reports an update in progress and hidden
                // when it ends. The subscription is kept in bag with the adapter's own.
                bag.add(adapter.updateInProgress.subscribe {
                    if (it) {
                        filter_layout_loading.visibility = View.VISIBLE
                    } else {
                        filter_layout_loading.visibility = View.GONE
                    }
                })
                filter_btn_search.setOnClickListener {
                    // A result is set only when isPurposeFulfilled is true. Otherwise finish runs
                    // without setResult, and the caller receives RESULT_CANCELED.
                    if (adapter.isPurposeFulfilled.value == true) {
                        (findViewById<RecyclerView>(R.id.filter_rv_main).adapter as GeneralFormAdapter).list.let {
                            // The type text maps back to its index in the label list plus one.
                            // Custody return gives 0+1 = 1, accepted gives 2, unmatched text gives
                            // -1+1 = 0, and empty text stays null. The period's start and end are
                            // its first and second text observers. The casts at indices 2 and 3
                            // depend on the order of fields.
                            setResult(Activity.RESULT_OK, Intent()
                                    .putExtra(
                                            "inventory_filter_criteria",
                                            GsonManager.instance.toJson(InventoryFilterCriteria(
                                                    it[0].textObservers?.get(0)?.textOrNullIfEmpty?.let { typeStr ->
                                                        listOf(
                                                                getString(R.string.label_custody_return),
                                                                getString(R.string.label_accepted)
                                                        ).indexOf(typeStr) + 1
                                                    },
                                                    it[1].textObservers?.get(0)?.textOrNullIfEmpty,
                                                    it[1].textObservers?.get(1)?.textOrNullIfEmpty,
                                                    (it[2] as FilterDepartmentInput).selectedItemObserver.value,
                                                    (it[3] as FilterStockInput).selectedItemObserver.value
                                            ).apply {
                                                // Criteria is empty when it matches a criteria with no filters set
                                                isEmpty = InventoryFilterCriteria(
                                                        dept = ConstantsMapping(null, ""),
                                                        stock = ConstantsMapping(null, "")
                                                ).hashCode() == hashCode()
                                            })
                                    )
                            )
                        }
                    }
                    // finish runs on every tap, whether or not a result was set.
                    finish()
                }
                filter_btn_clear_all.setOnClickListener {
                    // Clearing only touches the adapter; the activity stays open until search or
                    // up is pressed.
                    adapter.clearAll()
                }
                recyclerView.layoutManager = CustomFormLinearLayoutManager(this@InventoryFilterActivity)
                recyclerView.adapter = adapter
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The keyboard is closed before leaving so it does not linger over the previous screen.
        // Going back sets no result, so the caller receives RESULT_CANCELED.
        KeyboardManager.closeKeyboard(this, window.decorView)
        onBackPressed()
        return true
    }
}
