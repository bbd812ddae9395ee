/*
 * Button that flips a checked flag on each click and publishes the new value. It also adds a
 * custom checked entry to its drawable state, so selectors can style it.
 */
package com.garratia.abuqir.custom.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import com.garratia.abuqir.R
import io.reactivex.subjects.PublishSubject

class CustomToggleButton @JvmOverloads constructor(context: Context, attrs:AttributeSet? = null)
    : Button(context,attrs) {

    private val stateChecked =  intArrayOf(R.attr.checked)
    var isChecked = false
        set(value) {
            // Drawable state is rebuilt only on a real change, not when the same value is assigned
            // again.
            if (field != value) {
                field = value
                refreshDrawableState()
            }
            field = value
        }

	/**
	 * Emits only after clicks, not when isChecked is set in code.
	 */
	val onCheckedChangedObserver = PublishSubject.create<Boolean>()
    init {
        setOnClickListener {
            isChecked = !isChecked
            onCheckedChangedObserver.onNext(isChecked)
        }

    }
    override fun onCreateDrawableState(extraSpace: Int): IntArray? {
        if (isChecked) {
            // One spare slot is reserved for mergeDrawableStates; with extraSpace 0 the array gets
            // one free entry, which receives R.attr.checked.
            val drawableState = super.onCreateDrawableState(extraSpace + 1)
            View.mergeDrawableStates(drawableState, stateChecked)
            return drawableState
        }
        return super.onCreateDrawableState(extraSpace)
    }
}
