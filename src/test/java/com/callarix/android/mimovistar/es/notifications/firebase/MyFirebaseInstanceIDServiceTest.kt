/*
 * Starts the Firebase instance ID service with a token refresh intent. It then checks that the
 * token the Firebase instance reports is the one saved in the push_token preferences under
 * TokenRepository.TOKEN.
 */
package com.callarix.android.mimovistar.es.notifications.firebase

import android.content.Context
import android.content.Intent
import com.callarix.android.mimovistar.es.util.storage.TokenRepository
import com.google.firebase.iid.FirebaseInstanceId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyFirebaseInstanceIDServiceTest {

    @Test
    fun aRefreshedTokenIsSaved() {
        // startCommand(0, 1) passes the intent to onStartCommand with no flags and start id 1.
        Robolectric.buildService(MyFirebaseInstanceIDService::class.java,
            Intent("com.google.firebase.INSTANCE_ID_EVENT")).create().startCommand(0, 1)

        val saved = RuntimeEnvironment.getApplication()
            .getSharedPreferences("push_token", Context.MODE_PRIVATE).getString(TokenRepository.TOKEN, null)
        // Both sides default to null, so a null token passes only if nothing was saved.
        assertEquals(FirebaseInstanceId.getInstance().token, saved)
    }
}
