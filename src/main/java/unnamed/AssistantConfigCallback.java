package unnamed;

import kotlin.Unit;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.FeedbackFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback class for two cases chosen by kind: 0 maps and caches an assistant config, any other
 * value starts the login flow. Kind 0, which nothing builds, is in AssistantConfigCallbackRoles.
 */
public final class AssistantConfigCallback implements Function1 {
    public final int kind;
    public final Object source;

    public AssistantConfigCallback(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default: {
                // The feedback result is only null-checked; its contents do not affect what
                // happens.
                FeedbackSender feedbackSender = (FeedbackSender) this.source;
                FeedbackFactory.Result result = (FeedbackFactory.Result) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                LoginNavigator loginNavigator = feedbackSender.loginNavigator;
                Promise<Void, Void, Void> promise = loginNavigator.loginFlowCoordinator.loadConfig();
                NavigatorDoneCallback callback = new NavigatorDoneCallback(loginNavigator);
                promise.done(callback);
                return Unit.INSTANCE;
            }
        }
    }
}
