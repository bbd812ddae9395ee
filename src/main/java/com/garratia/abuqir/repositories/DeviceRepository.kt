package com.garratia.abuqir.repositories

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.garratia.abuqir.models.entities.Device
import com.garratia.abuqir.utils.SharedPreferencesManager

object DeviceRepository
{
    /**
     * The device is named by its ANDROID_ID and reached through the FCM token that FcmService
     * stored; either is "" when unknown.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceInfo(context: Context): Device
    {
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        return Device(id, SharedPreferencesManager.fcmToken ?: "")
    }
}
