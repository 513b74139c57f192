/*
 * Supplies the FirebaseMessaging instance through Firebase's Provider interface, looking it up on
 * each get call rather than holding it.
 */
package unnamed;

import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingProvider implements Provider {
    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        return FirebaseMessaging.getInstance();
    }
}
