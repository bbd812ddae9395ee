/*
 * Shared state for form inputs; subclasses supply the input kind and label resource.
 */
package com.garratia.abuqir.abstracts.models

import com.garratia.abuqir.custom.views.TextObserver

abstract class FormInput {
    var isOptional = false
    var textObservers: ArrayList<TextObserver>? = null
    /**
     * Value this input is checked against, of any type.
     */
    var dataToCompare: Any? = null
    abstract val type: Int
    abstract val labelResource: Int
}
