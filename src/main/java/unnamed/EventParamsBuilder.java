package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the "user_interaction" event of a tapped link: the link's text as its copy and, when the
 * screen was opened with one, the error reference. Kind 0 is the only kind its callers use.
 */
public final class EventParamsBuilder implements Function1<AnalyticsEventScope, Unit> {
    public final int kind;
    public final String errorReference;
    public final String linkText;

    public EventParamsBuilder(int kind, String errorReference, String linkText) {
        this.kind = kind;
        this.errorReference = errorReference;
        this.linkText = linkText;
    }

    @Override
    public final Unit invoke(AnalyticsEventScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$userInteraction");
        scope.property("component_type", "link");
        scope.property("component_copy", this.linkText);
        if (this.errorReference != null) {
            scope.property("error_reference", this.errorReference);
        }
        return Unit.INSTANCE;
    }
}
