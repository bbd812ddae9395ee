/*
 * Gives fragments that run one request producing T a shared base. It keeps the context from
 * onAttach and the view from onViewCreated, and it collects Rx subscriptions in bag. The
 * SingleObserver from getObserver turns a result into a call to onRequestComplete followed by
 * onRequestSucceeded or onRequestFailed. onRequestFailed maps the throwable to a message and shows
 * it as a toast. An HTTP failure with the unauthorized code also clears the stored user and opens
 * AuthActivity, but only when a user is stored. onDestroyView disposes the subscriptions and drops
 * the view, so getView returns null until the next onViewCreated.
 */
package com.garratia.abuqir.abstracts.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.garratia.abuqir.utils.Constants
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garratia.abuqir.R
import com.garratia.abuqir.models.entities.Error
import com.garratia.abuqir.models.responses.ErrorResponse
import com.garratia.abuqir.services.retrofit.NetworkRequestsManager
import com.garratia.abuqir.utils.ConnectivityManager
import com.garratia.abuqir.utils.KeyboardManager
import com.garratia.abuqir.utils.SharedPreferencesManager
import com.garratia.abuqir.views.screens.auth.activities.AuthActivity
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import retrofit2.Response

/**
 * BaseFragment is an abstraction for Android fragment that holds all the basic components for
 * simple fragment
 */
abstract class BaseFragment<T> : Fragment() {

    var swipeToRefreshLayout: SwipeRefreshLayout? = null
    private val mTag: String = this.javaClass.simpleName

    protected lateinit var mContext: Context

    protected var bag = CompositeDisposable()

    private var mView: View? = null

    protected var isPlaceholderHidden: Boolean = true

    /**
     * Returns the non-null mContext, so calling this before onAttach throws, because the lateinit
     * field is still unset.
     */
    override fun getContext(): Context = mContext

    protected var placeholder: SkeletonScreen? = null

    /**
     * Returns the view kept in onViewCreated, which is null before that call and after
     * onDestroyView.
     */
    override fun getView(): View? = mView

    /**
     * Returns null when there is no error body. Otherwise it parses the body as ErrorResponse
     * JSON, and any failure while reading or parsing yields an ErrorResponse that wraps the
     * error_server string.
     */
    private fun getError(response: Response<*>): ErrorResponse? {

        if (response.errorBody() == null) return null

        val errorType = object : TypeToken<ErrorResponse>() {}.type
        var errorResponse: ErrorResponse?
        try {
            // The error body can only be read once
            val body = response.errorBody()?.string()
            println(body)
            errorResponse =
                Gson().fromJson<ErrorResponse>(body, errorType)
        } catch (e: Throwable) {
            println(e)
            errorResponse = ErrorResponse(
                Error(
                    resources.getString(R.string.error_server)
                )
            )
        }
        return errorResponse
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mView = view
    }

    abstract fun onRequestSucceeded(item: T)

    abstract fun onRequestComplete()

    protected fun setPlaceholder(rootView: View, layout: Int) {
        placeholder = Skeleton.bind(rootView)
            .load(layout)
            .show()
    }

    protected fun hidePlaceholder() {
        // hide runs only when isPlaceholderHidden is false. setPlaceholder does not clear that
        // flag, so the code that shows the placeholder has to set it.
        if (!isPlaceholderHidden)
            placeholder?.hide()
        isPlaceholderHidden = true
    }

    open fun shouldTellActivityToChangeToolbar(): Boolean {
        return false
    }

    /**
     * The base version only closes the keyboard over the current view, and it does nothing when
     * there is no view.
     */
    protected open fun doRequest(type: String = "single_dummy") {
        view?.let {
            KeyboardManager.closeKeyboard(mContext, it)
        }
    }

    /**
     * onRequestCompleted defaults to onRequestComplete and runs before the success or failure
     * handler on both paths.
     */
    open fun getObserver(
        onRequestCompleted: () -> Unit = { onRequestComplete() }
    ): SingleObserver<T> {
        return object : SingleObserver<T> {
            override fun onSubscribe(d: Disposable) {
                // Each subscription goes into bag, so the clear in onDestroyView disposes any
                // request that is still running.
                bag.add(d)
            }

            override fun onSuccess(item: T) {
                onRequestCompleted()
                onRequestSucceeded(item)

            }

            override fun onError(t: Throwable) {
                onRequestCompleted()
                onRequestFailed(t)
            }

        }
    }

    protected open fun onRequestFailed(t: Throwable) {
        // body is the message to show; when it is null, no toast is shown and nothing is logged.
        val body: String? = when (t) {
            is retrofit2.HttpException -> t.let { exception ->
                if (exception.code() == Constants.ERROR_CODE_UNAUTHORIZED) {
                    context?.also {
                        if (SharedPreferencesManager.getUser(it) != null) {
                            SharedPreferencesManager.clearUserSpecificInfo(it)
                            NetworkRequestsManager.logout()

                            startActivity(Intent(it, AuthActivity::class.java))
                            activity?.finishAffinity()
                        }

                    }
                }
                // The unauthorized case also falls through to here, so its server message is still
                // parsed and shown.
                getError(exception.response()!!)?.error?.let {
                    Log.e("REQUEST_ERROR", it.error ?: "")
                    it.message
                }
            }

            is java.net.SocketTimeoutException -> {
                getString(R.string.error_timed_out)
            }

            is java.io.EOFException -> {
                getString(R.string.error_unexpected)
            }
            else -> {
                if (!ConnectivityManager.isOnline(mContext)) {
                    getString(R.string.error_network)
                } else {
                    // When the device is online, the message is the cause's string, or null when
                    // the throwable has no cause.
                    t.cause?.toString()
                }
            }
        }

        body?.let {
            Toast.makeText(mContext, it, Toast.LENGTH_LONG).show()
            Log.e("REQUEST_ERROR", it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        mView?.let {
            KeyboardManager.closeKeyboard(mContext, it)
        }

        // clear disposes the subscriptions but keeps bag usable for the next view. It runs while
        // the view is still held, so a doFinally that hides a loading view on disposal finds it.
        bag.clear()
        mView = null
    }

    protected open fun Button.setState(enabled: Boolean) {
        this.isEnabled = enabled
    }

    protected fun ProgressBar.changeVisibility(visibilityId: Int) {
        this.visibility = visibilityId
    }

    open fun popFragment() {
        // Pops the child back stack first. When that stack is empty, it pops the parent manager
        // and finishes the activity.
        if (childFragmentManager.backStackEntryCount != 0) childFragmentManager.popBackStack()
        else {
            fragmentManager?.popBackStack()
            activity?.finish()
        }
    }
}
