/*
 * Kotlin extension helpers for image loading with rounded corners, scheduler wiring for RxJava
 * Singles, disposal bookkeeping and dp-to-pixel conversion through the application context.
 */
package com.garratia.abuqir.utils

import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.ApplicationContext
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Failures are only logged, and returning false from both callbacks lets Glide go on to set the
 * image or its fallback itself. The corner radius is given in dp and converted to pixels before
 * the transform.
 */
fun ImageView.load(url: Any?, radius: Int = 6, placeholder: Int = R.drawable.placeholder_vaccine_employee) {
	Glide.with(context)
		.load(url)
		.addListener(object : RequestListener<Drawable> {
			override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
				val errorMessage = e?.toString() ?: "null"
				Log.e("LOAD_ERROR", errorMessage)
				return false
			}

			override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
				return false
			}

		})
		.transform(RoundedCorners(radius.dp))
		.placeholder(placeholder)
		.into(this)
}

/**
 * Subscription work runs on the io pool, and results arrive on the main thread.
 */
fun <T> Single<T>.bind() =
	this.subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())

/**
 * Returns the bag's add result. It is false when the bag is already disposed, and in that case
 * this disposable is disposed too.
 */
fun Disposable.addToBag(bag: CompositeDisposable) =
	bag.add(this)

/**
 * Pixels for this many dp: at 480 dpi, 6.dp gives 6 * 480 / 160 = 18.
 */
val Int.dp
	get() = this * ApplicationContext.context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT
