/*
 * Wraps each vacation, errand and approval endpoint as an RxJava Single, so callers subscribe and
 * get the server's reply asynchronously. Every method takes the cached Retrofit from
 * NetworkRequestsManager, creates the VacationsRequests proxy and forwards its arguments, so the
 * auth header used is the one captured when that Retrofit was first built. The create and respond
 * methods fill request fields on the caller's own Vacation objects in place before wrapping them.
 */
package com.garratia.abuqir.repositories

import android.content.Context
import com.garratia.abuqir.models.entities.ConstantsMapping
import com.garratia.abuqir.models.entities.CovidVaccineStatus
import com.garratia.abuqir.models.entities.Message
import com.garratia.abuqir.models.entities.TimePeriod
import com.garratia.abuqir.models.entities.Vacation
import com.garratia.abuqir.models.entities.VacationType
import com.garratia.abuqir.models.entities.VacationsFilterCriteria
import com.garratia.abuqir.models.requests.ApprovalPermission
import com.garratia.abuqir.models.requests.VacationApprovalRequest
import com.garratia.abuqir.models.requests.VacationRequest
import com.garratia.abuqir.models.responses.GenericResponse
import com.garratia.abuqir.models.responses.VacationEndDateResponse
import com.garratia.abuqir.models.responses.VacationSummaryResponse
import com.garratia.abuqir.services.retrofit.NetworkRequestsManager
import com.garratia.abuqir.services.retrofit.interfaces.VacationsRequests
import com.garratia.abuqir.utils.Constants
import com.garratia.abuqir.utils.SharedPreferencesManager
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Locale

object VacationsRepository {


    fun listVacationsSummary(context: Context): Single<GenericResponse<VacationSummaryResponse>> =
        NetworkRequestsManager.getRequestsHolder(context).create(VacationsRequests::class.java)
            .listVacationsSummary()

    /**
     * pageNumber is forwarded unchanged while the page size is always Constants.PAGE_SIZE, so
     * callers choose which page but not how many rows.
     */
    fun listVacationsHistory(
        context: Context,
        pageNumber: Int
    ): Single<GenericResponse<List<Vacation>>> =
        NetworkRequestsManager.getRequestsHolder(context).create(VacationsRequests::class.java)
            .listVacationsHistory(pageNumber, Constants.PAGE_SIZE)

    /**
     * Null text filters become empty strings, while id, type ids and status id are forwarded as
     * they are, so a null there reaches the request interface unreplaced.
     */
    fun listVacationRequests(
        context: Context,
        pageNumber: Int,
        filterCriteria: VacationsFilterCriteria
    ): Single<GenericResponse<List<Vacation>>> =
        NetworkRequestsManager.getRequestsHolder(context).create(VacationsRequests::class.java)
            .listVacationRequests(
                pageNumber,
                Constants.PAGE_SIZE,
                filterCriteria.name ?: "",
                filterCriteria.id,
                filterCriteria.from ?: "",
                filterCriteria.to ?: "",
                filterCriteria.type?.id,
                filterCriteria.type?.subId,
                filterCriteria.status?.id
            )

    fun createVacation(
        context: Context,
        vacation: Vacation
    ): Single<GenericResponse<Vacation>> =
        NetworkRequestsManager.getRequestsHolder(context).create(VacationsRequests::class.java)
            .createVacation(
                VacationRequest(vacation.apply {
                    // Marks the object as a vacation; createErrand sets the same fields to false
                    // and TYPE_ERRAND.
                    vacationType = true
                    id = Constants.TYPE_VACATION
                    // Employee id comes from the stored user and is null when no user is stored.
                    employeeId = SharedPreferencesManager.getUser(context)?.id?.toInt()
                    // Device id is the device repository id with an AND prefix, the same form
                    // respondToVacationRequests sends.
                    deviceId = "AND${DeviceRepository.getDeviceInfo(context).id}"
                })
            )

