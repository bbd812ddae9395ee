/*
 * Shows one inventory request, decoded from the "item_details" JSON extra, inside
 * InventoryRequestDetailsFragment, and sends the edited quantities back to the caller as JSON
 * under the same extra key. The activity and its fragments share InventoryViewModel. The
 * "is_request_approved" extra sets areItemsEditable. Leaving a deeper fragment pushes
 * itemsDetailsMightHaveChanged, and a true from newQuantitiesValid then performs the actual back
 * navigation.
 */
package com.garratia.abuqir.views.screens.home.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.NetworkTaskActivity
import com.garratia.abuqir.models.entities.InventoryDetails
import com.garratia.abuqir.models.entities.InventoryRequest
import com.garratia.abuqir.utils.FragmentsManager
import com.garratia.abuqir.utils.GsonManager
import com.garratia.abuqir.views.screens.home.fragments.inventory.requests.InventoryRequestDetailsFragment
import com.garratia.abuqir.views.screens.home.viewmodels.InventoryViewModel

class RequestDetailsActivity : NetworkTaskActivity<Any>() {

    private lateinit var viewModel: InventoryViewModel
    private lateinit var request: InventoryRequest

    override fun onCreate(savedInstanceState: Bundle?) {

        setContentView(R.layout.activity_inventory_request_details)

        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(InventoryViewModel::class.java)

        if (intent.hasExtra("is_request_approved"))
            viewModel.areItemsEditable = intent.getBooleanExtra("is_request_approved", false)

        request = GsonManager.instance.fromJson(intent.getStringExtra("item_details"), InventoryRequest::class.java)

        FragmentsManager.replace(
                supportFragmentManager,
                InventoryRequestDetailsFragment.newInstance(request),
                R.id.inventory_request_details_fragment_container,
                "STATE_START"
        )

        // This calls the base onBackPressed directly, bypassing the override below, so this path
        // pops without setting a result. The subscription goes into bag.
        bag.add(viewModel.newQuantitiesValid.subscribe {
            if (it) super.onBackPressed()
        })

    }

    override fun onRequestComplete() = TODO("not implemented")
    override fun onRequestSucceeded(item: Any) = TODO("not implemented")

    override fun onBackStackChanged() {
        super.onBackStackChanged()
        // Zero or one back stack entries count as the request screen; anything deeper shows the
        // items title.
        if (supportFragmentManager.backStackEntryCount <= 1)
            supportActionBar?.title = getString(R.string.label_request_details)
        else
            supportActionBar?.title = getString(R.string.label_items_details)
    }

    override fun onBackPressed() {

        // With exactly one entry, each changed item becomes InventoryDetails(id, newlyRequired,
        // itemCode) and is returned with RESULT_OK. If itemsChanged holds null, the result is a
        // single entry with the request id, -1.0 and "-1" instead. With any other count, the back
        // press only signals the view model; popping then waits for newQuantitiesValid to emit
        // true.
        if (supportFragmentManager.backStackEntryCount == 1) {

            val intent = Intent()
            val gson = GsonManager.instance
            val data = gson.toJson(viewModel.itemsChanged.value?.map {
                InventoryDetails(it.id, it.newlyRequired, it.itemCode)
            } ?: listOf(InventoryDetails(request.id, -1.0F, "-1")))

            setResult(Activity.RESULT_OK, intent.putExtra("item_details", data))

            super.onBackPressed()

        } else viewModel.itemsDetailsMightHaveChanged.onNext(true)
    }
}
