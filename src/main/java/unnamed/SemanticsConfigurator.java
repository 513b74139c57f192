/*
 * Configures a semantics receiver. When the flag is true, it sets SemanticsKeys.disabled to Unit.
 * In every case it sets alpha to 1.0, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticsConfigurator implements Function1 {
    public final boolean enabled;

    public SemanticsConfigurator(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        // A null receiver fails here before any property is set.
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        if (this.enabled) {
            PropertyRef<Object>[] delegatedProperties = SemanticsProperties.delegatedProperties;
            receiver.set(SemanticsKeys.disabled, Unit.INSTANCE);
        }
        int defaultFlag = AccessibilityFlags.defaultFlag;
        // Runs whether or not the flag is set, so alpha is always reset to 1.0.
        SemanticsProperties.setAlpha(receiver, 1.0F);
        return Unit.INSTANCE;
    }
}
