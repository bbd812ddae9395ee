/*
 * Persists app state in two private SharedPreferences files. "main" keeps the FCM token and the
 * current User as Gson JSON. "main_cache" keeps objects serialized to JSON under keys the caller
 * picks. Every write goes through changeData or changeCachedData, which hand an editor to a lambda
 * and then apply it, and reads turn an empty stored string into null. clearUserSpecificInfo drops
 * the user and empties the whole cache file in one call.
 */
package com.garratia.abuqir.utils

import android.content.Context
import android.content.SharedPreferences
import com.garratia.abuqir.abstracts.ApplicationContext
import com.garratia.abuqir.abstracts.models.MenuItem
import com.garratia.abuqir.models.entities.User

object SharedPreferencesManager {

    /**
     * Yields "" when no token was ever stored; setFcmToken(null) removes the key, so the getter
     * reads "" again afterwards.
     */
    val fcmToken: String?
        get() = sharedPreferences.getString("fcm_token", "")

    private val sharedPreferences
        get() = ApplicationContext.context.getSharedPreferences("main", Context.MODE_PRIVATE)

    private val cacheSharedPreferences
        get() = ApplicationContext.context.getSharedPreferences("main_cache", Context.MODE_PRIVATE)

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a read
     * right after this call already sees the change.
     */
    private fun changeData(func: (prefsEditor: SharedPreferences.Editor) -> Unit) {
        val prefs = sharedPreferences
        if (prefs != null) {
            val editor = prefs.edit()
            func(editor)
            editor.apply()
        }
    }

    private fun changeCachedData(func: (prefsEditor: SharedPreferences.Editor) -> Unit) {
        val prefs = cacheSharedPreferences
        if (prefs != null) {
            val editor = prefs.edit()
            func(editor)
            editor.apply()
        }
    }

    private fun getCachedData(context: Context, func: (prefs: SharedPreferences) -> Any?): Any? {
        val prefs = context.getSharedPreferences("main_cache", Context.MODE_PRIVATE)
        return prefs?.let {
            func(it)
        }
    }

    fun setFcmToken(value: String?) {
        changeData {
            it.putString("fcm_token", value)
        }
    }

    /**
     * Gives an empty string both when no user is stored and when the stored user's token is null.
     */
    fun getToken(context: Context) = getUser(context)?.token ?: ""

    fun getUser(context: Context): User? {
        val json = sharedPreferences.getString("current_user_pref", "") ?: ""
        return if (json.isNotEmpty()) {
            GsonManager.instance.fromJson(json, User::class.java)
        } else {
            null
        }
    }

    fun setUser(context: Context, user: User) {
        changeData {
            it.putString("current_user_pref", GsonManager.instance.toJson(user))
        }
    }

    private fun removeUser(context: Context) {
        changeData {
            it.remove("current_user_pref")
        }
    }

    /**
     * Clearing the cache file together with the user keeps cached objects from being read for
     * whichever user is stored next.
     */
    fun clearUserSpecificInfo(context: Context) {
        removeUser(context)
        changeCachedData {
            it.clear()
        }
    }

    /**
     * Only MenuItem subtypes can be read back here, though setCachedData accepts any type; a
     * missing key gives "" and therefore null.
     */
    fun <T : MenuItem<*>> getCachedData(
        context: Context,
        classOfT: Class<T>,
        keyInPreferences: String
    ): T? {
        val json = getCachedData(context) {
            it.getString(keyInPreferences, "") ?: ""
        } as String
        return if (json.isNotEmpty()) {
            GsonManager.instance.fromJson(json, classOfT)
        } else {
            null
        }
    }

    fun <T> setCachedData(context: Context, obj: T, keyInPreferences: String) {
        changeCachedData {
            it.putString(keyInPreferences, GsonManager.instance.toJson(obj))
        }
    }
}
