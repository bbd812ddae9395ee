/*
 * Handles Firebase messaging callbacks: incoming notification messages are only logged, and each
 * refreshed registration token is stored through SharedPreferencesManager.
 */
package com.garratia.abuqir.services

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.garratia.abuqir.utils.SharedPreferencesManager
import io.reactivex.disposables.Disposable

class FcmService : FirebaseMessagingService() {
    private var disposable: Disposable? = null
    private val TAG = javaClass.simpleName


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Data-only messages without a notification part are ignored; the log shows the data type,
        // or fcm when it is absent.
        if (remoteMessage.notification != null) {
            Log.e("FCM", "${remoteMessage.data["type"] ?: "fcm"}")

        }
    }

    override fun onNewToken(token: String) {
        Log.i(TAG, "Refreshed token")
        SharedPreferencesManager.setFcmToken(token)
    }
}
