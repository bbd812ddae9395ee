/*
 * Shows paged inventory search results for filter criteria that arrive as JSON through the
 * launching intent. onCreate parses the criteria, gets the view model, wires the recycler view and
 * adapter into the base class pagination, and fires the first request. Each loadPage call sends
 * the criteria plus the current mPageNumber to the view model and hands the response to the base
 * observer. initFilterCard fills a summary card from the same criteria and hides the rows whose
 * value is missing.
 */
package com.garratia.abuqir.views.screens.home.activities

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.SearchResultsActivity
import com.garratia.abuqir.models.entities.InventoryDetails
import com.garratia.abuqir.models.entities.InventorySearchCriteria
import com.garratia.abuqir.utils.GsonManager
import com.garratia.abuqir.views.adapters.InventorySearchAdapter
import com.garratia.abuqir.views.screens.home.viewmodels.InventoryViewModel

class InventorySearchActivity : SearchResultsActivity<InventoryDetails>() {

    // Used to get search data
    private lateinit var searchCriteria: InventorySearchCriteria
    private lateinit var viewModel: InventoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {

        // The criteria are parsed before super.onCreate, so the lateinit searchCriteria is already
        // set if the base class reads it during its own setup, for example through initFilterCard.
        val searchFiltersJson = intent.getStringExtra("inventory_filter_criteria")
        // Convert Json data to criteria
        searchCriteria = GsonManager.instance.fromJson(searchFiltersJson,
            InventorySearchCriteria::class.java)

        // Initialize view
        super.onCreate(savedInstanceState)

        // view model
        viewModel = ViewModelProviders.of(this).get(InventoryViewModel::class.java)

        // Setup pagination recyclerview
        val mRecyclerView = findViewById<RecyclerView>(R.id.search_rv)
        val mLayoutManager = LinearLayoutManager(this)
        // The adapter is built on bag, so it shows whatever the pagination base class puts in
        // that collection.
        val mAdapter = InventorySearchAdapter(bag)

        // This runs before doRequest, so the list, layout manager and adapter are wired up before
        // any page is requested.
        initPagination(mRecyclerView, mLayoutManager, mAdapter)

        // Set data placeholder
        mRecyclerView.setPlaceholder(R.layout.placeholder_general, 10)

        // The first request comes last, after viewModel is assigned, because loadPage reads both
        // viewModel and searchCriteria.
        doRequest()
    }

    /**
     * Function executed to setup page loader behavior
     */
    override fun loadPage() {
        // super.loadPage runs first, then the request uses the current mPageNumber; through the
        // safe calls, each unset criterion (stock, groups) is passed as null.
        super.loadPage()

        // Call the request
        viewModel.searchInInventories(
            this,
            searchCriteria.stock?.id,
            searchCriteria.mainGroup?.groupCode,
            searchCriteria.secondaryGroup?.secondaryGroupCode,
            searchCriteria.firstKeyword,
            searchCriteria.secondKeyword,
            searchCriteria.thirdKeyword,
            mPageNumber
        ).subscribe(getObserver())
    }

    /**
     * Function executed to setup page loader behavior if data set is empty
     */
    override fun loadEmptyPlaceholder() {}

    /**
     * Function executed to setup filter behaviour
     */
    override fun initFilterCard() {
        // Labels three and five are renamed for the group filters, while label one keeps its
        // layout text.
        super.initFilterCard()

        // Append label text
        findViewById<TextView>(R.id.label_three).text = getString(R.string.label_main_group)
        // Append label text
        findViewById<TextView>(R.id.label_five).text = getString(R.string.label_secondary_group)

        // Stock Name
        val stockName = searchCriteria.stock?.label ?: ""
        // A null stock and an empty label both reach here as "" through the elvis, so either one
        // hides the label and its value; the text is still set afterwards, to "" in that case.
        if(stockName == "")
        {
            findViewById<TextView>(R.id.label_one).visibility = View.GONE
            findViewById<TextView>(R.id.tv_one).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_one).text = stockName

        // Main Group Name
        val mainGroupName = searchCriteria.mainGroup?.groupName ?: ""
        if(mainGroupName == "")
        {
            findViewById<TextView>(R.id.label_three).visibility = View.GONE
            findViewById<TextView>(R.id.tv_three).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_three).text = mainGroupName

        // Secondary Group Name
        val secondaryGroupName = searchCriteria.secondaryGroup?.groupName ?: ""
        if(secondaryGroupName == "")
        {
            findViewById<TextView>(R.id.label_five).visibility = View.GONE
            findViewById<TextView>(R.id.tv_five).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_five).text = secondaryGroupName

        // First keyword
        val firstKeyword = searchCriteria.firstKeyword ?: ""
        // Row four is only ever hidden here, while rows five and six below set visibility in both
        // branches, so those two show again whenever their keyword is non-empty.
        if(firstKeyword == "")
            findViewById<LinearLayout>(R.id.layout_row_four).visibility = View.GONE
        findViewById<TextView>(R.id.tv_seven).text = firstKeyword

        // Second keyword
        val secondKeyword = searchCriteria.secondKeyword ?: ""
        if(secondKeyword == "")
            findViewById<LinearLayout>(R.id.layout_row_five).visibility = View.GONE
        else
            findViewById<LinearLayout>(R.id.layout_row_five).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_eight).text = secondKeyword

        // Third keyword
        val thirdKeyword = searchCriteria.thirdKeyword ?: ""
        if(thirdKeyword == "")
            findViewById<LinearLayout>(R.id.layout_row_six).visibility = View.GONE
        else
            findViewById<LinearLayout>(R.id.layout_row_six).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_nine).text = thirdKeyword
    }
}
