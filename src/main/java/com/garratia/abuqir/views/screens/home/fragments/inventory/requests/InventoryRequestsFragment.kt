/*
 * Hosts a ViewPager2 of inventory request pages with a TabLayout. Tab and page setup is left to
 * InventoryRequestsAdapter, which is given this fragment, the pager and the tabs together.
 */
package com.garratia.abuqir.views.screens.home.fragments.inventory.requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.BaseFragment
import com.garratia.abuqir.views.adapters.viewpagers.InventoryRequestsAdapter

class InventoryRequestsFragment : BaseFragment<Any>() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_inventory_requests,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager =
            requireView().findViewById<ViewPager2>(R.id.inventory_requests_pager)
        val tabLayout =
            requireView().findViewById<TabLayout>(R.id.inventory_requests_tabs)
        // The adapter is built after both views are found, because it receives the pager and tab
        // layout as well as this fragment.
        viewPager.adapter = InventoryRequestsAdapter(this, viewPager, tabLayout)
        // Keeps two pages on each side of the current one alive, so moving between nearby tabs
        // does not recreate their pages.
        viewPager.offscreenPageLimit = 2
    }

    override fun onRequestComplete() {
        TODO("Not yet implemented")
    }

    override fun onRequestSucceeded(item: Any) {
        TODO("Not yet implemented")
    }
}
