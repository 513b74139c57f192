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
        // Puts the type "icon" and the copy "fingerprint" into the params' map.
        AnalyticsParams.putEntries("component_type", "icon", "fingerprint", params.values, "component_copy");
        return ie9.a;
    }
}
