package com.garratia.abuqir.abstracts.views

/**
 * Purpose codes 0, 1 and 2 must stay distinct.
 */
const val PURPOSE_FORM_FILLED = 0
const val PURPOSE_FORM_ANY_FILLED = 1
const val PURPOSE_FORM_CHANGED = 2