    fun createErrand(
        context: Context,
        errand: Vacation
    ): Single<GenericResponse<Vacation>> =
        NetworkRequestsManager.getRequestsHolder(context).create(VacationsRequests::class.java)
            .createErrand(
                VacationRequest(errand.apply {
                    vacationType = false
                    id = Constants.TYPE_ERRAND
                    employeeId = SharedPreferencesManager.getUser(context)?.id?.toInt()
                    deviceId = "AND${DeviceRepository.getDeviceInfo(context).id}"
                    // Date and time are merged into one field, so a from of D with a fromTime of
                    // 10:00 gives a fromTime of "D 10:00".
                    fromTime = "$from $fromTime"
                    // Read before toTime is rewritten, so an errand counts as a return only when
                    // an end time was given.
                    isReturn = toTime != null
                    if (toTime != null)
                        toTime = "$to $toTime"
                    // When transportType is null, isTransportIncluded keeps its previous value.
                    if (transportType != null)
                        // Reached only when a transport type is set, so the flag is set to true
                        // here.
                        isTransportIncluded = transportType != null
                })
            )

    /**
     * startDate must be set or the !! throws, and Locale.US keeps the yyyy-MM-dd digits Western
     * whatever the device locale; the user id is sent as text, which reads null when no user is
     * stored.
     */
    fun calculateEndDate(
        context: Context,
        period: TimePeriod,
        vacation: VacationType
    ): Single<VacationEndDateResponse> =
        NetworkRequestsManager.getRequestsHolder(context).create(VacationsRequests::class.java)
            .calculateDays(
                "${SharedPreferencesManager.getUser(context)?.id}",
                SimpleDateFormat("yyyy-MM-dd", Locale.US).format(period.startDate?.time!!),
                period.days,
                vacation.id,
                vacation.subId
            )

    fun getEmployeeName(context: Context, id: String): Single<GenericResponse<ConstantsMapping>> =
        NetworkRequestsManager.getRequestsHolder(context).create(VacationsRequests::class.java)
            .getEmployeeName(
                id
            )

    /**
     * Keys are form-style and entries with null values still go into the map, while vacation_type
     * is added below only when set, as the text true or false.
     */
    fun cancelVacation(
        context: Context,
        vacation: Vacation
    ): Single<GenericResponse<Message>> =
        NetworkRequestsManager.getRequestsHolder(context).create(VacationsRequests::class.java)
            .cancelVacation(
                mutableMapOf<String, Any?>(
                    "vacation[emp_id]" to vacation.employeeId,
                    "vacation[vacation_id]" to vacation.id,
                    "vacation[vacation_sub_id]" to vacation.subId,
                    "vacation[vaction_sub_name]" to vacation.subName,
                    "vacation[from_date]" to vacation.from,
                    "vacation[to_date]" to vacation.to,
                    "vacation[vac_count]" to vacation.days
                ).apply {
                    vacation.vacationType?.let {
                        put("vacation[vacation_type]", "$it")
                    }
                }
            )

    /**
     * Sends one approval entry per vacation in list order; an empty list yields an empty request.
     */
    fun respondToVacationRequests(
        context: Context,
        list: List<Vacation>
    ): Single<GenericResponse<List<Vacation>>> =
        NetworkRequestsManager.getRequestsHolder(context).create(VacationsRequests::class.java)
            .respondToVacations(
                VacationApprovalRequest(
                    list.map { vacation ->
                        ApprovalPermission(vacation.apply {
                            deviceId = "AND${DeviceRepository.getDeviceInfo(context).id}"
                            // A missing alternativeSubId falls back to the vacation's own subId.
                            alternativeSubId?:let {
                                alternativeSubId = subId
                            }
                        })
                    }.toList(),
                )
            )

    fun getEmployeeCovidVaccineStatus(context: Context): Single<GenericResponse<CovidVaccineStatus>> =
        NetworkRequestsManager.getRequestsHolder(context).create(VacationsRequests::class.java)
            .getEmployeeCovidVaccineStatus()
}
