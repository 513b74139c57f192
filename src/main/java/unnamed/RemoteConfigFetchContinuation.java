/*
 * Stateless object implementing three callback interfaces. b turns an ErrorPayload into an
 * exception with a fixed message, test reports whether a string is empty, and then hands a fetch
 * response to FirebaseRemoteConfig.g to produce the next task.
 */
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public final class RemoteConfigFetchContinuation implements SuccessContinuation, Subscription, ResultConsumer {
    @Override
    public Object b(Object o) {
        ErrorPayload payload = (ErrorPayload) o;
        return new Exception("Error getting userContext");
    }

    @Override
    public boolean test(Object o) {
        // A null argument throws NullPointerException rather than returning false.
        return ((String) o).isEmpty();
    }

    @Override
    public Task then(Object o) {
        return FirebaseRemoteConfig.g((ConfigFetchHandler.FetchResponse) o);
    }
}
