/*
 * Bound as the presenter's evaluateMessageModuleType, it handles a successfully loaded message. It
 * records the message in the store, reports a screen view, then clears pending and publishes the
 * message. It needs the presenter's messageId; if that is unset, it throws before changing any
 * state.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import com.elrefen.inappmessages.domain.model.InAppMessageId;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleMessageHandler extends FunctionReferenceImpl implements Function1 {
    public ModuleMessageHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        BaseRequestDescriptor baseRequestDescriptor = (BaseRequestDescriptor) o;
        Intrinsics.checkNotNullParameter(baseRequestDescriptor, "p0");
        InAppMessagePresenter inAppMessagePresenter = (InAppMessagePresenter) this.receiver;
        InAppMessageStore inAppMessageStore = inAppMessagePresenter.messageStore;
        InAppMessageId inAppMessageId = inAppMessagePresenter.messageId;
        if (inAppMessageId != null) {
            inAppMessageStore.markAsShown(inAppMessageId, false);
            ScreenAnalyticsTracker screenAnalyticsTracker = inAppMessagePresenter.screenAnalyticsTracker;
            String trackingKey = baseRequestDescriptor.getKey();
            screenAnalyticsTracker.getClass();
            Intrinsics.checkNotNullParameter(trackingKey, "trackingKey");
            // The key is stored even when no position is known, so the tracker always holds the
            // latest key.
            screenAnalyticsTracker.trackingKey = trackingKey;
            Number position = screenAnalyticsTracker.position;
            if (position != null) {
                int intValue = position.intValue();
                // A screen is tracked only when a position is set; for example key "promo" at
                // position 3 gives "InAppMessages/promo/3".
                screenAnalyticsTracker.analytics.trackScreen("InAppMessages/" + trackingKey + "/" + intValue);
            }
            // Pending is cleared before the message is set, so observers of message already see
            // pending as false.
            inAppMessagePresenter.isPending.set(false);
            inAppMessagePresenter.message.set(baseRequestDescriptor);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("messageId");
        throw null;
    }
}
