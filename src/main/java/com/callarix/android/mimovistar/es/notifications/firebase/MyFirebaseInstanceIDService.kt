/*
 * Saves the new Firebase instance token through TokenRepository whenever Firebase reports a
 * refresh.
 */
package com.callarix.android.mimovistar.es.notifications.firebase

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService
import com.callarix.android.mimovistar.es.utils.Logger
import com.callarix.android.mimovistar.es.util.storage.TokenRepository

class MyFirebaseInstanceIDService: FirebaseInstanceIdService() {

    override fun onTokenRefresh() {
        super.onTokenRefresh()

        // Get updated InstanceID token.
        Logger.log("TOKEN refreshed")
        // The !! makes a null token throw instead of being stored.
        TokenRepository.saveToken(applicationContext, FirebaseInstanceId.getInstance().token!!)

    }

}
