/*
 * Pages a fixed list of fragments in a ViewPager2 and keeps a TabLayout in step with it. When the
 * adapter is attached to its RecyclerView, it rebuilds one tab per fragment, titled from
 * getTabsTitles unless isWithoutTitles is set. Page scrolling moves the tab indicator, and
 * selecting a tab moves the pager. Only the fragment at the selected tab's position has its
 * options menu enabled, starting with position 0. Subclasses supply pager and tabsLayout, which
 * must be ready when the adapter is attached.
 */
package com.garratia.abuqir.abstracts.views

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/**
 * BasePagerAdapter is the base for all view pagers, wiring the pager with its tabs layout
 */
abstract class BasePagerAdapter(
    fragment: Fragment,
    private val list: List<Fragment>,
    private val isWithoutTitles: Boolean = false
) :
    FragmentStateAdapter(fragment) {

    abstract fun getTabsTitles(): List<String?>?

    abstract val pager: ViewPager2

    abstract val tabsLayout: TabLayout

    private fun setupAdapter() {

        // Clearing the tabs first keeps a second attach from duplicating them.
        this.tabsLayout.removeAllTabs()

        // Tab i is titled with titles[i], so a titles list shorter than the fragment list makes
        // getPageTitle throw.
        for (nextInt in this.list.indices)
            if (!this.isWithoutTitles)
                this.tabsLayout.addTab(this.tabsLayout.newTab().setText(this.getPageTitle(nextInt)))
            else this.tabsLayout.addTab(this.tabsLayout.newTab())

        this.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            var mLastPositionOffset: Float = 0.toFloat()

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // For example, position 1 with offset 0.5 puts the indicator halfway between tabs
                // 1 and 2.
                this@BasePagerAdapter.tabsLayout.setScrollPosition(position, positionOffset, true)
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        })
        this.tabsLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                this@BasePagerAdapter.pager.setCurrentItem(tab.position, true)
                this@BasePagerAdapter.invalidateFragmentMenus(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Reselecting repeats the selection steps, so the pager returns to that page and its
            // menu is enabled again.
            override fun onTabReselected(tab: TabLayout.Tab) {
                this@BasePagerAdapter.pager.setCurrentItem(tab.position, true)
                this@BasePagerAdapter.invalidateFragmentMenus(tab.position)
            }
        })
    }

    protected fun invalidateFragmentMenus(position: Int) {
        for ((i, fragment) in this.list.withIndex())
            // With three fragments and position 1, this gives false, true, false.
            fragment.setHasOptionsMenu(i == position)
    }

    private fun getPageTitle(position: Int): String? {
        val titles: List<String?>? = this.getTabsTitles()
        // A null titles list gives every tab a null title.
        return if (titles != null) titles[position] else null
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Setup waits for attach because it reads the abstract pager and tabsLayout.
        setupAdapter()
        invalidateFragmentMenus(0)
    }
}
