/*
 * Supplies form screens with option lists such as vacation types, cities, stocks, inventory groups
 * and medical data. Each list comes as a Single that runs its repository call on the IO scheduler
 * and emits on the Android main thread. Most methods unwrap the response's data field with a
 * non-null assertion, so a response without data ends the Single with an error rather than an
 * empty list. The two vacation lists first check a preferences cache and answer from it while it
 * reports itself valid. calculateEndDate is the only method that passes the whole response
 * through.
 */
package com.garratia.abuqir.views.screens.general.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import com.garratia.abuqir.models.entities.City
import com.garratia.abuqir.models.entities.ConstantsMapping
import com.garratia.abuqir.models.entities.InventoryCategory
import com.garratia.abuqir.models.entities.MedicalArea
import com.garratia.abuqir.models.entities.MedicalSearchCriteria
import com.garratia.abuqir.models.entities.MedicalSpecialization
import com.garratia.abuqir.models.entities.TimePeriod
import com.garratia.abuqir.models.entities.VacationType
import com.garratia.abuqir.models.entities.cached.vacations.CachedStatusTypes
import com.garratia.abuqir.models.entities.cached.vacations.CachedTypes
import com.garratia.abuqir.models.responses.VacationEndDateResponse
import com.garratia.abuqir.repositories.MenusRepository
import com.garratia.abuqir.repositories.VacationsRepository
import com.garratia.abuqir.utils.SharedPreferencesManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FormAdapterViewModel : ViewModel() {

    /**
     * The cache is read on the calling thread when this method runs, not when the returned Single
     * is subscribed.
     */
    fun getVacationTypes(context: Context): Single<List<VacationType>> {
        val cachedTypes = SharedPreferencesManager.getCachedData(
                context,
                CachedTypes::class.java,
                "cached_vacation_types_pref"
        )

        // A missing entry and an invalid one take the same path: null?.isValid yields null, which
        // is not equal to true, so both fall through to the request.
        return if (cachedTypes?.isValid == true) {
            // Cached data is emitted on whichever thread subscribes, with no scheduler switch,
            // unlike the request branch.
            Single.just(cachedTypes.data)
        } else {
            MenusRepository.getVacationTypes(context)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { it.data!! }
        }
    }

    fun getCities(context: Context): Single<List<City>> {
        return MenusRepository.getCities(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.data!! }
    }

    /**
     * This uses the same cache-then-request flow as getVacationTypes, but with its own preferences
     * key and class, so each list's cache is checked independently.
     */
    fun getVacationStatusTypes(context: Context): Single<List<ConstantsMapping>> {
        val cachedTypes = SharedPreferencesManager.getCachedData(
                context,
                CachedStatusTypes::class.java,
                "cached_vacation_status_types_pref"
        )

        return if (cachedTypes?.isValid == true) {
            Single.just(cachedTypes.data)
        } else {
            MenusRepository.getVacationStatusTypes(context)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { it.data!! }
        }
    }

    /**
     * No data unwrap or null check is applied here; the caller reads the result from the response
     * itself.
     */
    fun calculateEndDate(
            context: Context,
            period: TimePeriod,
            vacation: VacationType
    ): Single<VacationEndDateResponse> {
        return VacationsRepository.calculateEndDate(context, period, vacation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Resolves an id to a single mapping; a response without data reaches the caller as an error,
     * not as a null value.
     */
    fun getEmployeeName(context: Context, id: String): Single<ConstantsMapping> {
        return VacationsRepository.getEmployeeName(context, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.data!! }
    }

    fun getStocks(context: Context, filter: Boolean): Single<List<ConstantsMapping>> {
        return MenusRepository.getStocks(context, filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.data!! }
    }

    fun getInventoryDepartments(context: Context, filter: Boolean): Single<List<ConstantsMapping>> {
        return MenusRepository.getInventoryDepartments(context, filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.data!! }
    }

    fun getSubstitutionTypes(context: Context): Single<List<ConstantsMapping>> {
        return MenusRepository.getSubstitutionTypes(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.data!! }
    }

    /**
     * A null stockCode is forwarded unchanged, without any check in this layer.
     */
    fun getInventoryMainGroups(context: Context, stockCode: Int?): Single<List<InventoryCategory>> {
        return MenusRepository.getInventoryMainGroups(context, stockCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.data!! }
    }

    /**
     * Both codes are nullable and passed on unchecked; the returned list depends on the pair the
     * caller supplies.
     */
    fun getInventorySecondaryGroups(context: Context, stockCode: Int?, categoryCode: Int?): Single<List<InventoryCategory>> {
        return MenusRepository.getInventorySecondaryGroups(context, stockCode, categoryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.data!! }
    }


    fun getMedicalTypes(context: Context): Single<List<ConstantsMapping>> {
        return MenusRepository.getMedicalTypes(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.data!! }
    }

    fun getMedicalSpecializations(context: Context): Single<List<MedicalSpecialization>> {
        return MenusRepository.getMedicalSpecializations(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.data!! }
    }

    fun getMedicalAreas(context: Context, specialization: MedicalSpecialization): Single<List<MedicalArea>> {
        return MenusRepository.getMedicalAreas(context, specialization)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.data!! }
    }

    /**
     * Each call sends a new request, with no caching or debouncing in this layer.
     */
    fun autoCompleteName(context: Context, criteria: MedicalSearchCriteria): Single<List<String>> {
        return MenusRepository.autoCompleteName(context, criteria)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.data!! }
    }

}
