/*
 * The login form's username row: the shared plain text row, with nothing of its own added.
 */
package com.garratia.abuqir.views.adapters.viewholders.form.login

import android.view.LayoutInflater
import android.view.ViewGroup

import com.garratia.abuqir.abstracts.views.form.RawViewHolder

class UsernameViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RawViewHolder(inflater, parent)
