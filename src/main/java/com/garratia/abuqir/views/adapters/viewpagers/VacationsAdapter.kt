/*
 * Supplies the vacation tabs to the base pager adapter. Balance and history pages are always
 * present, and an approval page is added when the given privilege reaches the manager level.
 */
package com.garratia.abuqir.views.adapters.viewpagers

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.garratia.abuqir.utils.Constants
import com.google.android.material.tabs.TabLayout
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.BasePagerAdapter
import com.garratia.abuqir.abstracts.views.PaginationRefreshFragment
import com.garratia.abuqir.views.screens.home.fragments.vacations.VacationsApprovalFragment
import com.garratia.abuqir.views.screens.home.fragments.vacations.VacationsBalanceFragment
import com.garratia.abuqir.views.screens.home.fragments.vacations.VacationsHistoryFragment

class VacationsAdapter(
		private val fragment: Fragment, private val privilege: Int = 0,
		override val pager: ViewPager2, override val tabsLayout: TabLayout
)
	: BasePagerAdapter(
		fragment,
		mutableListOf<PaginationRefreshFragment<*>>(VacationsBalanceFragment(),
				VacationsHistoryFragment()).apply {
					when {
						// The privilege comes from the caller and defaults to 0, which keeps two
						// pages unless a higher value is passed.
						privilege >= Constants.PRIVILEGE_MANAGER -> add(VacationsApprovalFragment())
					}
				}
) {



	override fun getTabsTitles(): List<String> {
		// Titles are listed in page order and resolved through the host fragment's string
		// resources.
		return listOf(
				R.string.tab_title_balance,
				R.string.tab_title_history,
				R.string.tab_title_vacation_approval
		).map {
			fragment.getString(it)
		}
	}


}
