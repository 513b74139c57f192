package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adds the analytics entries for the fingerprint icon component.
 */
public final class FingerprintIconComponent implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ErrorPopupParams params = (ErrorPopupParams) obj;
        Intrinsics.checkNotNullParameter(params, "$this$component");
        // The arguments alternate between key and value, with the component name in the fourth
        // slot.
        AnalyticsParams.putEntries("component_type", "icon", "fingerprint", params.name, "component_copy");
        return ie9.a;
    }
}
