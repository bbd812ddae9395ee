/*
 * Form input for a time period whose day-change stream is created on demand.
 */
package com.garratia.abuqir.abstracts.models

import com.garratia.abuqir.models.entities.TimePeriod

import io.reactivex.subjects.PublishSubject

abstract class PeriodInput : FormInput() {
    var shouldValidate = false
        set(value) {
            // The stream is only created when false is assigned explicitly; the initial default
            // skips the setter.
            if (!value && daysChanged == null) daysChanged = PublishSubject.create()
            field = value
        }

    var period = TimePeriod()
    var daysChanged: PublishSubject<Int>? = null
}
