/*
 * Reads device identity and SIM subscription details from Android telephony services, running each
 * call in the context held by dispatcher through withContext. getGlobalInfo gathers the Android
 * release, carrier-privilege status and the IMEI, reusing getDeviceImei. getSimInfo lists active
 * subscriptions and returns any exception as a Result failure. One lazily obtained
 * TelephonyManager is shared by these methods.
 */
package com.elrefen.esim.data

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import kotlinx.coroutines.withContext
import unnamed.CoroutineScopeHolder
import unnamed.DeviceGlobalInfo
import unnamed.SimSubscription

class DeviceInfoDataSource(
    private val context: Context,
    private val dispatcher: CoroutineScopeHolder,
) {

    /**
     * Looked up on first use and then cached, so the system service is fetched at most once per
     * instance.
     */
    val telephonyManager: TelephonyManager by lazy {
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    suspend fun getDeviceImei(): String? = withContext(dispatcher) {
        // Without carrier privileges the IMEI is not read at all and null is returned.
        if (!telephonyManager.hasCarrierPrivileges()) return@withContext null
        // API 26 and above use imei; older releases fall back to deviceId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            telephonyManager.imei
        } else {
            telephonyManager.deviceId
        }
    }


    @SuppressLint("MissingPermission")
    suspend fun getSimInfo(): Result<List<SimSubscription>> = withContext(dispatcher) {
        // Any exception thrown while querying subscriptions becomes Result.failure instead of
        // propagating to the caller.
        try {
            Result.success(
                emptyList<SimSubscription>().toMutableList().apply {
                    val sm = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
                    // A null subscription list yields a successful empty list, not a failure.
                    sm.activeSubscriptionInfoList?.forEach {
                        val id = it.subscriptionId
                        // Both flags are carried as strings so that releases lacking the API can
                        // report explanatory text; on API 28 isEmbedded is "true" or "false" while
                        // isActive is still the Unknown text until API 29.
                        add(
                            SimSubscription(
                                subscriptionId = id,
                                displayName = it.displayName?.toString(),
                                iccId = it.iccId,
                                isEmbedded = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    it.isEmbedded.toString()
                                } else {
                                    "Unknown (VERSION.SDK_INT < P)"
                                },
                                isActive = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    sm.isActiveSubscriptionId(id).toString()
                                } else {
                                    "Unknown (VERSION.SDK_INT < Q)"
                                }
                            )
                        )
                    }
                }.toList()
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun getGlobalInfo(): DeviceGlobalInfo = withContext(dispatcher) {
        // The build variant is a fixed text here, not read from the device.
        DeviceGlobalInfo(
            androidVersion = Build.VERSION.RELEASE,
            eSimPrivilegedBuildVariant = "release",
            isPrivileged = telephonyManager.hasCarrierPrivileges(),
            imei = getDeviceImei(),
        )
    }
}
