/*
 * Sends push-subscription requests through a RetryingRequestRunner. There are three calls: an
 * unsubscribe request whose outcome goes to a listener, a blocking authenticated subscribe that
 * returns a boolean, and an unauthenticated subscribe that returns a promise. Both subscribe calls
 * send the same "store" input, built from the registration id and the event types.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.notifications.fcm.network.SubscribeInput;
import com.elrefen.messenger.notifications.fcm.network.SubscribeToNonAuthenticatedPushRequest;
import com.elrefen.messenger.notifications.fcm.network.SubscribeToPushRequest;
import com.elrefen.messenger.notifications.fcm.network.UnsubscribeFromPushRequest;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PushSubscriptionManager2 implements PushApiClient {
    public final RetryingRequestRunner apiClient;

    public PushSubscriptionManager2(RetryingRequestRunner apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.apiClient = apiClient;
    }

    public final void addListener(ProcessHost listener) {
        // Sends an UnsubscribeFromPushRequest built with a null argument. The listener receives
        // the outcome through a ProcessResultCallback wrapper.
        RetryingRequestRunner.execute(this.apiClient, new UnsubscribeFromPushRequest(null), new ProcessResultCallback(listener), 4);
    }

    /**
     * Subscribes regId to eventTypes with the "store" input and waits for the result. It returns
     * true on success and false on an error, once OperationResult.handle has logged an error. Any other
     * result type throws.
     */
    @Override
    public final boolean updateAuthenticatedPushSubscriptions(String regId, List<String> eventTypes) {
        Intrinsics.checkNotNullParameter(regId, "regId");
        Intrinsics.checkNotNullParameter(eventTypes, "eventTypes");
        SubscribeInput subscribeInput = new SubscribeInput("store", eventTypes, regId, null);
        SubscribeToPushRequest subscribeToPushRequest = new SubscribeToPushRequest(subscribeInput);
        RequestConfiguration requestConfiguration = new RequestConfiguration(null, null, true, 11);
        ResultWrapper execute = this.apiClient.requestSync(subscribeToPushRequest, requestConfiguration);
        // Logging runs before the branch below, so both error and success results pass through
        // OperationResult.handle before the boolean is chosen.
        OperationResult.handle(execute, new FailureLogger(3), null, 2);
        if (execute instanceof ResultWrapper.ResultError) {
            ErrorPayload error = (ErrorPayload) ((ResultWrapper.ResultError) execute).value;
            return false;
        } else if (execute instanceof ResultWrapper.ResultValue) {
            Object detail = ((ResultWrapper.ResultValue) execute).value;
            return true;
        } else {
            throw new UnexpectedStateException();
        }
    }

    @Override
    public final Promise<Object, ErrorPayload, Void> updateNotAuthenticatedPushSubscriptions(String regId, List<String> eventTypes) {
        Intrinsics.checkNotNullParameter(regId, "regId");
        Intrinsics.checkNotNullParameter(eventTypes, "eventTypes");
        SubscribeInput subscribeInput = new SubscribeInput("store", eventTypes, regId, null);
        SubscribeToNonAuthenticatedPushRequest subscribeToNonAuthenticatedPushRequest = new SubscribeToNonAuthenticatedPushRequest(subscribeInput);
        RetryingRequestRunner retryingRequestRunner = this.apiClient;
        return retryingRequestRunner.requestWithRetry(new LoginRequestOperation<>(subscribeToNonAuthenticatedPushRequest, 0), null);
    }
}
