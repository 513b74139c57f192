/*
 * Enables Firebase Analytics once consent is granted and tags the user with install, device and
 * companion-app properties. The method first sets analytics-storage consent and turns collection
 * on. It then starts two asynchronous lookups, one for the installation id and one for the app set
 * id. Each of those properties is set only in its success listener, so friendsApps, which is set
 * synchronously, is usually recorded before them. A failed lookup has no listener attached, so its
 * property stays unset.
 */
package com.elrefen.statistics.analytics

import android.content.Context
import com.google.android.gms.appset.AppSet
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.google.firebase.installations.FirebaseInstallations
import com.elrefen.commons.log.Logger
import unnamed.AppSetIdProvider
import unnamed.FriendsAppsProvider

class FirebaseAnalyticsTracker(
    private val context: Context,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val friendsProvider: FriendsAppsProvider,
    private val appSetIdProvider: AppSetIdProvider,
) {
    fun initDueConsentGranted() {
        // The map holds only ANALYTICS_STORAGE, so other consent types are left as they were.
        firebaseAnalytics.setConsent(
            mapOf(
                (
                    ConsentType.ANALYTICS_STORAGE
                    ) to ConsentStatus.GRANTED,
            ),
        )
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)

        with(FirebaseInstallations.getInstance()) {
            // A null or blank installation id is logged as an error and no property is set.
            id.addOnSuccessListener(
                { instanceId ->
                    if (!instanceId.isNullOrBlank()) {
                        firebaseAnalytics.setUserProperty("appInstanceId", instanceId)
                        Logger.d(TAG, "setUserProperty: appInstanceId with value: $instanceId")
                    } else {
                        Logger.e(
                            TAG,
                            "No firebase instanceId found!",
                        )
                    }
                },
            )
        }

        val client = AppSet.getClient(context)
        client.appSetIdInfo.addOnSuccessListener { appSetIdInfo ->
            val appSetId = appSetIdInfo.id
            firebaseAnalytics.setUserProperty("DeviceId", appSetId)

            Logger.d(TAG, "setUserProperty: DeviceId with value: $appSetId")
        }

        // Sorting makes the value independent of the order the provider returns, e.g. ["b","a"]
        // becomes "a-b".
        val friendsApps = friendsProvider.getFriendsApps().sorted().joinToString("-")
        firebaseAnalytics.setUserProperty("friendsApps", friendsApps)
        Logger.d(TAG, "setUserProperty: friendsApps with value: $friendsApps")
    }

    companion object {
        private const val TAG = "EnabledAnalyticsTracker"
    }
}
