/*
 * Wraps each finance call of FinancesRepository so the request runs on the RxJava io scheduler and
 * its result arrives on the Android main thread, then unwraps the response data with a non-null
 * assertion. A null body therefore reaches the subscriber as an onError carrying a
 * NullPointerException. Only getPayments takes its id from the caller; the other calls read it
 * from the stored user.
 */
package com.garratia.abuqir.views.screens.home.viewmodels

import android.content.Context

import androidx.lifecycle.ViewModel

import com.garratia.abuqir.abstracts.models.ListItem
import com.garratia.abuqir.models.entities.BonusDetails
import com.garratia.abuqir.models.entities.DeedDetails
import com.garratia.abuqir.models.entities.SalaryDetails
import com.garratia.abuqir.models.entities.TransactionDetails
import com.garratia.abuqir.repositories.FinancesRepository
import com.garratia.abuqir.utils.SharedPreferencesManager

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FinancesViewModel : ViewModel() {

    var transactions: List<TransactionDetails>? = null

    var deedDetails: DeedDetails? = null

    var bonusDetails: BonusDetails? = null

    fun getPayments(context: Context, date: String, id: String): Single<List<ListItem>> {
        return FinancesRepository.getPayments(
            context, date, id
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The payments are copied into a fresh list typed as ListItem so they can be
                // returned under that wider element type; this map runs on the main thread because
                // it follows observeOn.
                val listItems: MutableList<ListItem> = arrayListOf()
                listItems.addAll(it.payments!!)
                listItems
            }
    }

    /**
     * The stored user's id is read and asserted when this method is called, before the Single
     * exists, so a missing user throws straight to the caller instead of arriving as onError; the
     * three methods below behave the same.
     */
    fun getDetails(context: Context, requestId: Long): Single<SalaryDetails> = FinancesRepository.getDetails(
        context, SharedPreferencesManager.getUser(context)?.id!!, requestId
    ).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map { it.data!! }

    fun getBonusDetails(context: Context, date: String): Single<BonusDetails> =
        FinancesRepository.getBonusDetails(context, SharedPreferencesManager.getUser(context)?.id!!, date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.data!! }

    fun getTransactionsDetails(context: Context, date: String): Single<List<TransactionDetails>> =
        FinancesRepository.getTransactionsDetails(context, SharedPreferencesManager.getUser(context)?.id!!, date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.data!! }

    fun getDeedsDetails(context: Context, date: String): Single<DeedDetails> =
        FinancesRepository.getDeedsDetails(context, SharedPreferencesManager.getUser(context)?.id!!, date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.data!! }


}
