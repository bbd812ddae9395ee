/*
 * Text input layout that reports through two BehaviorSubjects whether its text is blank and
 * whether the text differs from a reference value set by setData. The hint comes from the first
 * styleable attribute. It is cleared when text is inserted or focus arrives, and restored when the
 * field is left empty. The text watcher is attached in a posted block, so it runs once the inner
 * edit text has been added.
 */
package com.garratia.abuqir.custom.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.garratia.abuqir.R
import io.reactivex.subjects.BehaviorSubject
import java.lang.reflect.Method

class TextObserver : TextInputLayout {
    var isEmptyObserver = BehaviorSubject.create<Boolean>()
	var dataChangedObserver = BehaviorSubject.create<Boolean>()
	private var dataToCompare: String? = null
	private var hintResourceId = 0
	private var onFocusGained: Method? = null
	private var onTextChanged: Method? = null
	var fragment: Fragment? = null

	@JvmOverloads
	constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
         context.obtainStyledAttributes(
			attrs,
			R.styleable.TextObserver, 0, 0).apply {
             // Index 0 is the first TextObserver styleable attribute; 0 means no hint was given,
             // and setHint then does nothing.
             hintResourceId = getResourceId(0, 0)
		    post {
			    editText?.addTextChangedListener(getTextWatcher(onTextChanged))

		    }
			// The attribute is read synchronously before recycle; the posted block uses only
			// fields.
			recycle()
        }
    }



	val textOrNullIfEmpty: String? get() {
		val text = editText?.text
		// Only exactly empty text yields null; blank text such as "  " is trimmed to an empty
		// string.
		return if (text != null && text.isEmpty()) null else text?.trim().toString()
	}

	fun setData(data: String?) {
		// Stored before setText, so the watcher compares the new text with this value and reports
		// no change.
		dataToCompare = data
		editText?.setText(data)
	}

	private fun getTextWatcher(onExtra: Method?): TextWatcher {
		return object : TextWatcher {
			override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
				// i2 is the count of inserted characters, so any insertion clears the hint, while
				// pure deletions keep it.
				if (i2 != 0)
					clearHint()
			}

			override fun onTextChanged(
				charSequence: CharSequence?,
				i: Int,
				i1: Int,
				i2: Int
			) {

			}

			override fun afterTextChanged(editable: Editable) {
				isEmptyObserver.onNext(editable.isEmpty() || editable.isBlank())
				// Nothing is emitted until setData has given a reference value.
				dataToCompare?.let { dataChangedObserver.onNext(it != editable.toString()) }
            }
		}
	}

	fun setFocusListener() {
		editText?.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
			if (error.isNullOrEmpty()) {
				if (hasFocus) {
					clearHint()
					onFocusGained?.invoke(fragment)
				} else if (editText?.text.isNullOrEmpty()) {
					setHint()
				}
			}
		}
	}

	fun resetState() {
        if (editText?.text.isNullOrEmpty()) {
			setHint()
		}
	}

	private fun clearHint() {
		hint = ""
    }

	fun clearText() {
		editText?.setText("")
    }

	private fun setHint() {
		if (hintResourceId != 0) hint = resources.getString(hintResourceId)
	}
}
