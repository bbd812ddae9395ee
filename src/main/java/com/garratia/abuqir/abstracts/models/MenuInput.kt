/*
 * Menu-backed form input holding its options and the current selection.
 */
package com.garratia.abuqir.abstracts.models

import io.reactivex.subjects.BehaviorSubject

abstract class MenuInput<T> : FormInput() {
    /**
     * Subclasses may override this to supply items other than menuElements.
     */
    open val menuItems: List<T> get() = menuElements
    val menuElements = arrayListOf<T>()
    /**
     * New subscribers receive the latest selection at once.
     */
    val selectedItemObserver = BehaviorSubject.create<T>()
}
