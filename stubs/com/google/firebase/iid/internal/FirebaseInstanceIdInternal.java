// Stand-in for Firebase Instance ID's FirebaseInstanceIdInternal (not served): only its token listener.
package com.google.firebase.iid.internal;

public interface FirebaseInstanceIdInternal {
    interface NewTokenListener {
        void onNewToken(String token);
    }
}
