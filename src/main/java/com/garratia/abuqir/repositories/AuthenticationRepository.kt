/*
 * Builds a login request from the user's credentials plus this device's info and returns the
 * service call's Single unchanged.
 */
package com.garratia.abuqir.repositories

import android.content.Context
import com.garratia.abuqir.models.entities.User
import com.garratia.abuqir.models.entities.UserCredentials
import com.garratia.abuqir.models.requests.LoginRequest
import com.garratia.abuqir.models.responses.GenericResponse
import com.garratia.abuqir.services.retrofit.NetworkRequestsManager
import com.garratia.abuqir.services.retrofit.interfaces.AuthRequests
import io.reactivex.Single

object AuthenticationRepository
{
    fun login(context:Context, username:String, password:String):Single<GenericResponse<User>>
    {
        val request = NetworkRequestsManager.authRequest.create(AuthRequests::class.java)
        // Context serves only the device lookup here; the service itself comes from authRequest
        // rather than from getRequestsHolder(context).
        val loginRequest = LoginRequest(UserCredentials(username, password), DeviceRepository.getDeviceInfo(context))
        return request.login(loginRequest)
    }
}
