/*
 * Retrofit contract for reading an employee's pay records, where each call returns an RxJava
 * Single that sends its request only when subscribed. Every call carries an employee id, and all
 * but getDetails also carry a date string, both passed to the server unchanged.
 */
package com.garratia.abuqir.services.retrofit.interfaces

import com.garratia.abuqir.models.entities.BonusDetails
import com.garratia.abuqir.models.entities.DeedDetails
import com.garratia.abuqir.models.entities.SalaryDetails
import com.garratia.abuqir.models.entities.TransactionDetails
import com.garratia.abuqir.models.responses.GenericResponse
import com.garratia.abuqir.models.responses.PaymentsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FinancesRequests {

    /**
     * Unlike the other calls here, this one returns PaymentsResponse rather than the
     * GenericResponse wrapper, so callers unpack its result differently. The employee id goes
     * under the emp_id key.
     */
    @GET("payments")
    fun getPayments(
        @Query("date")
        date: String, @Query("emp_id")
        id: String
    ): Single<PaymentsResponse>

    @GET("payments/{id}")
    fun getDetails(@Path("id") id: String, @Query("emp_id") employeeId: String): Single<GenericResponse<SalaryDetails>>

    /**
     * The employee id goes in the URL path here and in getDeedsDetails, but as a query parameter
     * in getPayments, getDetails and getTransactionsDetails. Keep each in its place when editing.
     */
    @GET("payment_bonus_details/{emp_id}")
    fun getBonusDetails(
        @Path("emp_id")
        employeeId: String, @Query("date")
        date: String
    ): Single<GenericResponse<BonusDetails>>

    @GET("suk_details/{emp_id}")
    fun getDeedsDetails(
        @Path("emp_id")
        employeeId: String, @Query("date")
        date: String
    ): Single<GenericResponse<DeedDetails>>

    @GET("payment_trans_details")
    fun getTransactionsDetails(
        @Query("emp_id")
        employeeId: String, @Query("date")
        date: String
    ): Single<GenericResponse<List<TransactionDetails>>>

}
