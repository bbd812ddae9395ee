/*
 * Builds the messaging service that the manifest registers for the push event and calls its
 * callbacks directly. One test checks that notification payloads are logged under the tag "FCM"
 * with their type, and the other that a token received before sign-in reaches the server once the
 * user signs in.
 */
package com.garratia.abuqir

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.garratia.abuqir.utils.SharedPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog

/** A push message and a new push token, through the messaging service the manifest registers. */
class PushJobsTest : AppTest() {
    private fun messagingService(): FirebaseMessagingService {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // The service class is found by the intent it answers, and single() fails if no service or
        // more than one service does.
        val name = app.packageManager.queryIntentServices(intent, 0).single().serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildService(Class.forName(name) as Class<FirebaseMessagingService>, intent).create().get()
    }

    /** A message from the push service; "gcm.n.e" = "1" marks a notification payload. */
    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("abuqir@fcm.googleapis.com").setData(mapOf(*data)).build()

    @Test
    fun notificationMessagesAreLoggedWithTheirType() {
        val service = messagingService()
        // Of these three messages, only the two flagged as notifications are logged, the first
        // under its "type" value, "vacation", and the one without a type as "fcm"; the data-only
        // message adds no entry.
        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.title" to "إجازة", "type" to "vacation"))
        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.title" to "تنبيه"))
        service.onMessageReceived(message("type" to "data_only"))
        assertEquals(listOf("vacation", "fcm"), ShadowLog.getLogsForTag("FCM").map { it.msg })
    }

    @Test
    fun newTokenIsSentAtTheNextSignIn() {
        // The token arrives while nobody is signed in, so it has to be kept until the sign-in
        // below sends it.
        messagingService().onNewToken("push-token-42")
        signIn("employee", "emp123")
        // The server is asked which device token it holds for the stored user's session token.
        assertEquals("push-token-42", server.deviceToken(SharedPreferencesManager.getUser(app)!!.token))
    }
}
