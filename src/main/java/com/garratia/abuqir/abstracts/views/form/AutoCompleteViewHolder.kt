/*
 * Builds a form row with an autocomplete text field whose suggestions come from the view model.
 * Work is posted to the item view, so it runs on a later main-thread pass rather than during
 * construction. The posted work shows the input's comparison string, attaches an adapter and
 * listens for text changes. After 500 ms without typing, a non-empty text sends a request event on
 * requestAutoCompleteDataUpdate and waits for a reply event carrying criteria. It then sets the
 * criteria's name to the text and asks the view model for matching names. The subscription goes
 * into the caller's bag, so the caller decides when it is disposed.
 */
package com.garratia.abuqir.abstracts.views.form

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AutoCompleteTextView

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.AutoCompleteInput
import com.garratia.abuqir.custom.views.TextObserver
import com.garratia.abuqir.models.rx.MedicalAutoCompleteEvent
import com.garratia.abuqir.views.adapters.AutoCompleteAdapter
import com.garratia.abuqir.views.screens.general.viewmodels.FormAdapterViewModel
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class AutoCompleteViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    viewModel: FormAdapterViewModel?,
    bag: CompositeDisposable
) : FormViewHolder<AutoCompleteInput>(inflater.inflate(R.layout.cell_form_autocomplete, parent, false)) {
    var requestAutoCompleteDataUpdate = PublishSubject.create<MedicalAutoCompleteEvent>()

    init {
        itemView.post {
            input?.dataToCompare?.let {
                // The comparison value is only shown when it is a String.
                if (it is String)
                    itemView.findViewById<TextObserver>(R.id.text_observer).setData(it)
            }

            val adapter = AutoCompleteAdapter(context, android.R.layout.simple_list_item_1)
            itemView.findViewById<AutoCompleteTextView>(R.id.auto_complete_input).setAdapter(adapter)

            val disposable = itemView.findViewById<AutoCompleteTextView>(R.id.auto_complete_input).afterTextChangeEvents()
                .debounce(500, TimeUnit.MILLISECONDS)
                .flatMapSingle {
                    if (!it.editable.isNullOrEmpty()) {
                        requestAutoCompleteDataUpdate.onNext(MedicalAutoCompleteEvent(true))

                        // A PublishSubject does not replay, so the request sent just above is not
                        // seen here. take(1) waits for the next event, which must carry non-null
                        // criteria.
                        requestAutoCompleteDataUpdate.take(1)
                            .flatMapSingle { event ->
                                viewModel?.autoCompleteName(context, event.criteria!!.apply {
                                    name = it.editable?.toString()
                                })
                                    ?.onErrorReturnItem(emptyList())
                            }
                            .singleOrError()
                    } else {
                        // Empty text yields an empty list, which the subscriber ignores, so
                        // earlier suggestions stay in the adapter.
                        Single.just(emptyList<String>())
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.isNotEmpty())
                        adapter.updateData(it)
                }

            bag.add(disposable)
        }
    }
}
