/*
 * Turns a medical search criteria object into the separate arguments of the repository's record
 * search, runs the search on the io scheduler and delivers the unwrapped page of records on the
 * main thread.
 */
package com.garratia.abuqir.views.screens.home.viewmodels

import android.content.Context

import androidx.lifecycle.ViewModel

import com.garratia.abuqir.models.entities.MedicalRecord
import com.garratia.abuqir.models.entities.MedicalSearchCriteria
import com.garratia.abuqir.repositories.MedicalRepository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MedicalViewModel : ViewModel() {

    fun searchForRecords(context: Context, criteria: MedicalSearchCriteria, pageNumber: Int): Single<List<MedicalRecord>> {
        // The type id falls back to the specialization's own type when no type is chosen; with
        // neither a type nor a specialization, both the specialization id and the type go out as
        // null.
        return MedicalRepository.searchForRecords(
            context,
            criteria.specialization?.id,
            criteria.area,
            criteria.type?.id ?: criteria.specialization?.type,
            criteria.name,
            pageNumber
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.data!! }
    }

}
