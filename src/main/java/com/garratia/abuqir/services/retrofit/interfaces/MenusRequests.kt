/*
 * Fetches lookup lists, mostly from the constants endpoints, each wrapped in GenericResponse
 * inside an RxJava Single that sends the request on subscription. Most lists come back as
 * ConstantsMapping entries, and the rest use a dedicated entity type. Some lists take codes chosen
 * earlier: main groups take a stock code, secondary groups a stock and a category code, and
 * medical areas a type and a specialization code. An unset code can be passed as null and is then
 * simply not sent.
 */
package com.garratia.abuqir.services.retrofit.interfaces

import com.garratia.abuqir.models.entities.City
import com.garratia.abuqir.models.entities.ConstantsMapping
import com.garratia.abuqir.models.entities.InventoryCategory
import com.garratia.abuqir.models.entities.MedicalArea
import com.garratia.abuqir.models.entities.MedicalSpecialization
import com.garratia.abuqir.models.entities.VacationType
import com.garratia.abuqir.models.responses.GenericResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface MenusRequests {

    /**
     * filter is a Boolean sent as true or false. getStocks sends the same flag.
     */
    @GET("constants/departments")
    fun getInventoryDepartments(@Query("filter") filter: Boolean): Single<GenericResponse<List<ConstantsMapping>>>

    @GET("constants/categories")
    fun getInventoryMainGroups(
        @Query("stock_code")
        stockCode: Int?
    ): Single<GenericResponse<List<InventoryCategory>>>

    @GET("constants/stocks")
    fun getStocks(@Query("filter") filter: Boolean): Single<GenericResponse<List<ConstantsMapping>>>

    @GET("constants/inventory_approval_codes")
    fun getInventoryRequestStatusTypes(): Single<GenericResponse<List<ConstantsMapping>>>

    /**
     * This call takes the same stock code as getInventoryMainGroups plus a category code. Either
     * may be null and is then omitted from the query.
     */
    @GET("constants/sub_categories")
    fun getInventorySecondaryGroups(
        @Query("stock_code")
        stockCode: Int?,
        @Query("category_code")
        categoryCode: Int?
    ): Single<GenericResponse<List<InventoryCategory>>>

    @GET("constants/badal_railway")
    fun getCities(): Single<GenericResponse<List<City>>>

    @GET("constants/medical_types")
    fun getMedicalTypes(): Single<GenericResponse<List<ConstantsMapping>>>

    @GET("constants/medical_specs")
    fun getMedicalSpecializations(): Single<GenericResponse<List<MedicalSpecialization>>>

    @GET("constants/medical_areas")
    fun getMedicalAreas(
        @Query("medical_type")
        type: Int?,
        @Query("spec_code")
        specializationCode: Int?
    ): Single<GenericResponse<List<MedicalArea>>>

    /**
     * This call sends the same filter keys as MedicalRequests.searchForRecords, minus paging, so a
     * caller can pass the same selections to both. It returns bare name strings rather than
     * records.
     */
    @GET("medical_centers/suggest")
    fun autoCompleteName(
        @Query("filter[spec_code]")
        specializationCode: Int?,
        @Query("filter[area_code]")
        areaCode: Int?,
        @Query("filter[gen_area_code]")
        genAreaCode: Int?,
        @Query("filter[state_code]")
        stateCode: Int?,
        @Query("filter[medical_type]")
        medicalType: Int?,
        @Query("filter[name]")
        searchQuery: String
    ): Single<GenericResponse<List<String>>>

    @GET("constants/vacation_request_statuses")
    fun getVacationStatusTypes(): Single<GenericResponse<List<ConstantsMapping>>>

    @GET("constants/badals")
    fun getSubstitutionTypes(): Single<GenericResponse<List<ConstantsMapping>>>

    @GET("constants/vacation_types")
    fun getVacationTypes(): Single<GenericResponse<List<VacationType>>>

}
