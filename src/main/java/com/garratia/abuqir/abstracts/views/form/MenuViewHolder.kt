/*
 * Provides a form row that shows a popup menu of strings and reports the chosen element through
 * the input's selectedItemObserver. After layout, init pushes any preselected dataToCompare to the
 * observer and wires both the edit text and its TextObserver to the subclass's onInputTouch
 * listener. showMenu builds the popup with this holder as its click listener. onMenuItemClick
 * writes the clicked title into the field, then maps the title back to an element of menuElements
 * by matching a type-specific text property.
 */
package com.garratia.abuqir.abstracts.views.form

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu

import com.google.android.material.textfield.TextInputEditText
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.MenuInput
import com.garratia.abuqir.custom.views.TextObserver
import com.garratia.abuqir.models.entities.City
import com.garratia.abuqir.models.entities.ConstantsMapping
import com.garratia.abuqir.models.entities.InventoryCategory
import com.garratia.abuqir.models.entities.MedicalArea
import com.garratia.abuqir.models.entities.MedicalSpecialization
import com.garratia.abuqir.models.entities.VacationType

abstract class MenuViewHolder<T>(
    inflater: LayoutInflater,
    parent: ViewGroup
) : FormViewHolder<MenuInput<T>>(inflater.inflate(R.layout.cell_form_menu_progressive, parent, false)), PopupMenu.OnMenuItemClickListener {


    init {
        // Deferred with post because input is still null while init runs. The block sees an input
        // only if bind has run before the posted runnable executes.
        itemView.post {
            input?.run {
                // The cast is unchecked because T is erased at runtime.
                @Suppress("UNCHECKED_CAST")
                val dataToCompare = dataToCompare as T?
                if (dataToCompare != null)
                    // An initial selection is emitted only when dataToCompare is non-null and an
                    // observer is set.
                    selectedItemObserver?.onNext(dataToCompare)
            }

            val view =itemView.findViewById<TextInputEditText>(R.id.inactive_input_text)
            view.setOnClickListener(onInputTouch())

            itemView.findViewById<TextObserver>(R.id.inactive_text_observer).setOnClickListener(onInputTouch())
        }
    }

    abstract fun onInputTouch(): View.OnClickListener


    protected fun showMenu(anchor: View, menu: List<String>?) {
        val popup = PopupMenu(context, anchor)
        // A null list shows an empty popup.
        if (menu != null)
            for (menuItem in menu)
                popup.menu.add(menuItem)
        // This holder receives the click, so onMenuItemClick below handles the selection.
        popup.setOnMenuItemClickListener(this)
        popup.show()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        itemView.findViewById<TextObserver>(R.id.inactive_text_observer).editText?.setText(item?.title)
        input?.run {
            // The element type is taken from dataToCompare, or from the first menu element when
            // nothing is selected yet. With no selection, an empty menuElements throws at index 0.
            var data = dataToCompare
            if (data == null)
                data = menuElements[0]

            // Each branch matches the clicked title against one property: name for VacationType,
            // MedicalSpecialization, MedicalArea and City, label for ConstantsMapping, groupName
            // for InventoryCategory, and the element itself otherwise. The !! throws when no
            // element matches the title.
            if (data is VacationType) {
                // Because run is inline, return true exits onMenuItemClick itself, not just the
                // lambda.
                selectedItemObserver.run {
                    onNext(menuElements.find { (it as VacationType).name == item?.title }!!)
                    return true
                }
            } else if (data is ConstantsMapping) {
                selectedItemObserver.run {
                    onNext(menuElements.find { (it as ConstantsMapping).label == item?.title }!!)
                    return true
                }

            } else if (data is InventoryCategory) {
                selectedItemObserver.run {
                    onNext(menuElements.find { (it as InventoryCategory).groupName == item?.title }!!)
                    return true
                }

            } else if (data is MedicalSpecialization) {
                selectedItemObserver.run {
                    onNext(menuElements.find { (it as MedicalSpecialization).name == item?.title }!!)
                    return true
                }
            } else if (data is MedicalArea) {
                selectedItemObserver.run {
                    onNext(menuElements.find { (it as MedicalArea).name == item?.title }!!)
                    return true
                }
            } else if (data is City) {
                selectedItemObserver.run {
                    onNext(menuElements.find { (it as City).name == item?.title }!!)
                    return true
                }
            } else {
                selectedItemObserver.run {
                    onNext(menuElements.find { (it as String) == item?.title }!!)
                    return true
                }
            }
        }
        // Returns true either way, so the click counts as handled even when there is no input.
        return true
    }
}
