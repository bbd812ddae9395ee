/*
 * An autocomplete input that only supplies its name label string resource and its
 * INPUT_AUTOCOMPLETE_NAME type code to the AutoCompleteInput base.
 */
package com.garratia.abuqir.models.form.autocomplete

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.AutoCompleteInput
import com.garratia.abuqir.abstracts.models.INPUT_AUTOCOMPLETE_NAME

class NameInput : AutoCompleteInput() {
    override val labelResource: Int get() = R.string.label_name

    override val type: Int get() = INPUT_AUTOCOMPLETE_NAME

}
