/*
 * Fills a popup menu's elements from a cached list stored under a preferences key, or starts a
 * fresh request when the cache is missing or invalid. bind only looks at the cache when the
 * element list is empty and no request is running. menuUpdateInProgress carries the running flag,
 * and subclasses must set it back to false when their request ends.
 */
package com.garratia.abuqir.abstracts.views.form

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import com.garratia.abuqir.abstracts.models.MenuInput
import com.garratia.abuqir.abstracts.models.MenuItem
import com.garratia.abuqir.utils.SharedPreferencesManager
import io.reactivex.subjects.BehaviorSubject

abstract class RequestRequiredMenuViewHolder<T :MenuItem<*>,K>(
	inflater: LayoutInflater,
	parent: ViewGroup,
    private val cachedDataType: Class<T>,
    private val preferencesKey: String
) :
    MenuViewHolder<K>(inflater, parent), PopupMenu.OnMenuItemClickListener {
    /**
     * Replays the latest value to new subscribers; while it holds true, bind skips the cache
     * lookup, so repeated binds do not start a second request.
     */
    val menuUpdateInProgress = BehaviorSubject.create<Boolean>()

    /**
     * Only marks the request as started and empties the elements; overrides call super first, then
     * fetch the data and add it.
     */
    open fun requestMenuData() {
        menuUpdateInProgress.onNext(true)
        input?.menuElements?.clear()
    }


    private fun getCachedMenuData(cachedDataType:Class<T>, preferencesKey:String) {
        val cachedMenuData: T? = SharedPreferencesManager.getCachedData(context, cachedDataType,preferencesKey)
        when {
            cachedMenuData == null -> {
                requestMenuData()
            }
            !cachedMenuData.isValid -> {
                requestMenuData()
            }
            else -> {
                // Filled only while still empty, so elements already loaded are not duplicated.
                if(input?.menuElements?.isEmpty() == true)
                    input?.menuElements?.addAll(cachedMenuData.data as Collection<K>)
            }
        }
    }

    override fun bind(item: MenuInput<K>) {
        super.bind(item)
        val isElementIsEmpty: Boolean = input?.menuElements?.isEmpty() == true
        if (isElementIsEmpty) {
            if (menuUpdateInProgress.value != true)
                getCachedMenuData(cachedDataType, preferencesKey)
        }
    }
}
