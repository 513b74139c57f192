package com.elrefen.esim.domain

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager

/**
 * Where GetDeviceImei reads the device's IMEI: the telephony service, asked again on each fetch.
 */
internal class ImeiSource(context: Context) {
    val source = TelephonyImei(context)

    class TelephonyImei(private val context: Context) {
        /** The IMEI the telephony service reports; empty on a device without one, or when the app may not read it. */
        @SuppressLint("MissingPermission", "HardwareIds")
        suspend fun fetch(): String = try {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).imei.orEmpty()
        } catch (e: SecurityException) {
            ""
        }
    }
}
