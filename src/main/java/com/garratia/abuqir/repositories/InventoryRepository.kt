/*
 * Wraps the inventory service so that screens pass only a context and their own arguments. Each
 * function opens a with block on the service built from the context-bound holder. Inside that
 * block the calls resolve to the service's methods, even where a method shares a name with the
 * function around it. Paged lists send Constants.PAGE_SIZE and a fixed flag, and every function
 * returns the service call unchanged.
 */
package com.garratia.abuqir.repositories

import android.content.Context
import com.garratia.abuqir.models.entities.InventoryDetails
import com.garratia.abuqir.models.entities.InventoryFilterCriteria
import com.garratia.abuqir.models.requests.InventoryRequestApprovalRequest
import com.garratia.abuqir.services.retrofit.NetworkRequestsManager
import com.garratia.abuqir.services.retrofit.interfaces.InventoryRequests
import com.garratia.abuqir.utils.Constants

object InventoryRepository
{
    fun listApprovedRequests(context: Context, pageNumber:Int) =
    with(NetworkRequestsManager.getRequestsHolder(context).create(InventoryRequests::class.java))
    {
        // Sends 1 as the third argument, where the pending list sends 0.
        listRequests(pageNumber, Constants.PAGE_SIZE, 1)
    }

    fun listPendingRequests(context:Context, pageNumber:Int, criteria: InventoryFilterCriteria?) =
    with(NetworkRequestsManager.getRequestsHolder(context).create(InventoryRequests::class.java))
    {
        // With no criteria, the type, department and stock ids go as null, while from and to go as
        // empty strings. For example, criteria with only a type set send that type, "", "", null,
        // null.
        listPendingRequests(pageNumber, Constants.PAGE_SIZE, 0, criteria?.type, criteria?.from ?: "", criteria?.to ?: "",
        criteria?.dept?.id, criteria?.stock?.id)
    }

    fun getRequestDetails(context:Context, requestId:String) =
    with(NetworkRequestsManager.getRequestsHolder(context).create(InventoryRequests::class.java))
    {
        // The id is sent as a one-entry map under the key req_no.
        getRequestDetails(mapOf("req_no" to requestId))
    }

    fun listOthersRequests(context:Context, pageNumber:Int) =
    with(NetworkRequestsManager.getRequestsHolder(context).create(InventoryRequests::class.java))
    {
        // The trailing false is fixed, so callers cannot change it.
        listOthersRequests(pageNumber, Constants.PAGE_SIZE, false)
    }

    fun getRequestItems(context: Context, id:String, pageNumber: Int) =
    with(NetworkRequestsManager.getRequestsHolder(context).create(InventoryRequests::class.java))
    {
        getRequestItems(id, pageNumber, Constants.PAGE_SIZE)
    }

    fun respondToPending(context:Context, responses:List<InventoryDetails>) =
    with(NetworkRequestsManager.getRequestsHolder(context).create(InventoryRequests::class.java))
    {
        // Both respond functions wrap the whole list in one approval request, so every item goes
        // in a single call.
        respondToPendingRequests(InventoryRequestApprovalRequest(responses))
    }

    fun respondToOthers(context:Context, responses:List<InventoryDetails>) =
    with(NetworkRequestsManager.getRequestsHolder(context).create(InventoryRequests::class.java))
    {
        respondToOthersRequests(InventoryRequestApprovalRequest(responses))
    }

    fun getApprovingDepartments(context: Context, itemId:String) =
    with(NetworkRequestsManager.getRequestsHolder(context).create(InventoryRequests::class.java))
    {
        getApprovingDepartments(itemId)
    }

    fun getReservingDepartments(context: Context, itemId:String, requestId:String) =
    with(NetworkRequestsManager.getRequestsHolder(context).create(InventoryRequests::class.java))
    {
        getReservingDepartments(itemId, requestId)
    }

    fun searchInInventories(context: Context, stockCode:Int?, category:Int?, subCategory:Int?, firstKeyword:String?, secondKeyword: String?, thirdKeyword:String?, pageNumber:Int) =
    with(NetworkRequestsManager.getRequestsHolder(context).create(InventoryRequests::class.java))
    {
        // Missing keywords become empty strings, but missing stock, category and subcategory codes
        // stay null. No page size is sent, unlike the other paged lists here.
        searchInInventories(stockCode, category, subCategory, firstKeyword ?: "", secondKeyword ?: "", thirdKeyword ?: "", pageNumber)
    }
}
