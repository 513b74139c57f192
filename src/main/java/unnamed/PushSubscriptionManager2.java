package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.notifications.fcm.network.SubscribeInput;
import com.elrefen.messenger.notifications.fcm.network.SubscribeToNonAuthenticatedPushRequest;
import com.elrefen.messenger.notifications.fcm.network.SubscribeToPushRequest;
import com.elrefen.messenger.notifications.fcm.network.UnsubscribeFromPushRequest;

import java.util.List;

public final class PushSubscriptionManager2 implements AccountActionHandler {
    public final RetryingRequestRunner apiClient;

    public PushSubscriptionManager2(RetryingRequestRunner apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.apiClient = apiClient;
    }

    @Override
    public final void addListener(AnalyticsBreadcrumbSource listener) {
        // Sends an unsubscribe request, and the outcome reaches listener through
        // ProcessResultCallback.
        RetryingRequestRunner.run(this.apiClient, new UnsubscribeFromPushRequest(null), new ProcessResultCallback(listener), 4);
    }

    /**
     * Subscribes regId to eventTypes with the "store" input and waits for the result. It returns
     * true on success and false on an error, once ResultWrapper.log has seen the result. Any other
     * result type throws.
     */
    @Override
    public final boolean canHandle(String regId, List<String> eventTypes) {
        Intrinsics.checkNotNullParameter(regId, "regId");
        Intrinsics.checkNotNullParameter(eventTypes, "eventTypes");
        SubscribeInput subscribeInput = new SubscribeInput("store", eventTypes, regId, null, 8, null);
        SubscribeToPushRequest subscribeToPushRequest = new SubscribeToPushRequest(subscribeInput);
        RequestConfiguration requestConfiguration = new RequestConfiguration(null, null, true, 11);
        ResultWrapper execute = this.apiClient.execute(subscribeToPushRequest, requestConfiguration);
        ResultWrapper.log(execute, new FailureLogger(3), null, 2);
        if (execute instanceof ResultWrapper.ResultError) {
            ErrorPayload error = (ErrorPayload) ((ResultWrapper.ResultError) execute).value;
            return false;
        } else if (execute instanceof ResultWrapper.ResultValue) {
            ModuleDetailFallback detail = (ModuleDetailFallback) ((ResultWrapper.ResultValue) execute).value;
            return true;
        } else {
            throw new UnexpectedStateException();
        }
    }

    @Override
    public final Promise<ModuleDetailFallback, ErrorPayload, Void> requestAction(String regId, List<String> eventTypes) {
        Intrinsics.checkNotNullParameter(regId, "regId");
        Intrinsics.checkNotNullParameter(eventTypes, "eventTypes");
        SubscribeInput subscribeInput = new SubscribeInput("store", eventTypes, regId, null, 8, null);
        SubscribeToNonAuthenticatedPushRequest subscribeToNonAuthenticatedPushRequest = new SubscribeToNonAuthenticatedPushRequest(subscribeInput);
        RetryingRequestRunner retryingRequestRunner = this.apiClient;
        return retryingRequestRunner.submit(new LoginRequestOperation(subscribeToNonAuthenticatedPushRequest, 0), null);
    }
}
