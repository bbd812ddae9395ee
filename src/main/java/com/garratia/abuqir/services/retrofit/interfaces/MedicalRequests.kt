/*
 * Retrofit contract for a paged search of medical centers by specialization, area, state, type and
 * name, with the matches returned inside GenericResponse in an RxJava Single.
 */
package com.garratia.abuqir.services.retrofit.interfaces

import com.garratia.abuqir.models.entities.MedicalRecord
import com.garratia.abuqir.models.responses.GenericResponse
import com.garratia.abuqir.utils.Constants
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface MedicalRequests {

    /**
     * Null codes are left out of the query, while name is always sent. pageSize falls back to
     * Constants.PAGE_SIZE when the caller omits it.
     */
    @GET("medical_centers")
    fun searchForRecords(
        @Query("filter[spec_code]")
        specializationCode: Int?,
        @Query("filter[area_code]")
        areaCode: Int?,
        @Query("filter[gen_area_code]")
        generalAreaCode: Int?,
        @Query("filter[state_code]")
        stateCode: Int?,
        @Query("filter[medical_type]")
        type: Int?,
        @Query("filter[name]")
        name: String,
        @Query("paging[page]")
        pageNumber: Int,
        @Query("paging[size]")
        pageSize: Int = Constants.PAGE_SIZE
    ): Single<GenericResponse<List<MedicalRecord>>>

}
