/*
 * Base for screens that run an RxJava Single request and react to its outcome. getObserver builds
 * the observer, which keeps each subscription in bag and runs the completion hook first; by
 * default that hook hides the skeleton placeholder shown by setPlaceholder. The observer then
 * hands the value to onRequestSucceeded or the error to onRequestFailed. Failures become a toast
 * message, and an unauthorized response while a user is stored also logs out and reopens
 * AuthActivity. onDestroy disposes bag, ending any request still running.
 */
package com.garratia.abuqir.abstracts.views

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.garratia.abuqir.utils.Constants
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garratia.abuqir.R
import com.garratia.abuqir.models.responses.ErrorResponse
import com.garratia.abuqir.services.retrofit.NetworkRequestsManager
import com.garratia.abuqir.utils.ConnectivityManager
import com.garratia.abuqir.utils.KeyboardManager
import com.garratia.abuqir.utils.SharedPreferencesManager
import com.garratia.abuqir.views.screens.auth.activities.AuthActivity
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.EOFException
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import retrofit2.HttpException
import retrofit2.Response

abstract class NetworkTaskActivity<T> : BaseActivity() {

    protected var bag = CompositeDisposable()
    protected var placeholder: SkeletonScreen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    protected fun setPlaceholder(rootView: View, layout: Int) {
        placeholder = Skeleton.bind(rootView)
                .load(layout)
                .show()
    }

    private fun hidePlaceholder() {
        if (placeholder != null) placeholder!!.hide()
    }

    override fun shouldChangeToolbar(canActivityGoBack: Boolean?) {
        // Ignores its argument and always passes true to the base activity.
        super.shouldChangeToolbar(true)
    }

    /**
     * Returns null when the response has no error body; otherwise parses the body as JSON, and any
     * parsing failure becomes a generic server error. The body is read here, so it cannot be read
     * again afterwards.
     */
    private fun getError(response: Response<*>): ErrorResponse? {
        var errorResponse: ErrorResponse?
        if (response.errorBody() == null) {
            return null
        }
        val type: Type = object : TypeToken<ErrorResponse?>() {}.type
        errorResponse = try {
            val gson = Gson()
            gson.fromJson(response.errorBody()?.string(), type)
        } catch (t: Throwable) {
            ErrorResponse(com.garratia.abuqir.models.entities.Error(getString(R.string.error_server)))
        }
        return errorResponse
    }

    /**
     * The base version only closes the keyboard before a request.
     */
    open fun doRequest(type: String = "single_dummy") {
        KeyboardManager.closeKeyboard(this@NetworkTaskActivity, window.decorView)
    }

    open fun getObserver(onRequestCompleted: () -> Unit = { onRequestComplete() }): SingleObserver<T> {
        return object : SingleObserver<T> {
            override fun onSubscribe(d: Disposable) {
                bag.add(d)
            }

            override fun onSuccess(t: T) {
                // Completion runs before the result handlers, so with the default hook the
                // placeholder is already hidden when they run.
                onRequestCompleted()
                onRequestSucceeded(t)
            }

            override fun onError(e: Throwable) {
                onRequestCompleted()
                onRequestFailed(e)
            }
        }
    }

    abstract fun onRequestSucceeded(item: T)

    protected open fun onRequestFailed(t: Throwable) {
        var errorToPrompt: String? = null
        if (t is HttpException) {
            // An unauthorized code while a user is stored clears that user's data, logs out, opens
            // AuthActivity and finishes this task's activities. The error body is still parsed and
            // shown below.
            if (t.code() == Constants.ERROR_CODE_UNAUTHORIZED && SharedPreferencesManager.getUser(this@NetworkTaskActivity) != null) {
                SharedPreferencesManager.clearUserSpecificInfo(this@NetworkTaskActivity)
                NetworkRequestsManager.logout()
                startActivity(Intent(this@NetworkTaskActivity, AuthActivity::class.java))
                finishAffinity()
            }
            val errorBody = getError(t.response()!!)
            val error = errorBody?.error
            // Shows the server's message and logs its error field. With no parsable error or a
            // null message, no toast appears.
            if (error != null) {
                Log.e("REQUEST_ERROR", error.error ?: "")
                errorToPrompt = error.message
            }
        } else if (t is SocketTimeoutException) {
            errorToPrompt = getString(R.string.error_timed_out)
        } else if (t is EOFException) {
            errorToPrompt = getString(R.string.error_unexpected)
        } else if (!ConnectivityManager.isOnline(this)) {
            errorToPrompt = getString(R.string.error_network)
        }
        if (errorToPrompt != null) {
            Toast.makeText(this, errorToPrompt, Toast.LENGTH_LONG)
                    .show()
            Log.e("REQUEST_ERROR", errorToPrompt)
        }
    }

    open fun onRequestComplete() {
        hidePlaceholder()
    }

    override fun onDestroy() {
        super.onDestroy()
        bag.clear()
        // After dispose, anything later added to bag is disposed at once.
        bag.dispose()
    }

}
