/*
 * Reacts to a Unit signal by turning on the push in-app messages feature flag through the owner's
 * flag manager and then asking the callback to apply consents. Consents are therefore applied only
 * after the flag is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PushInAppMessagesAction implements Function1 {

    public final FeatureFlagController owner;
    public final ConsentsApplier callback;

    public PushInAppMessagesAction(FeatureFlagController owner, ConsentsApplier callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        Unit it = (Unit) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.owner.flagManager.setFlag(FeatureFlag.PUSH_IN_APP_MESSAGES);
        this.callback.applyConsents();
        return Unit.INSTANCE;
    }

}
