/*
 * Form input whose toggle status is an observable stream.
 */
package com.garratia.abuqir.abstracts.models

import io.reactivex.subjects.BehaviorSubject

abstract class ToggleInput<T> : FormInput() {
    /**
     * New subscribers receive the latest status at once.
     */
    val statusObserver = BehaviorSubject.create<T>()
}
