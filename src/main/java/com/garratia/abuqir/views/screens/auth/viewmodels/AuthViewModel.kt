/*
 * Exposes login to the UI: the repository call runs on the IO scheduler and its result arrives on
 * the Android main thread. A missing payload becomes an empty default User rather than an error.
 */
package com.garratia.abuqir.views.screens.auth.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import com.garratia.abuqir.models.entities.User
import com.garratia.abuqir.repositories.AuthenticationRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AuthViewModel : ViewModel() {

    fun login(context: Context, username: String, password: String): Single<User> {
        return AuthenticationRepository.login(context, username, password)
                .map { it.data ?: User() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

}
