/*
 * Submits a Vacation through the repository, running the request on the IO scheduler and
 * delivering the result on the Android main thread. The response's data is unwrapped, and a null
 * data field fails the Single with a NullPointerException instead of emitting.
 */
package com.garratia.abuqir.views.screens.home.viewmodels

import android.content.Context

import androidx.lifecycle.ViewModel

import com.garratia.abuqir.models.entities.Vacation
import com.garratia.abuqir.repositories.VacationsRepository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NetworkTasksViewModel : ViewModel() {

    fun createVacation(context: Context, vacation: Vacation): Single<Vacation> = VacationsRepository
            .createVacation(context, vacation)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.data!! }

    /**
     * Takes the same Vacation type as createVacation but sends it through the repository's errand
     * call, with identical threading.
     */
    fun createErrand(context: Context, errand: Vacation): Single<Vacation> = VacationsRepository
            .createErrand(context, errand)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.data!! }

}
