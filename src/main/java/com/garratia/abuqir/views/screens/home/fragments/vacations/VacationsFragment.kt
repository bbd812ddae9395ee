/*
 * Hosts the vacation tabs in a ViewPager2 and turns the activity toolbar's navigation icon into a
 * plus button. That button opens the screen for adding a vacation request. The pager adapter is
 * built from the stored user's vacation privilege, together with the tab layout it fills. The
 * toolbar belongs to the activity, so its click listener is set in onViewCreated and cleared in
 * onDestroyView.
 */
package com.garratia.abuqir.views.screens.home.fragments.vacations

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.garratia.abuqir.utils.Constants
import com.google.android.material.tabs.TabLayout
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.BaseFragment
import com.garratia.abuqir.utils.SharedPreferencesManager
import com.garratia.abuqir.views.adapters.viewpagers.VacationsAdapter
import com.garratia.abuqir.views.screens.home.activities.AddVacationRequestActivity

class VacationsFragment : BaseFragment<Any>(), View.OnClickListener {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_vacations, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar)
        // The activity's navigation slot is reused as the add button for as long as this view
        // exists.
        toolbar?.setNavigationIcon(R.drawable.ic_plus)
        toolbar?.setNavigationOnClickListener(this)
        val vacationsPager = view?.findViewById<ViewPager2>(R.id.vacations_pager)
        vacationsPager?.let {
            val user = SharedPreferencesManager.getUser(it.context)
            // With no stored user, the pager gets no adapter and stays empty, though the offscreen
            // limit below is still set.
            user?.let {
                // A missing privilege is passed to the adapter as 0.
                val vacationPrivilege = it.vacationPrivilege ?: 0;
                val tabLayout = requireView().findViewById<TabLayout>(R.id.vacations_tabs)
                val vacationsAdapter = VacationsAdapter(
                    this,
                    vacationPrivilege,
                    vacationsPager,
                    tabLayout
                )
                vacationsPager.adapter = vacationsAdapter
            }
            // Keeps two pages on each side of the current one created, so switching tabs does not
            // rebuild them.
            it.offscreenPageLimit = 2
        }
    }

    override fun onClick(v: View?) {
        // The request code marks the result as coming from the add-vacation screen.
        startActivityForResult(
            Intent(context, AddVacationRequestActivity::class.java),
            Constants.REQUEST_CODE_ADD_VACATION
        )
    }

    override fun onDestroyView() {
        // The listener is cleared before super so that the activity-owned toolbar stops calling
        // into this fragment after its view is gone.
        val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar)
        toolbar?.setNavigationOnClickListener(null)
        super.onDestroyView()
    }

    override fun onRequestComplete() {
        TODO("Not yet implemented")
    }

    override fun onRequestSucceeded(item: Any) {
        TODO("Not yet implemented")
    }
}
