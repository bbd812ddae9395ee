/*
 * Loads a list page by page into arrayList and keeps baseAdapter in step with it. doRequest passes
 * three gates (a request already running, no further pages, paging stopped) before calling
 * loadPage, which subclasses extend to fetch mPageNumber. The result arrives in
 * onRequestSucceeded, which appends it, decides whether more pages exist and advances the page
 * number. Scrolling to the end and swipe-to-refresh both feed this cycle, and restartPaging resets
 * it to an empty list and page 1.
 */
package com.garratia.abuqir.abstracts.views

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ethanhua.skeleton.Skeleton
import com.garratia.abuqir.utils.Constants

abstract class PaginationRefreshFragment<T> : BaseFragment<List<T>>() {
    protected var arrayList: ArrayList<T> = ArrayList()
    protected var baseAdapter: BaseAdapter<T>? = null
    protected var mPageNumber = 1

    private var isInitialized: Boolean = false
    private var requestInProgress: Boolean = false
    private var loadMore = true
    private var extraDataAvailable = true
    private var mCurrentIndex: Int = 0
    private var visibleItemCount = 0
    private var pastVisibleItems = 0
    private var totalItemCount = 0

    override fun doRequest(type: String) {
        super.doRequest(type)
        if (requestInProgress) {
            promptRequestInProgress()
            return
        }
        // Once the last page has arrived, loadMore is also turned off so scrolling stops asking
        // for more.
        if (!extraDataAvailable) {
            loadMore = false
            promptNoMoreData()
            return
        }
        if (!loadMore) {
            return
        }
        loadPage()
    }

    /**
     * Returns -1 when the item is absent, which replaceItem ignores.
     */
    fun searchForItem(item: T): Int {
        return arrayList.indexOf(item)
    }

    private fun fillRecyclerView(item: List<T>, shouldAddLoadingFooter: Boolean) {
        arrayList.addAll(item)
        // A loading footer is requested only while more pages may exist.
        baseAdapter?.updateDataSet(arrayList, shouldAddLoadingFooter)
    }

    protected fun replaceItem(index: Int, item: T) {
        if (index == -1) {
            return
        }
        arrayList[index] = item
        baseAdapter?.updateDataSet(arrayList)
    }

    protected fun addItem(item: T) {
        arrayList.add(0, item)
        baseAdapter?.updateDataSet(arrayList)
    }

    protected fun removeItem(item: T) {
        arrayList.remove(item)
        baseAdapter?.updateDataSet(arrayList)
    }


    /**
     * Without this call requestInProgress stays false, and doRequest can start overlapping loads.
     */
    protected open fun loadPage() {
        requestInProgress = true
    }

    protected fun initPagination(recyclerView: RecyclerView, manager: RecyclerView.LayoutManager, baseAdapter: BaseAdapter<T>, shouldPaginate: Boolean = true) {
        recyclerView.adapter = baseAdapter
        recyclerView.layoutManager = manager
        setAdapter(baseAdapter)
        // GridLayoutManager extends LinearLayoutManager, so grids also get scroll paging; other
        // managers do not.
        if (manager is LinearLayoutManager && shouldPaginate) {
            setPaginationOnSwipe(recyclerView, manager)
        }
    }

    private fun setAdapter(baseAdapter: BaseAdapter<T>) {
        this.baseAdapter = baseAdapter
    }

    private fun setPaginationOnSwipe(recyclerView: RecyclerView, layoutManager: LinearLayoutManager) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    if (loadMore) {
                        visibleItemCount = layoutManager.childCount
                        totalItemCount = layoutManager.itemCount
                        pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                        // For example, first visible item 4 plus 6 visible rows reaches a total of
                        // 10, so the next page is requested.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            doRequest()
                        }
                    }
                }
            }
        })
    }

    protected fun setSwipeToRefresh(view: SwipeRefreshLayout) {
        swipeToRefreshLayout = view
        view.setOnRefreshListener { restartPaging() }
    }

    /**
     * Takes baseAdapter as it is at this moment, so initPagination should run first.
     */
    protected fun setPlaceholder(recyclerView: RecyclerView, layout: Int, placeholderCount: Int) {
        placeholder = Skeleton.bind(recyclerView)
                .adapter(baseAdapter)
                .count(placeholderCount)
                .load(layout)
                .show()
        isPlaceholderHidden = false
    }

    private fun showPlaceholder() {
        if (isPlaceholderHidden) {
            placeholder?.show()
        }
        isPlaceholderHidden = false
    }

    override fun onRequestComplete() {
        isInitialized = true
        requestInProgress = false
        if (!isPlaceholderHidden) {
            placeholder?.hide()
        }
        isPlaceholderHidden = true
        swipeToRefreshLayout?.isRefreshing = false
    }

    override fun onRequestSucceeded(item: List<T>) {
        // Only a full page (10 or 50 items) means more data may follow
        if (item.size != Constants.PAGE_SIZE && item.size != Constants.BIG_PAGE_SIZE) {
            // For example, a page of 7 items ends paging, so no footer is added and the next
            // doRequest stops at the no-more-data gate.
            extraDataAvailable = false
        }
        if (item.isNotEmpty()) {
            fillRecyclerView(item, extraDataAvailable)
        } else {
            baseAdapter?.updateDataSet(arrayList)
        }
        // The page number advances even when the page was empty.
        mPageNumber++
        if (arrayList.isEmpty()) {
            noData()
        }
    }

    override fun onRequestFailed(t: Throwable) {
        super.onRequestFailed(t)
        if (arrayList.isEmpty()) {
            loadEmptyPlaceholder()
        }
        // After a failure, scroll paging stays off until restartPaging resets the flags.
        loadMore = false
        baseAdapter?.updateDataSet(arrayList)
    }

    private fun restartFlags() {
        requestInProgress = false
        extraDataAvailable = true
        loadMore = true
        mPageNumber = 1
        mCurrentIndex = 0
    }

    /**
     * With loadData false the list is only emptied: no request starts and the placeholder is not
     * shown again.
     */
    protected open fun restartPaging(loadData: Boolean = true) {
        restartFlags()
        resetData()
        if (loadData) {
            doRequest()
            showPlaceholder()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list and the flags are reset together, so the next view loads page 1 into an empty list.
        restartFlags()
        arrayList.clear()
    }

    /**
     * mCurrentIndex is private and only ever set to 0, so this returns the first item, or null
     * when the list is empty.
     */
    fun getCurrentItem(): T? {
        return arrayList.getOrNull(mCurrentIndex)
    }

    fun getItem(index: Int): T? {
        return arrayList.getOrNull(index)
    }

    private fun resetData() {
        arrayList.clear()
        baseAdapter?.updateDataSet(arrayList)
    }

    private fun promptNoMoreData() {

    }

    private fun promptRequestInProgress() {

    }

    /**
     * Called after a failure that leaves the list empty.
     */
    protected abstract fun loadEmptyPlaceholder()

    /**
     * Hook called when a successful load still leaves the list empty.
     */
    protected open fun noData() {

    }

}
