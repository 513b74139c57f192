/*
 * Converts the outcome of a runtime permission request into analytics events, one per distinct
 * permission group and result. trackPermissionsRequestResults pairs each requested permission with
 * the grant code at the same index and maps it to a group key. It then drops unmapped permissions
 * and duplicate pairs, builds a pop-up interaction event for each remaining pair under the
 * request_permission module, and hands it to the injected AnalyticsTracker.
 */
package com.elrefen.statistics.analytics

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import com.elrefen.statistics.analytics.domain.dsl.popUpInteraction
import unnamed.AnalyticsTracker
import unnamed.TextResolver

internal class PermissionsAnalyticsTracker(private val analyticsTracker: AnalyticsTracker) {

    fun trackPermissionsRequestResults(
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // permissions and grantResults are read index by index, so grantResults must have at least
        // as many entries as permissions, or the lookup throws.
        val permissionsGroup = permissions.mapIndexed { index, permission ->
            val permissionGroup = when {
                permission == Manifest.permission.WRITE_EXTERNAL_STORAGE ->
                    "gallery"
                permission == Manifest.permission.CAMERA -> "camera"
                permission == Manifest.permission.READ_CONTACTS -> "contacts"
                permission == Manifest.permission.ACCESS_COARSE_LOCATION ||
                    permission == Manifest.permission.ACCESS_FINE_LOCATION -> "location"
                // Background location is matched only on Android Q or later; on older versions it
                // falls through to null and is not reported.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    permission == Manifest.permission.ACCESS_BACKGROUND_LOCATION
                -> "background_location"
                permission == Manifest.permission.RECORD_AUDIO -> "microphone"
                permission == Manifest.permission.READ_PHONE_STATE -> "telephone"
                permission == Manifest.permission.CALL_PHONE -> "call_phone"
                permission == Manifest.permission.PROCESS_OUTGOING_CALLS -> "outgoing_calls"
                else -> null
            }
            // Any grant code other than PERMISSION_DENIED counts as granted. distinct then merges
            // identical pairs: coarse and fine location both granted give one location allow
            // event, but one granted and one denied give two location events.
            Pair(
                permissionGroup,
                grantResults[index] != PackageManager.PERMISSION_DENIED,
            )
        }.filter { it.first != null }
            .distinct()
        permissionsGroup.forEach { permissionResult ->
            val permission = permissionResult.first!!
            val granted = permissionResult.second
            val event = popUpInteraction {
                module {
                    moduleName(TextResolver.resolve("request_permission"))
                }
                popupTitle(TextResolver.resolve(permission))
                popupOption(
                    TextResolver.resolve(
                        if (granted) {
                            "allow"
                        } else {
                            "deny"
                        },
                    ),
                )
            }
            analyticsTracker.track(event)
        }
    }
}
