/*
 * Shows the salary breakdown for one Finances item passed as JSON in "finances_item". It loads
 * SalaryDetails through FinancesViewModel using the base class's doRequest and getObserver flow.
 * On success it fills the deserved and deducted lists, the notes and the three totals. Depending
 * on the item's mightHave flags, it reveals up to three buttons. Each button fetches its details
 * by requestDate on first tap, caches them on the view model and opens a dialog fragment that
 * reads them from there.
 */
package com.garratia.abuqir.views.screens.home.activities

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.AdapterItem
import com.garratia.abuqir.abstracts.views.NetworkTaskActivity
import com.garratia.abuqir.models.entities.Finances
import com.garratia.abuqir.models.entities.SalaryDetails
import com.garratia.abuqir.utils.GsonManager
import com.garratia.abuqir.utils.TextUtils
import com.garratia.abuqir.views.adapters.DeductedSalaryAdapter
import com.garratia.abuqir.views.adapters.DeservedSalaryAdapter
import com.garratia.abuqir.views.screens.home.fragments.finances.BonusFragment
import com.garratia.abuqir.views.screens.home.fragments.finances.DeedsFragment
import com.garratia.abuqir.views.screens.home.fragments.finances.TransactionsFragment
import com.garratia.abuqir.views.screens.home.viewmodels.FinancesViewModel

class SalaryDetailsActivity : NetworkTaskActivity<SalaryDetails>() {

    private lateinit var viewModel: FinancesViewModel
    /**
     * Nullable, but it is dereferenced with !! for id and requestDate, so a missing or undecodable
     * extra fails at the first request.
     */
    private var request: Finances? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        setContentView(R.layout.activity_salary_details)

        super.onCreate(savedInstanceState)

        supportActionBar?.title = intent.getStringExtra("finances_title_name")
        request = GsonManager.instance.fromJson(intent.getStringExtra("finances_item"), Finances::class.java)

        findViewById<TextView>(R.id.salary_details_name).text = request?.title

        viewModel = ViewModelProviders.of(this).get(FinancesViewModel::class.java)

        val layout = findViewById<ConstraintLayout>(R.id.salary_details_container)

        setPlaceholder(layout, R.layout.placeholder_salary_details)

