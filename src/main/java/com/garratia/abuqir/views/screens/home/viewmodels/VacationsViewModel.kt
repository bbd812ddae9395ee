/*
 * Exposes vacation queries and actions as Singles. Each one runs its repository call on the IO
 * scheduler, switches to the main thread and unwraps the response data. If that data is null, the
 * Single fails with a NullPointerException. Only the summary call reshapes its result, turning one
 * response into a labelled list.
 */
package com.garratia.abuqir.views.screens.home.viewmodels

import android.content.Context

import androidx.lifecycle.ViewModel

import com.garratia.abuqir.R
import com.garratia.abuqir.models.entities.CovidVaccineStatus
import com.garratia.abuqir.models.entities.Message
import com.garratia.abuqir.models.entities.Vacation
import com.garratia.abuqir.models.entities.VacationSummary
import com.garratia.abuqir.models.entities.VacationsFilterCriteria
import com.garratia.abuqir.models.responses.VacationSummaryResponse
import com.garratia.abuqir.repositories.VacationsRepository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VacationsViewModel : ViewModel() {

    /**
     * Builds a list of exactly four entries in the order annual, critical, moved, substitution,
     * each stamped with its localized label. If any of the four is missing from the response, the
     * Single fails.
     */
    fun listVacationsSummary(context: Context): Single<ArrayList<VacationSummary>> = VacationsRepository
            .listVacationsSummary(context)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                val response: VacationSummaryResponse = it.data!!
                val summaryList = ArrayList<VacationSummary>()
                // The label is written onto the response's own object before it is added, so the
                // list holds those same instances.
                response.annual!!.type = context.getString(R.string.label_annual)
                summaryList.add(response.annual!!)
                response.critical!!.type = context.getString(R.string.label_critical)
                summaryList.add(response.critical!!)
                response.moved!!.type = context.getString(R.string.label_moved)
                summaryList.add(response.moved!!)
                response.substitution!!.type = context.getString(R.string.label_substitution)
                summaryList.add(response.substitution!!)
                return@map summaryList
            }

    /**
     * The page number is forwarded unchanged, and how pages are counted is decided by the
     * repository.
     */
    fun listVacationsHistory(context: Context, pageNumber: Int): Single<List<Vacation>> = VacationsRepository
            .listVacationsHistory(context, pageNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.data!! }

    /**
     * Uses the same chain as the history call, with the filter criteria passed along unchanged
     * beside the page number.
     */
    fun listVacationRequests(context: Context, pageNumber: Int, filteredCriteria: VacationsFilterCriteria): Single<List<Vacation>> = VacationsRepository
            .listVacationRequests(context, pageNumber, filteredCriteria)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.data!! }

    fun cancelVacation(context: Context, vacation: Vacation): Single<Message> = VacationsRepository
            .cancelVacation(context, vacation)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.data!! }

    /**
     * Sends the whole list in one call and emits the list that comes back in the response, not the
     * list passed in.
     */
    fun respondToVacationRequests(context: Context, vacations: List<Vacation>): Single<List<Vacation>> = VacationsRepository
            .respondToVacationRequests(context, vacations)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.data!! }

    fun getEmployeeCovidVaccineStatus(context: Context): Single<CovidVaccineStatus> = VacationsRepository
            .getEmployeeCovidVaccineStatus(context)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.data!! }

}
