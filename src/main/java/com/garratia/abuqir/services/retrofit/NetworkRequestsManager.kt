/*
 * Builds and caches the Retrofit clients for the API, all on BuildConfig.BASE_URL with Gson
 * conversion and RxJava2 call adapters. authRequest serves calls made without a token, while
 * getRequestsHolder builds a client around the token stored in preferences on its first call and
 * reuses it afterwards. logout drops that cached client, so the next getRequestsHolder call reads
 * the token again; that order is what lets a new login take effect.
 */
package com.garratia.abuqir.services.retrofit

import android.content.Context
import android.util.Log
import com.garratia.abuqir.BuildConfig
import com.garratia.abuqir.utils.SharedPreferencesManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object NetworkRequestsManager {
    private const val TAG = "RetrofitManager"

    /**
     * Built once on first access with no token, so it never sends an Authorization header.
     */
    private val authenticationRequest by lazy {
        Retrofit
            .Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(
                getOkHttpClient()
            )
            .build()
    }
    val authRequest: Retrofit get() = authenticationRequest

    private fun getOkHttpClient(authToken: String? = null) =
        OkHttpClient.Builder()
            .addInterceptor(
                // Bodies carry the password and the token, so they are logged in debug builds only.
                HttpLoggingInterceptor()
                    .setLevel(
                        if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                    )
            )
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor {
                val newRequest = it.request().newBuilder().apply {

                    // The header is added only when a token was passed, and the token string is
                    // sent as is, with no scheme prefix.
                    authToken?.let { token ->
                        addHeader("Authorization", token)
                    }

                    addHeader("Accept-Language", "ar")
                    addHeader("Content-Type", "application/json")
                    addHeader("Accept", "application/json")

                }.build()
                // Each response is returned unchanged; the status checks below only log.
                val response = it.proceed(newRequest)
                if (response.code == 500)
                    Log.i(TAG, "intercept: error code 500")
                println("${newRequest.url} ${newRequest.method} ${response.code}")

                response
            }
            .build()

    private var retrofit: Retrofit? = null
    /**
     * The context is used only on the call that builds the client; later calls return the cached
     * one even if the stored token has since changed.
     */
    fun getRequestsHolder(context: Context): Retrofit =
        retrofit
            ?: Retrofit
                .Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(
                    getOkHttpClient(
                        SharedPreferencesManager.getToken(context)
                    )
                )
                .build()
                .also {
                    retrofit = it
                }


    const val REQUEST_CREATE_VACATION = "request_create_vacation"
    const val REQUEST_CREATE_ERRAND =  "request_create_errand"
    const val REQUEST_SINGLE =         "single_dummy"

    fun logout() {
        retrofit = null
    }
}
