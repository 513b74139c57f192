// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (not served): there is no push server, so
// the registration token is made on the device, once per process until deleted; topic calls succeed
// without effect. The one-letter statics are the names the callers reach the library's inner steps by.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    private synchronized String currentToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }

    public Task<String> getToken() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        e(this, source);
        return source.getTask();
    }

    public Task<Void> deleteToken() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        f(this, source);
        return source.getTask();
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return Tasks.forResult(null);
    }

    /** Makes sure a token exists. */
    public static void c(FirebaseMessaging messaging) {
        messaging.currentToken();
    }

    /** Takes a token handed over by the instance-id side. */
    public static void d(FirebaseMessaging messaging, String newToken) {
        synchronized (messaging) {
            messaging.token = newToken;
        }
    }

    /** Completes the source with the current token. */
    public static void e(FirebaseMessaging messaging, TaskCompletionSource<String> source) {
        source.setResult(messaging.currentToken());
    }

    /** Deletes the current token and completes the source. */
    public static void f(FirebaseMessaging messaging, TaskCompletionSource<Void> source) {
        synchronized (messaging) {
            messaging.token = null;
        }
        source.setResult(null);
    }
}
