/*
 * Exposes inventory requests, their items, department lookups and stock search as RxJava Singles
 * that run on the io scheduler and deliver on the main thread, each unwrapping the response data
 * with a non-null assertion, so a null body becomes an onError. Before sending, it rebuilds the
 * caller's responses: pending responses gain a device id and reset their changed items, while
 * responses to others are cut down to a few fields. Status types come from the shared preferences
 * cache when a valid copy exists, and from the network otherwise.
 */
package com.garratia.abuqir.views.screens.home.viewmodels

import android.content.Context

import androidx.lifecycle.ViewModel

import com.garratia.abuqir.models.entities.ApprovingDepartment
import com.garratia.abuqir.models.entities.ConstantsMapping
import com.garratia.abuqir.models.entities.FilteredOthersInventoryRequest
import com.garratia.abuqir.models.entities.InventoryDetails
import com.garratia.abuqir.models.entities.InventoryFilterCriteria
import com.garratia.abuqir.models.entities.InventoryRequest
import com.garratia.abuqir.models.entities.ReservedItem
import com.garratia.abuqir.models.entities.cached.inventory.CachedStatusTypes
import com.garratia.abuqir.repositories.DeviceRepository
import com.garratia.abuqir.repositories.InventoryRepository
import com.garratia.abuqir.repositories.MenusRepository
import com.garratia.abuqir.utils.SharedPreferencesManager

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class InventoryViewModel : ViewModel() {

    var areItemsEditable: Boolean? = null

    /**
     * A PublishSubject reaches only the subscribers present when a value is pushed, so a listener
     * that subscribes late misses earlier results.
     */
    val newQuantitiesValid: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * A BehaviorSubject replays its latest list to each new subscriber, so a late subscriber still
     * receives the current items.
     */
    val itemsChanged: BehaviorSubject<List<InventoryDetails>> = BehaviorSubject.create()

    val itemsDetailsMightHaveChanged: PublishSubject<Boolean> = PublishSubject.create()

    var reservedItems: List<ReservedItem>? = null

    var approvingDepartments: List<ApprovingDepartment>? = null


    fun listInventoryRequests(
        context: Context,
        pageNumber: Int,
        isApproved: Boolean,
        criteria: InventoryFilterCriteria? = null
    ): Single<List<InventoryRequest>> {

        // The criteria apply only to pending requests and are ignored when isApproved is true;
        // because observeOn comes before map here, the data is unwrapped on the main thread.
        return (if (isApproved)
            InventoryRepository.listApprovedRequests(context, pageNumber)
        else
            InventoryRepository.listPendingRequests(context, pageNumber, criteria))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .map { it.data!! }
    }

    fun getRequestDetails(context: Context, requestId: String): Single<InventoryRequest> {
        return InventoryRepository.getRequestDetails(context, requestId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .map { it.data!! }
    }

    fun listOthersInventoryRequests(context: Context, pageNumber: Int): Single<List<InventoryDetails>> {
        // Here map comes before observeOn, so unwrapping happens on the io thread rather than on
        // the main thread as in the other methods.
        return InventoryRepository.listOthersRequests(context, pageNumber)
            .map { it.data!! }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }

    fun getRequestItems(
        context: Context,
        id: String,
        pageNumber: Int
    ): Single<List<InventoryDetails>> {

        return InventoryRepository.getRequestItems(context, id, pageNumber)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .map { it.data!! }
    }

    fun getRequestStatusTypes(context: Context): Single<List<ConstantsMapping>> {

        // First, check if there's a cached list of status types.
        val cachedTypes = SharedPreferencesManager.getCachedData(
            context, CachedStatusTypes::class.java, "cached_inventory_status_types_pref"
        )

        // A cache hit is emitted at once through Single.just, with no scheduler switch, on
        // whatever thread subscribes; otherwise the list is fetched from the menus repository.
        return if (cachedTypes != null && cachedTypes.isValid)
            Single.just(cachedTypes.data)
        else {

            MenusRepository.getInventoryRequestStatusTypes(context)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map { it.data!! }
        }
    }

    fun respondToPending(context: Context, responses: List<InventoryRequest>): Single<List<InventoryRequest>> {

        // Add the device id to the responses first, then send.
        val filledResponses = responses.map {
            val inventoryDetails = InventoryDetails(it)
            // Each response carries the device id with an AND prefix.
            inventoryDetails.deviceId = "AND${DeviceRepository.getDeviceInfo(context).id}"
            if (!inventoryDetails.changedItems.isNullOrEmpty()) {
                with(inventoryDetails) {
                    // Each changed item loses its id and takes newlyRequired as its required
                    // quantity; for example, an item with required 5 and newlyRequired 3 is sent
                    // with required 3 and no id.
                    for (item in changedItems!!) {
                        item.id = null
                        item.required = item.newlyRequired
                    }
                }
            }
            inventoryDetails
        }

        return InventoryRepository.respondToPending(context, filledResponses)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .map { it.data!! }
    }


    fun respondToOthers(context: Context, responses: List<InventoryDetails>): Single<List<InventoryDetails>> {

        // Send only the id, the item code and the approval with its quantity.
        val filledResponses = responses.map {
            // Only the id, the item code and an approval object are set, and every other field is
            // null. The quantity is newlyRequired only when isApproved is exactly true, so a null
            // or false approval keeps the original required value: with required 10 and
            // newlyRequired 7, an approval sends 7 and anything else sends 10.
            InventoryDetails(
                it.id, null, null, it.itemCode,
                null, null, null, null,
                null, null, null, null,
                null, null, null,
                null, null, null,
                FilteredOthersInventoryRequest(it.isApproved, if (it.isApproved == true) it.newlyRequired else it.required)
            )
        }

        return InventoryRepository.respondToOthers(context, filledResponses)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .map { it.data!! }
    }

    fun getApprovingDepartments(context: Context, itemId: String): Single<List<ApprovingDepartment>> {
        return InventoryRepository.getApprovingDepartments(context, itemId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .map { it.data!! }
    }

    fun getReservingDepartments(
        context: Context,
        itemId: String,
        requestId: String
    ): Single<List<ReservedItem>> {
        return InventoryRepository.getReservingDepartments(context, itemId, requestId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .map { it.data!! }
    }

    fun searchInInventories(
        context: Context, stockCode: Int?, category: Int?,
        subCategory: Int?, firstKeyword: String?,
        secondKeyword: String?, thirdKeyword: String?,
        pageNumber: Int
    ): Single<List<InventoryDetails>> {
        // The nullable filters and keywords are passed on as given, nulls included.
        return InventoryRepository.searchInInventories(
            context, stockCode, category, subCategory,
            firstKeyword, secondKeyword, thirdKeyword,
            pageNumber
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .map { it.data!! }
    }


}
