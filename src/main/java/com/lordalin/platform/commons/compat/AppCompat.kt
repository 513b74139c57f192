/*
 * Lets callers use one signature across SDK levels: on TIRAMISU and later the typed-flag or
 * class-taking platform overloads are called, and below it the deprecated ones. Each Int-flag
 * overload widens its flags to Long and delegates to the Long version. The two Parcelable readers
 * use the untyped getter on every SDK level.
 */
package com.lordalin.platform.commons.compat

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

@Throws(PackageManager.NameNotFoundException::class)
fun PackageManager.getPackageInfoCompat(
    packageName: String,
    flags: Int,
): PackageInfo = getPackageInfoCompat(packageName, flags.toLong())

/**
 * Reads the extra through the untyped getter on every SDK level and returns null when the key is
 * missing.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T : Parcelable> Intent.getParcelableCompat(
    key: String,
    clazz: Class<T>,
): T? = getParcelableExtra<Parcelable>(key) as? T

fun <T : Serializable> Intent.getSerializableCompat(
    key: String,
    clazz: Class<T>,
): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The typed overload returns null when the value is absent or not of class clazz.
        getSerializableExtra(key, clazz)
    } else {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        getSerializableExtra(key) as? T
    }

fun PackageManager.queryIntentActivitiesCompat(
    intent: Intent,
    flags: Int,
): List<ResolveInfo> = queryIntentActivitiesCompat(intent, flags.toLong())

fun PackageManager.resolveServiceCompat(
    intent: Intent,
    flags: Int,
): ResolveInfo? = resolveServiceCompat(intent, flags.toLong())

/**
 * Below TIRAMISU the Long flags are narrowed with toInt, which drops the upper 32 bits: 1L shl 32
 * becomes 0.
 */
fun PackageManager.getPackageInfoCompat(
    packageName: String,
    flags: Long,
): PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags))
} else {
    @Suppress("DEPRECATION")
    getPackageInfo(packageName, flags.toInt())
}

@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T : Parcelable> Bundle.getParcelableCompat(
    key: String,
    clazz: Class<T>,
): T? = getParcelable<Parcelable>(key) as? T

@SuppressLint("QueryPermissionsNeeded")
fun PackageManager.queryIntentActivitiesCompat(
    intent: Intent,
    flags: Long,
): List<ResolveInfo> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(flags))
} else {
    @Suppress("DEPRECATION")
    queryIntentActivities(intent, flags.toInt())
}

/**
 * Returns null when no service matches the intent.
 */
fun PackageManager.resolveServiceCompat(
    intent: Intent,
    flags: Long,
): ResolveInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    resolveService(intent, PackageManager.ResolveInfoFlags.of(flags))
} else {
    @Suppress("DEPRECATION")
    resolveService(intent, flags.toInt())
}

fun <T : Serializable> Bundle.getSerializableCompat(
    key: String,
    clazz: Class<T>,
): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, clazz)
    } else {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        getSerializable(key) as? T
    }
