/*
 * Callback that receives one Firebase RemoteMessage per onMessageReceived call.
 */
package unnamed;

import com.google.firebase.messaging.RemoteMessage;

public interface FirebaseMessageListener {
    void onMessageReceived(RemoteMessage remoteMessage);
}
