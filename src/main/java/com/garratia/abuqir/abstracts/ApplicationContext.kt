/*
 * Application subclass that exposes itself as a static context and carries an app-wide
 * vacation-created event stream.
 */
package com.garratia.abuqir.abstracts

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

import io.reactivex.subjects.PublishSubject

class ApplicationContext : Application() {
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
    }

    /**
     * A PublishSubject only delivers emissions made after a subscriber joins.
     */
    val vacationCreated = PublishSubject.create<Boolean>()

    override fun onCreate() {
        super.onCreate()
        // Reading context before this assignment throws, since it is lateinit.
        context = this
    }
}
