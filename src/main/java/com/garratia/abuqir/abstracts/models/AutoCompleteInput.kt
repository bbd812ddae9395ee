/*
 * Marker base for autocomplete form inputs, adding nothing to FormInput.
 */
package com.garratia.abuqir.abstracts.models

abstract class AutoCompleteInput : FormInput()
