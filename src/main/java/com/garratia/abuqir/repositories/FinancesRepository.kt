/*
 * Passes calls straight through to the finances service. Each function builds the service from the
 * context-bound request holder and returns that service's call as is, so subscribing, threading
 * and error handling fall to the caller. Nothing is stored between calls.
 */
package com.garratia.abuqir.repositories

import android.content.Context
import com.garratia.abuqir.models.entities.BonusDetails
import com.garratia.abuqir.models.entities.SalaryDetails
import com.garratia.abuqir.models.responses.GenericResponse
import com.garratia.abuqir.services.retrofit.NetworkRequestsManager
import com.garratia.abuqir.services.retrofit.interfaces.FinancesRequests
import io.reactivex.Single

object FinancesRepository
{
    // Here date is sent before id, the reverse of the order getDetails uses.
    fun getPayments(context: Context, date:String, id:String) =
    NetworkRequestsManager.getRequestsHolder(context).create(FinancesRequests::class.java).getPayments(date, id)

    // The numeric id is turned into a string and sent first, ahead of employeeId, which follows
    // the service's parameter order rather than this function's.
    fun getDetails(context:Context, employeeId:String, id:Long):Single<GenericResponse<SalaryDetails>> =
    NetworkRequestsManager.getRequestsHolder(context).create(FinancesRequests::class.java).getDetails(id.toString(), employeeId)

    fun getBonusDetails(context:Context, employeeId:String, date:String):Single<GenericResponse<BonusDetails>> =
    NetworkRequestsManager.getRequestsHolder(context).create(FinancesRequests::class.java).getBonusDetails(employeeId, date)

    fun getTransactionsDetails(context:Context, employeeId:String, date:String) =
    NetworkRequestsManager.getRequestsHolder(context).create(FinancesRequests::class.java).getTransactionsDetails(employeeId, date)

    fun getDeedsDetails(context:Context, employeeId:String, date:String) =
    NetworkRequestsManager.getRequestsHolder(context).create(FinancesRequests::class.java).getDeedsDetails(employeeId, date)
}
