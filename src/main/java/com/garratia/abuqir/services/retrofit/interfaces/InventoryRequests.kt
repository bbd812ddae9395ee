/*
 * Retrofit contract for inventory requests and their items: paged listings, answers to pending
 * requests, a request's items with the departments that approve or reserve them, and stock search.
 * Results arrive inside GenericResponse in an RxJava Single, which sends the request once
 * subscribed. Both respond calls take the same InventoryRequestApprovalRequest body but post to
 * different paths and return different element types. A caller picks one by whether it is
 * answering whole requests or single request items.
 */
package com.garratia.abuqir.services.retrofit.interfaces

import com.garratia.abuqir.models.entities.ApprovingDepartment
import com.garratia.abuqir.models.entities.InventoryDetails
import com.garratia.abuqir.models.entities.InventoryRequest
import com.garratia.abuqir.models.entities.ReservedItem
import com.garratia.abuqir.models.requests.InventoryRequestApprovalRequest
import com.garratia.abuqir.models.responses.GenericResponse
import com.garratia.abuqir.utils.Constants
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface InventoryRequests {

    /**
     * This call shares its path with listPendingRequests but carries only paging and the approved
     * flag, with no filters.
     */
    @GET("inventory_requests")
    fun listRequests(
        @Query("paging[page]") pageNumber: Int,
        @Query("paging[size]") pageSize: Int,
        @Query("approved") isApproved: Int
    ): Single<GenericResponse<List<InventoryRequest>>>

    /**
     * Retrofit leaves a query key out when its value is null, so a null type, deptId or stockId
     * does not appear in the URL. from and to are non-null and are sent on every call.
     */
    @GET("inventory_requests")
    fun listPendingRequests(
        @Query("paging[page]") pageNumber: Int,
        @Query("paging[size]") pageSize: Int,
        @Query("approved") isApproved: Int,
        @Query("filter[req_type]") type: Int?,
        @Query("filter[from_date]") from: String,
        @Query("filter[to_date]") to: String,
        @Query("filter[department_id]") deptId: Int?,
        @Query("filter[stock_id]") stockId: Int?
    ): Single<GenericResponse<List<InventoryRequest>>>

    @POST("inventory_requests/respond")
    fun respondToPendingRequests(
        @Body requests: InventoryRequestApprovalRequest
    ): Single<GenericResponse<List<InventoryRequest>>>

    @GET("inventory_request_items")
    fun listOthersRequests(
        @Query("paging[page]") pageNumber: Int,
        @Query("paging[size]") pageSize: Int,
        @Query("all") all: Boolean
    ): Single<GenericResponse<List<InventoryDetails>>>

    @POST("inventory_request_items/respond")
    fun respondToOthersRequests(
        @Body requests: InventoryRequestApprovalRequest
    ): Single<GenericResponse<List<InventoryDetails>>>

    /**
     * The path segment is fixed at 0, so the request to fetch is chosen only through the map's
     * entries, each sent as a query parameter.
     */
    @GET("inventory_requests/0")
    fun getRequestDetails(@QueryMap requestId: Map<String, String>): Single<GenericResponse<InventoryRequest>>

    @GET("inventory_items")
    fun getRequestItems(
        @Query("req_no")
        id: String, @Query("paging[page]")
        pageNumber: Int, @Query("paging[size]")
        pageSize: Int
    ): Single<GenericResponse<List<InventoryDetails>>>

    @GET("inventory_item_dealers")
    fun getApprovingDepartments(@Query("item_id") itemId: String): Single<GenericResponse<List<ApprovingDepartment>>>

    @GET("inventory_request_item_reservations")
    fun getReservingDepartments(
        @Query("item_id") itemId: String,
        @Query("req_no") requestId: String
    ): Single<GenericResponse<List<ReservedItem>>>

    /**
     * The three keywords fill indexed slots of one filter[keywords] array. Being non-null Strings,
     * all three keys appear on every call. Null stock, category or sub-category codes are dropped
     * from the query. pageSize is Constants.PAGE_SIZE when a Kotlin caller omits it.
     */
    @GET("search_inventories")
    fun searchInInventories(
        @Query("filter[stock_code]")
        stockCode: Int?,
        @Query("filter[category]")
        category: Int?,
        @Query("filter[sub_category]")
        subCategory: Int?,
        @Query("filter[keywords][0]")
        firstKeyword: String,
        @Query("filter[keywords][1]")
        secondKeyword: String,
        @Query("filter[keywords][2]")
        thirdKeyword: String,
        @Query("paging[page]")
        pageNumber: Int,
        @Query("paging[size]")
        pageSize: Int = Constants.PAGE_SIZE
    ): Single<GenericResponse<List<InventoryDetails>>>

}
