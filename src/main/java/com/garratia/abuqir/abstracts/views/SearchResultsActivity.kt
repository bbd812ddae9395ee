/*
 * Keeps a growing list of paged search results, appends each successful page to it and pushes the
 * list to a BaseAdapter, and asks for the next page when a linear list is scrolled to its end.
 * doRequest gates every load through three flags. requestInProgress is set by loadPage and cleared
 * in onRequestComplete. extraDataAvailable is cleared when a page comes back at neither page size.
 * loadMore is cleared when that short page is seen or a request fails. Subclasses that override
 * loadPage to start the real request need to call super so the in-progress flag is set.
 * restartPaging clears the flags, the page number and the list, then asks for the first page
 * again.
 */
package com.garratia.abuqir.abstracts.views

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.garratia.abuqir.R
import com.garratia.abuqir.utils.Constants

abstract class SearchResultsActivity<T> : NetworkTaskActivity<List<T>>() {
    protected var baseAdapter: BaseAdapter<T>? = null
    protected var arrayList: ArrayList<T> = ArrayList()
    private var totalItemCount: Int = 0
    private var visibleItemCount: Int = 0
    private var pastVisibleItems: Int = 0
    /**
     * Starts at 1, is bumped after every successful response, empty or not, and only restartPaging
     * sets it back to 1.
     */
    protected var mPageNumber = 1
    private var isInitialized = false
    private var requestInProgress = false
    private var extraDataAvailable = true
    private var loadMore = true
    /**
     * getCurrentItem reads the item at this index, and restartFlags sets it back to 0.
     */
    private var mCurrentIndex = 0

    /**
     * The layout is set before super.onCreate, so its views already exist when the base class's
     * onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_search)
        super.onCreate(savedInstanceState)
        supportActionBar?.title = getString(R.string.label_results)
        initFilterCard()
    }

    /**
     * The checks run in order, so a request already in flight wins. Reaching the end of the data
     * turns loadMore off, and later scroll events then stop at the listener's own loadMore check.
     */
    override fun doRequest(type: String) {
        super.doRequest(type)
        when {
            requestInProgress -> promptRequestInProgress()
            !extraDataAvailable -> {
                loadMore = false
                promptNoMoreData()
            }
            !loadMore -> return
            else -> loadPage()
        }
    }

    /**
     * Returns -1 when the item is absent, which replaceItem treats as nothing to do.
     */
    fun searchForItem(item: T): Int {
        return arrayList.indexOf(item)
    }

    /**
     * The footer flag is extraDataAvailable, so the loading footer stays only while more pages are
     * expected.
     */
    private fun fillRecyclerView(item: List<T>, shouldAddLoadingFooter: Boolean) {
        arrayList.addAll(item)
        baseAdapter?.updateDataSet(arrayList, shouldAddLoadingFooter)
    }

    protected fun replaceItem(index: Int, item: T) {
        if (index != -1) {
            arrayList[index] = item
            baseAdapter?.updateDataSet(arrayList)
        }
    }

    protected fun addItem(item: T) {
        // New items go to the top of the list, not the end.
        arrayList.add(0, item)
        baseAdapter?.updateDataSet(arrayList)
    }

    protected fun removeItem(item: T) {
        arrayList.remove(item)
        baseAdapter?.updateDataSet(arrayList)
    }

    protected open fun loadPage() {
        requestInProgress = true
    }

    protected fun initPagination(
        recyclerView: RecyclerView,
        manager: RecyclerView.LayoutManager,
        baseAdapter: BaseAdapter<T>,
        shouldPaginate: Boolean = true
    ) {
        recyclerView.adapter = baseAdapter
        recyclerView.layoutManager = manager
        setAdapter(baseAdapter)

        // The scroll check needs findFirstVisibleItemPosition, so only LinearLayoutManager and its
        // subclasses get pagination.
        if (manager is LinearLayoutManager && shouldPaginate) {
            setPaginationOnSwipe(recyclerView, manager)
        }
    }

    private fun setAdapter(baseAdapter: BaseAdapter<T>) {
        this.baseAdapter = baseAdapter
    }

    /**
     * Set swiping to paginate in [recyclerView].
     */
    private fun setPaginationOnSwipe(recyclerView: RecyclerView, layoutManager: LinearLayoutManager) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(view, dx, dy)

