/*
 * Adds a loading indicator to a request-backed menu row. It subscribes to menuUpdateInProgress: on
 * true it swaps in the progress drawable and starts the anim_progress animation, and on false it
 * clears the animation and restores the down arrow. The subscription is added to the given bag,
 * whose owner disposes of it.
 */
package com.garratia.abuqir.abstracts.views.form

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.MenuItem

import io.reactivex.disposables.CompositeDisposable

abstract class ProgressiveMenuViewHolder<T : MenuItem<*>, K>(
    inflater: LayoutInflater,
    parent: ViewGroup,
    cachedDataType: Class<T>,
    preferencesKey: String,
    bag: CompositeDisposable
) : RequestRequiredMenuViewHolder<T, K>(inflater, parent, cachedDataType, preferencesKey) {
    init {
        bag.add(
            menuUpdateInProgress.subscribe {
                if (it) {
                    itemView.findViewById<ImageView>(R.id.progress_indicator)
                        .setImageResource(R.drawable.progress_indefinite)
                    startLoadingAnimation(context)
                } else {
                    stopLoadingAnimation()
                    itemView.findViewById<ImageView>(R.id.progress_indicator)
                        .setImageResource(R.drawable.ic_arrow_down)
                }
            }
        )
    }

    private fun startLoadingAnimation(context: Context) {
        val animation =
            AnimationUtils.loadAnimation(
                context,
                R.anim.anim_progress
            )
        animation.repeatMode = Animation.INFINITE
        itemView.findViewById<ImageView>(R.id.progress_indicator).startAnimation(animation)

    }

    private fun stopLoadingAnimation() {
        // Clearing first stops the running animation before the arrow image is restored.
        itemView.findViewById<ImageView>(R.id.progress_indicator).clearAnimation()
    }
}
