/*
 * Base holder for list rows that expand and collapse. A click on the row's toggle button flips the
 * ExpandableLayout with animation, stores the new state on the bound item, and rotates the button
 * through an animated transition. Binding restores the item's stored state without animation, so
 * recycled rows show their own state.
 */
package com.garratia.abuqir.abstracts.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import androidx.transition.ChangeTransform
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.ExpandableItem
import net.cachapa.expandablelayout.ExpandableLayout

abstract class ExpandableViewHolder<T : ExpandableItem?> : BaseViewHolder<T>, View.OnClickListener {

    protected var expandableLayout: ExpandableLayout

    constructor(inflater: LayoutInflater, parent: ViewGroup, layoutId: Int) : super(inflater, parent, layoutId) {
        expandableLayout = itemView.findViewById(R.id.layout_collapsing)
        itemView.findViewById<View>(R.id.btn_toggle).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // Records the state the layout is about to take. It is read before the toggle below flips
        // it.
        if (data != null) (data as ExpandableItem?)!!.isExpanded = !expandableLayout.isExpanded
        if (expandableLayout.isExpanded) expandableLayout.collapse(true) else expandableLayout.expand(true)
        val transitionsContainer = itemView as ViewGroup
        val transitionSet = TransitionSet()
        transitionSet.addTransition(ChangeTransform())
        transitionSet.duration = 700
        transitionSet.interpolator = AnticipateOvershootInterpolator()
        TransitionManager.beginDelayedTransition(transitionsContainer, transitionSet)
        // The clicked button turns from any nonzero rotation back to 0, or from 0 to 180 degrees.
        val destRotation = if (view.rotation != 0f) 0 else 1
        view.rotation = if (destRotation != 0) 180f else 0f
    }

    override fun bind(item: T) {
        super.bind(item)
        if (item!!.isExpanded xor expandableLayout.isExpanded) {
            expandableLayout.setExpanded(item.isExpanded, false)
            itemView.findViewById<View>(R.id.btn_toggle).rotation = if (item.isExpanded) 180f else 0f
        }
    }
}
