package com.callarix.android.mimovistar.es.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build

/**
 * The older version's hidden strings and its checks of the device it runs on. The calls stay,
 * and by the customer's rules nothing is decoded, so each string gives an empty string.
 *
 * Each check answers 0 when it passes and 1 when it fails.
 */
object SecurityUtils {

    fun getInstance() = this

    fun decryptString(value: String): String = ""

    /**
     * The app must be signed with the release certificate; this build holds no release
     * certificate to compare with, so no signature matches and the check fails.
     */
    fun verifySign(context: Context): Int = 1

    /**
     * The app must come from the store.
     */
    fun verifyInstaller(context: Context): Int =
        if (context.packageManager.getInstallerPackageName(context.packageName) == "com.android.vending") 0 else 1

    fun verifyEmulator(): Int =
        if (Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("robolectric") || Build.MODEL.contains("Emulator")) 1 else 0

    fun verifyDebuggable(context: Context): Int =
        if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) 1 else 0
}
