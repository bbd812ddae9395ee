/*
 * Retrofit contract for signing in: login posts the LoginRequest as the request body to the
 * session endpoint and emits the wrapped User once.
 */
package com.garratia.abuqir.services.retrofit.interfaces

import com.garratia.abuqir.models.entities.User
import com.garratia.abuqir.models.requests.LoginRequest
import com.garratia.abuqir.models.responses.GenericResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthRequests {

    @POST("session")
    fun login(@Body request: LoginRequest): Single<GenericResponse<User>>

}
