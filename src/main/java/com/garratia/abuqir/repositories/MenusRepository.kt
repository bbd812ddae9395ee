/*
 * Fetches menu data for the vacation, inventory and medical screens, grouped under those three
 * headings. Each function builds the menus service from the context-bound holder and returns its
 * call unchanged, so caching and threading belong to the caller. Only the medical lookups unpack
 * model objects into plain ids before sending.
 */
package com.garratia.abuqir.repositories

import android.content.Context
import com.garratia.abuqir.models.entities.MedicalSearchCriteria
import com.garratia.abuqir.models.entities.MedicalSpecialization
import com.garratia.abuqir.services.retrofit.NetworkRequestsManager
import com.garratia.abuqir.services.retrofit.interfaces.MenusRequests

object MenusRepository
{
    /** Vacations menus  **/

    fun getVacationTypes(context: Context) =
    NetworkRequestsManager.getRequestsHolder(context).create(MenusRequests::class.java).getVacationTypes()

    fun getCities(context:Context) =
    NetworkRequestsManager.getRequestsHolder(context).create(MenusRequests::class.java).getCities()

    fun getVacationStatusTypes(context: Context) =
    NetworkRequestsManager.getRequestsHolder(context).create(MenusRequests::class.java).getVacationStatusTypes()

    /** Inventory menus **/

    fun getInventoryRequestStatusTypes(context: Context) =
    NetworkRequestsManager.getRequestsHolder(context).create(MenusRequests::class.java).getInventoryRequestStatusTypes()

    // filter is forwarded unchanged, and getInventoryDepartments takes the same flag.
    fun getStocks(context: Context, filter:Boolean) =
    NetworkRequestsManager.getRequestsHolder(context).create(MenusRequests::class.java).getStocks(filter)

    fun getInventoryDepartments(context: Context, filter:Boolean) =
    NetworkRequestsManager.getRequestsHolder(context).create(MenusRequests::class.java).getInventoryDepartments(filter)

    fun getSubstitutionTypes(context: Context) =
    NetworkRequestsManager.getRequestsHolder(context).create(MenusRequests::class.java).getSubstitutionTypes()

    fun getInventoryMainGroups(context: Context, stockCode:Int?) =
    NetworkRequestsManager.getRequestsHolder(context).create(MenusRequests::class.java).getInventoryMainGroups(stockCode)

    // Both codes may be null and are passed as null rather than replaced with defaults, so the
    // service decides what a missing stock or category means.
    fun getInventorySecondaryGroups(context: Context, stockCode:Int?, categoryCode:Int?) =
    NetworkRequestsManager.getRequestsHolder(context).create(MenusRequests::class.java).getInventorySecondaryGroups(stockCode, categoryCode)

    /** Medical menus **/

    fun getMedicalTypes(context: Context) =
    NetworkRequestsManager.getRequestsHolder(context).create(MenusRequests::class.java).getMedicalTypes()

    fun getMedicalSpecializations(context: Context) =
    NetworkRequestsManager.getRequestsHolder(context).create(MenusRequests::class.java).getMedicalSpecializations()

    // specialization must be non-null, and its type and id are sent as separate arguments.
    fun getMedicalAreas(context: Context, specialization: MedicalSpecialization) =
    NetworkRequestsManager.getRequestsHolder(context).create(MenusRequests::class.java).getMedicalAreas(specialization.type, specialization.id)

    fun autoCompleteName(context: Context, criteria: MedicalSearchCriteria) =
    with(NetworkRequestsManager.getRequestsHolder(context).create(MenusRequests::class.java))
    {
        // Every nullable criterion goes through as null except name, which becomes an empty
        // string. For example, criteria holding only specialization id 5 send 5, null, null, null,
        // null, "".
        autoCompleteName(criteria.specialization?.id, criteria.area?.id,
        criteria.area?.generalAreaCode, criteria.area?.stateCode, criteria.type?.id,
        criteria.name ?: "")
    }
}
