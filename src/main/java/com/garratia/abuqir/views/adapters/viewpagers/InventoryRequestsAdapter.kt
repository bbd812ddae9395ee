/*
 * Builds the inventory-request tab pages from the stored user's inventory privilege and gives them
 * to the base pager adapter. Users at or above the manager level get pending, approved and
 * other-requests pages; everyone else gets only the approved page. Titles come from string
 * resources through the host fragment, so that fragment must be attached to a context.
 */
package com.garratia.abuqir.views.adapters.viewpagers

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.garratia.abuqir.utils.Constants
import com.google.android.material.tabs.TabLayout
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.BasePagerAdapter
import com.garratia.abuqir.abstracts.views.PaginationRefreshFragment
import com.garratia.abuqir.utils.SharedPreferencesManager
import com.garratia.abuqir.views.screens.home.fragments.inventory.requests.ApprovedFragment
import com.garratia.abuqir.views.screens.home.fragments.inventory.requests.OthersFragment
import com.garratia.abuqir.views.screens.home.fragments.inventory.requests.PendingFragment

class InventoryRequestsAdapter(private val fragment: Fragment, override val pager: ViewPager2,
                               override val tabsLayout: TabLayout
)
	: BasePagerAdapter(
	fragment,
	arrayListOf<PaginationRefreshFragment<*>>().apply {
		when {
			// A missing user counts as privilege 0 because the elvis binds before the comparison.
			// The list is filled in the constructor argument, so the page set is fixed once the
			// adapter is built.
			SharedPreferencesManager.getUser(fragment.requireContext())?.inventoryPrivilege ?: 0 >= Constants.PRIVILEGE_MANAGER -> addAll(
				listOf(
					PendingFragment(),
					ApprovedFragment(),
					OthersFragment()
				)
			)
			else -> add(ApprovedFragment())
		}
	}
) {


	override fun getTabsTitles(): List<String> {
		return when {
			// Repeats the page-list privilege check so each title matches its page by position.
			SharedPreferencesManager.getUser(fragment.requireContext())?.inventoryPrivilege ?: 0 >= Constants.PRIVILEGE_MANAGER -> listOf(
				R.string.tab_title_new_requests,
				R.string.tab_title_approved_requests,
				R.string.tab_title_others_requests
			)
			else -> listOf(R.string.tab_title_approved_requests)
		}.map {
			fragment.getString(it)
		}
	}


}