                // Only downward scrolls count. For example, 8 children shown with the first at
                // position 12 and 20 items in all gives 8 + 12 >= 20, so the next page is asked
                // for.
                if (dy > 0 && loadMore) {
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                    if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                        doRequest()
                    }
                }
            }
        })
    }

    protected fun setSwipeToRefresh(view: SwipeRefreshLayout) {
        view.setOnRefreshListener {
            restartPaging()
        }
    }

    /**
     * The skeleton wraps the adapter stored by initPagination, so call this after initPagination.
     */
    protected fun RecyclerView.setPlaceholder(layout: Int, placeholderCount: Int) {
        placeholder = Skeleton.bind(this)
            .adapter(baseAdapter)
            .count(placeholderCount)
            .load(layout)
            .show()
    }

    private fun showPlaceholder() {
        placeholder?.show()
    }

    protected abstract fun loadEmptyPlaceholder()

    /**
     * Clearing requestInProgress here lets the next scroll or refresh start a request. The
     * skeleton is hidden only when nothing was loaded.
     */
    override fun onRequestComplete() {
        isInitialized = true
        requestInProgress = false
        if (arrayList.isEmpty()) {
            placeholder?.hide()
        }
    }

    /**
     * For example, a 7-item response clears extraDataAvailable, so the items are added without a
     * footer and later doRequest calls only turn loadMore off.
     */
    override fun onRequestSucceeded(item: List<T>) {
        // More pages are only expected when the response holds 10 or 50 items
        if (item.size != Constants.PAGE_SIZE && item.size != Constants.BIG_PAGE_SIZE) {
            extraDataAvailable = false
        }

        if (item.isNotEmpty()) {
            fillRecyclerView(item, extraDataAvailable)
        } else {
            // An empty response still refreshes the adapter with the unchanged list.
            baseAdapter?.updateDataSet(arrayList)
        }

        mPageNumber++

        if (arrayList.size == 0)
            noData()
    }

    protected open fun noData() {}

    /**
     * loadMore is turned off, so scrolling does not retry until restartPaging or onRestart sets
     * the flags back.
     */
    override fun onRequestFailed(t: Throwable) {
        super.onRequestFailed(t)
        if (arrayList.size == 0)
            loadEmptyPlaceholder()

        loadMore = false
        baseAdapter?.updateDataSet(arrayList)
    }

    private fun promptNoMoreData() {

    }

    private fun promptRequestInProgress() {

    }

    /**
     * Only flags are reset here; the list keeps its items and the page number goes on from them,
     * unless restartPaging also resets both.
     */
    private fun restartFlags() {
        requestInProgress = false
        extraDataAvailable = true
        loadMore = true
        mCurrentIndex = 0
    }

    /**
     * Function to reset the activity states to the first page.
     */
    protected open fun restartPaging(loadData: Boolean = true) {
        // The flags and page number are reset before the list is emptied and the first request
        // sent, so doRequest passes its checks.
        restartFlags()
        mPageNumber = 1
        resetData()
        if (loadData) {
            doRequest()
            showPlaceholder()
        }
    }

    /**
     * Loading is turned back on when the activity returns, while the list and page number are
     * kept.
     */
    override fun onRestart() {
        super.onRestart()
        restartFlags()
    }

    /**
     * Called from onCreate after the layout is set. It hides the second, fourth and sixth label
     * and value pairs and the cancel button, and subclasses may override it.
     */
    open fun initFilterCard() {
        findViewById<TextView>(R.id.label_two).visibility = View.GONE
        findViewById<TextView>(R.id.tv_two).visibility = View.GONE
        findViewById<TextView>(R.id.label_four).visibility = View.GONE
        findViewById<TextView>(R.id.tv_four).visibility = View.GONE
        findViewById<TextView>(R.id.label_six).visibility = View.GONE
        findViewById<TextView>(R.id.tv_six).visibility = View.GONE
        findViewById<ImageButton>(R.id.btn_cancel_filter).visibility = View.GONE
    }

    /**
     * Returns null while the list is empty.
     */
    fun getCurrentItem() = arrayList.getOrNull(mCurrentIndex)

    fun getItem(index: Int) = arrayList.getOrNull(index)

    private fun resetData() {
        // A new list replaces the old one, and the adapter is handed the new reference.
        arrayList = ArrayList()
        baseAdapter?.updateDataSet(arrayList)
    }
}
