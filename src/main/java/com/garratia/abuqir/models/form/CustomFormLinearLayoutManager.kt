/*
 * A LinearLayoutManager that lays items out vertically by default and reports that it cannot
 * scroll vertically, so the RecyclerView using it does not scroll vertically itself.
 */
package com.garratia.abuqir.models.form

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class CustomFormLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean {
        return false
    }

}
