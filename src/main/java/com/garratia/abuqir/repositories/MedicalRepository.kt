/*
 * Forwards medical record searches to the service built from the context-bound holder and returns
 * its call unchanged.
 */
package com.garratia.abuqir.repositories

import android.content.Context
import com.garratia.abuqir.models.entities.MedicalArea
import com.garratia.abuqir.services.retrofit.NetworkRequestsManager
import com.garratia.abuqir.services.retrofit.interfaces.MedicalRequests

object MedicalRepository
{
    fun searchForRecords(context:Context, specializationCode:Int?, area: MedicalArea?, type:Int?, name:String?, pageNumber:Int) =
        with(NetworkRequestsManager.getRequestsHolder(context).create(MedicalRequests::class.java))
        {
            // A null area sends its id, general area code and state code all as null, and a null
            // name becomes an empty string.
            searchForRecords(specializationCode, area?.id, area?.generalAreaCode, area?.stateCode, type, name ?: "", pageNumber)
        }
}
