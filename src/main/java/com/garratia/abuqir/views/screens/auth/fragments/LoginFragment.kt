/*
 * Shows a login form and signs the user in. A form adapter renders the username and password
 * inputs. When the sign-in button is pressed and the form reports itself valid, the entered values
 * are copied into fields, a progress bar is shown, and the base class's request flow calls the
 * view model. On success the user is stored in shared preferences and the home screen replaces
 * this one; completion hides the progress bar.
 */
package com.garratia.abuqir.views.screens.auth.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.FormInput
import com.garratia.abuqir.abstracts.views.BaseFragment
import com.garratia.abuqir.models.entities.User
import com.garratia.abuqir.models.form.raw.login.PasswordInput
import com.garratia.abuqir.models.form.raw.login.UsernameInput
import com.garratia.abuqir.utils.SharedPreferencesManager
import com.garratia.abuqir.views.adapters.form.GeneralFormAdapter
import com.garratia.abuqir.views.screens.auth.viewmodels.AuthViewModel
import com.garratia.abuqir.views.screens.home.activities.HomeActivity

class LoginFragment : BaseFragment<User>() {

	private lateinit var viewModel: AuthViewModel
	/**
	 * Both fields are assigned only by the sign-in click, and doRequest reads them. Being
	 * lateinit, calling doRequest before that click throws.
	 */
	private lateinit var username: String
	private lateinit var password: String


	override fun doRequest(type: String) {
		super.doRequest(type)
		// The login result goes to the observer supplied by the base fragment.
		viewModel.login(mContext, username, password)
				.subscribe(getObserver())
	}

	override fun onRequestComplete() {
		requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
	}

	override fun onRequestSucceeded(item: User) {
		SharedPreferencesManager.setUser(mContext, item)
		startActivity(Intent(mContext, HomeActivity::class.java))
		// Finishing the host activity stops back navigation from returning to the login screen.
		activity?.finish()
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The view model is fetched in onAttach, so it exists before any view callback can start a
		// request.
		viewModel = ViewModelProviders.of(this).get(AuthViewModel::class.java)
	}

	override fun onCreateView(
			inflater: LayoutInflater, container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? = inflater.inflate(R.layout.fragment_login, container, false)


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val rv = requireView().findViewById<RecyclerView>(R.id.login_rv_form)
		val adapter = GeneralFormAdapter(
				arrayListOf<FormInput>(UsernameInput(), PasswordInput()), bag)
		requireView().findViewById<Button>(R.id.login_btn_sign_in)
				.setOnClickListener {
					// Only an explicit true passes; a null value counts as invalid and shows the
					// error toast.
					if (adapter.isPurposeFulfilled.value == true) {
						for (input in adapter.list) {
							when (input) {
								is UsernameInput -> username = input.textObservers?.get(0)?.editText?.text.toString()
								is PasswordInput -> password = input.textObservers?.get(0)?.editText?.text.toString()
							}
						}
						requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
						doRequest()
					} else {
						Toast.makeText(
								mContext, getString(R.string.error_invalid_credentials),
								Toast.LENGTH_LONG
								).show()
					}
				}
		rv.adapter = adapter
		rv.layoutManager = LinearLayoutManager(mContext)
	}


}
