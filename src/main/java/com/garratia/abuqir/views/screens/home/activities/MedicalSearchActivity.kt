/*
 * Shows paged medical record search results for criteria passed as JSON in the launching intent.
 * Besides the criteria, onCreate reads cached areas from the intent and cached specializations
 * from shared preferences, and the adapter gets both lists along with the paged results in bag.
 * Pagination and the first request are set up only when the specializations cache exists. loadPage
 * sends the whole criteria object with mPageNumber to the view model, and initFilterCard
 * summarises type, specialization, area and name on the filter card.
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
import com.garratia.abuqir.models.entities.MedicalAreas
import com.garratia.abuqir.models.entities.MedicalRecord
import com.garratia.abuqir.models.entities.MedicalSearchCriteria
import com.garratia.abuqir.models.entities.cached.medicalservices.CachedSpecializations
import com.garratia.abuqir.utils.GsonManager
import com.garratia.abuqir.utils.SharedPreferencesManager
import com.garratia.abuqir.views.adapters.MedicalSearchAdapter
import com.garratia.abuqir.views.screens.home.viewmodels.MedicalViewModel

class MedicalSearchActivity : SearchResultsActivity<MedicalRecord>() {

    // Used to get search data
    private lateinit var searchCriteria: MedicalSearchCriteria
    private lateinit var viewModel: MedicalViewModel

    override fun onCreate(savedInstanceState: Bundle?) {

        // The criteria are parsed before super.onCreate, so searchCriteria is ready for any use
        // during the base class setup.
        val searchFiltersJson = intent.getStringExtra("medical_filter_criteria")
        // Convert Json data to criteria
        searchCriteria = GsonManager.instance.fromJson(searchFiltersJson, MedicalSearchCriteria::class.java)

        // Initialize view
        super.onCreate(savedInstanceState)

        // view model
        viewModel = ViewModelProviders.of(this).get(MedicalViewModel::class.java)

        // Getting cached areas from previous screen
        val cachedAreas: MedicalAreas? = GsonManager.instance.fromJson(intent.getStringExtra("cached_medical_areas_pref"), MedicalAreas::class.java)
        // Getting cached specializations from shared preferences

        val cacheData = SharedPreferencesManager.getCachedData(this, CachedSpecializations::class.java, "cached_medical_specializations_pref")

        // When no cached specializations are stored, the recycler view is never wired to
        // pagination and no request is made, so the screen shows no results.
        if (cacheData != null) {
            // Setup pagination recyclerview
            val mRecyclerView = findViewById<RecyclerView>(R.id.search_rv)
            val mLayoutManager = LinearLayoutManager(this)
            // cachedAreas must be non-null here; the !! throws if the intent lacked that extra or
            // it parsed to null.
            val mAdapter = MedicalSearchAdapter(bag, cacheData.data, cachedAreas!!.data)

            initPagination(mRecyclerView, mLayoutManager, mAdapter)

            // Set data placeholder
            mRecyclerView.setPlaceholder(R.layout.placeholder_general, 10)

            doRequest()
        }
    }

    /**
     * Function executed to setup page loader behavior
     */
    override fun loadPage() {
        // The criteria go to the view model as one whole object rather than as separate fields,
        // and mPageNumber selects the page.
        super.loadPage()

        // Call the request
        viewModel.searchForRecords(
            this,
            searchCriteria,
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
        // All four labels are set from string resources here, which overrides their layout text.
        super.initFilterCard()

        // Append label text
        findViewById<TextView>(R.id.label_one).text = getString(R.string.label_type_dotted)
        // Append label text
        findViewById<TextView>(R.id.label_three).text = getString(R.string.label_specialization_dotted)
        // Append label text
        findViewById<TextView>(R.id.label_five).text = getString(R.string.label_area_dotted)
        // Append label text
        findViewById<TextView>(R.id.label_seven).text = getString(R.string.label_name_dotted)
        
        // Type Label
        val typeLabel = searchCriteria.type?.label ?: ""
        // The "" check covers both a null type and an empty label, and hides label one and tv_one;
        // the value text is set either way.
        if(typeLabel == "")
        {
            findViewById<TextView>(R.id.label_one).visibility = View.GONE
            findViewById<TextView>(R.id.tv_one).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_one).text = typeLabel

        // Specialization Name
        val specializationName = searchCriteria.specialization?.name ?: ""
        if(specializationName == "")
        {
            findViewById<TextView>(R.id.label_three).visibility = View.GONE
            findViewById<TextView>(R.id.tv_three).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_three).text = specializationName

        // Area Name
        val areaName = searchCriteria.area?.name ?: ""
        if(areaName == "")
        {
            findViewById<TextView>(R.id.label_five).visibility = View.GONE
            findViewById<TextView>(R.id.tv_five).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_five).text = areaName

        // Name
        val name = searchCriteria.name ?: ""
        // The name filter hides its whole row four rather than a label and value pair, and this
        // code never sets that row back to visible.
        if(name == "")
            findViewById<LinearLayout>(R.id.layout_row_four).visibility = View.GONE
        findViewById<TextView>(R.id.tv_seven).text = name
    }
}
