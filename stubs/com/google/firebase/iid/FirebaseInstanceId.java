// Stand-in for Firebase Instance ID's FirebaseInstanceId (not served): the token is Firebase
// Messaging's, made on the device.
package com.google.firebase.iid;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return FirebaseMessaging.getInstance().getToken().getResult();
    }
}