        // The no-argument call relies on the base class's default for type and lands in the
        // override below.
        doRequest()

    }

    /**
     * The base bookkeeping runs first. The details call is then routed to the observer the base
     * class supplies, which is what leads to onRequestSucceeded.
     */
    override fun doRequest(type: String) {

        super.doRequest(type)

        viewModel.getDetails(this, request?.id!!)
                .subscribe(getObserver())

    }

    override fun onRequestSucceeded(item: SalaryDetails) {

        // When deserved is null, the map yields null and null is submitted as the list; the same
        // holds for deducted below.
        val deservedAdapter = DeservedSalaryAdapter(bag).apply { submitList(item.deserved?.map { AdapterItem(it) }) }
        findViewById<RecyclerView>(R.id.salary_details_rv_deserved).apply {
            layoutManager = LinearLayoutManager(this@SalaryDetailsActivity)
            this.adapter = deservedAdapter
        }

        val deductedAdapter = DeductedSalaryAdapter(bag).apply { submitList(item.deducted?.map { AdapterItem(it) }) }
        findViewById<RecyclerView>(R.id.salary_details_rv_deducted).apply {
            layoutManager = LinearLayoutManager(this@SalaryDetailsActivity)
            this.adapter = deductedAdapter
        }

        // Null or empty notes hide the whole notes group rather than showing a blank text.
        if (item.notes.isNullOrEmpty())
            findViewById<Group>(R.id.salary_details_section_notes).visibility = View.GONE
        else findViewById<TextView>(R.id.salary_details_tv_notes).text = item.notes

        // A null overall passes null to numberToString for all three totals.
        findViewById<TextView>(R.id.salary_details_deserved_tv_total).text = TextUtils.numberToString(item.overall?.deserved)
        findViewById<TextView>(R.id.salary_details_deducted_tv_total).text = TextUtils.numberToString(item.overall?.deducted)
        findViewById<TextView>(R.id.salary_details_tv_net_deserved).text = TextUtils.numberToString(item.overall?.overall)

        // The divider is hidden only when all three flags are explicitly false. A null flag or a
        // null request gives null == false, which is false, so the divider stays visible.
        if (request?.mightHaveBonus == false
                && request?.mightHaveDeeds == false
                && request?.mightHaveTransactions == false)
            findViewById<View>(R.id.salary_details_notes_divider).visibility = View.GONE

        // On a tap, a non-null bonusDetails is reused without a new request. Otherwise the loading
        // overlay is shown, the result is stored on the view model before BonusFragment opens, and
        // on error the overlay is hidden and onRequestFailed handles the throwable.
        if (request?.mightHaveBonus == true) {

            findViewById<Button>(R.id.salary_details_btn_bonus_details).apply {
                visibility = View.VISIBLE
                setOnClickListener {

                    if (viewModel.bonusDetails != null)
                        BonusFragment().show(supportFragmentManager, "")

                    else {

                        this@SalaryDetailsActivity.findViewById<View>(R.id.salary_details_layout_loading).visibility = View.VISIBLE

                        // The subscription goes into bag. A null requestDate throws here at tap
                        // time, before the request starts.
                        bag.add(viewModel.getBonusDetails(this@SalaryDetailsActivity, request?.requestDate!!)
                                .subscribe({

                                    this@SalaryDetailsActivity.findViewById<View>(R.id.salary_details_layout_loading).visibility = View.GONE

                                    viewModel.bonusDetails = it
                                    BonusFragment().show(supportFragmentManager, "")

                                }, {

                                    this@SalaryDetailsActivity.findViewById<View>(R.id.salary_details_layout_loading).visibility = View.GONE
                                    onRequestFailed(it)

                                }))
                    }
                }
            }
        }

        // This follows the same cache-or-fetch pattern as the bonus button, using deedDetails and
        // DeedsFragment.
        if (request?.mightHaveDeeds == true) {

            findViewById<Button>(R.id.salary_details_btn_deeds_details).apply {
                visibility = View.VISIBLE
                setOnClickListener {

                    if (viewModel.deedDetails != null)
                        DeedsFragment().show(supportFragmentManager, "")

                    else {

                        this@SalaryDetailsActivity.findViewById<View>(R.id.salary_details_layout_loading).visibility = View.VISIBLE

                        bag.add(viewModel.getDeedsDetails(this@SalaryDetailsActivity, request?.requestDate!!)
                                .subscribe({

                                    this@SalaryDetailsActivity.findViewById<View>(R.id.salary_details_layout_loading).visibility = View.GONE

                                    viewModel.deedDetails = it
                                    DeedsFragment().show(supportFragmentManager, "")

                                }, {

                                    this@SalaryDetailsActivity.findViewById<View>(R.id.salary_details_layout_loading).visibility = View.GONE
                                    onRequestFailed(it)

                                }))
                    }
                }
            }
        }

        // This follows the same pattern again, cached in transactions and shown with
        // TransactionsFragment.
        if (request?.mightHaveTransactions == true) {

            findViewById<Button>(R.id.salary_details_btn_transactions_details).apply {
                visibility = View.VISIBLE
                setOnClickListener {

                    if (viewModel.transactions != null)
                        TransactionsFragment().show(supportFragmentManager, "")

                    else {

                        this@SalaryDetailsActivity.findViewById<View>(R.id.salary_details_layout_loading).visibility = View.VISIBLE

                        bag.add(viewModel.getTransactionsDetails(this@SalaryDetailsActivity, request?.requestDate!!)
                                .subscribe({

                                    this@SalaryDetailsActivity.findViewById<View>(R.id.salary_details_layout_loading).visibility = View.GONE

                                    viewModel.transactions = it
                                    TransactionsFragment().show(supportFragmentManager, "")

                                }, {

                                    this@SalaryDetailsActivity.findViewById<View>(R.id.salary_details_layout_loading).visibility = View.GONE
                                    onRequestFailed(it)

                                }))
                    }
                }
            }
        }

    }

}
