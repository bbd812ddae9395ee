/*
 * Retrofit contract for vacations, where each call returns an RxJava Single that performs the
 * request on subscription. Results come wrapped in GenericResponse, except calculateDays, which
 * yields VacationEndDateResponse directly. Two path families are used. manage_vacations serves the
 * filtered request list and the respond call that takes VacationApprovalRequest. vacations serves
 * the paged history, both creation calls and, under vacations/0, cancellation.
 */
package com.garratia.abuqir.services.retrofit.interfaces

import com.garratia.abuqir.models.entities.ConstantsMapping
import com.garratia.abuqir.models.entities.CovidVaccineStatus
import com.garratia.abuqir.models.entities.Message
import com.garratia.abuqir.models.entities.Vacation
import com.garratia.abuqir.models.requests.VacationApprovalRequest
import com.garratia.abuqir.models.requests.VacationRequest
import com.garratia.abuqir.models.responses.GenericResponse
import com.garratia.abuqir.models.responses.VacationEndDateResponse
import com.garratia.abuqir.models.responses.VacationSummaryResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface VacationsRequests {

    /**
     * Only the nullable Int filters are dropped when null. The name and both date filters are
     * non-null Strings and so always appear in the query.
     */
    @GET("manage_vacations")
    fun listVacationRequests(
        @Query("paging[page]") pageNumber: Int,
        @Query("paging[size]") pageSize: Int,
        @Query("filter[emp_name]") filterEmployeeName: String,
        @Query("filter[emp_id]") filterEmployeeId: Int?,
        @Query("filter[from]") filterFromDate: String,
        @Query("filter[to]") filterToDate: String,
        @Query("filter[vacation_id]") filterVacationId: Int?,
        @Query("filter[vacation_sub_id]") filterVacationSubId: Int?,
        @Query("filter[accept_flag]") filterAcceptFlag: Int?
    ): Single<GenericResponse<List<Vacation>>>

    @GET("vacations")
    fun listVacationsHistory(
        @Query("paging[page]") pageNumber: Int,
        @Query("paging[size]") pageSize: Int,
    ): Single<GenericResponse<List<Vacation>>>

    @GET("vacation_summary")
    fun listVacationsSummary(): Single<GenericResponse<VacationSummaryResponse>>

    /**
     * createErrand and createVacation post the same VacationRequest type to the same path, so the
     * two differ only in the body the caller builds.
     */
    @POST("vacations")
    fun createErrand(@Body errand: VacationRequest): Single<GenericResponse<Vacation>>

    @POST("vacations")
    fun createVacation(@Body vacation: VacationRequest): Single<GenericResponse<Vacation>>

    @POST("manage_vacations/respond")
    fun respondToVacations(@Body vacations: VacationApprovalRequest): Single<GenericResponse<List<Vacation>>>

    /**
     * The duration and both vacation ids are nullable and omitted when null. The employee id and
     * start date are always sent, in whatever format the caller gives.
     */
    @GET("constants/vacation_calculation/end_date")
    fun calculateDays(
        @Query("emp_id") id: String,
        @Query("from_date") from: String,
        @Query("duration") days: Int?,
        @Query("vacation_id") vacationId: Int?,
        @Query("vacation_sub_id") vacationSubId: Int?
    ): Single<VacationEndDateResponse>

    @DELETE("vacations/0")
    @JvmSuppressWildcards
    fun cancelVacation(@QueryMap vacation: Map<String, Any?>): Single<GenericResponse<Message>>

    @GET("constants/employees/{id}")
    fun getEmployeeName(@Path("id") id: String): Single<GenericResponse<ConstantsMapping>>

    @GET("vaccine_status")
    fun getEmployeeCovidVaccineStatus(): Single<GenericResponse<CovidVaccineStatus>>

}
