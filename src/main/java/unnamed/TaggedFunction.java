/*
 * Kotlin one-argument function whose kind selects one of three callbacks, each using source as
 * captured data. Kind 0 records an app instance id as an analytics user property, kind 1 fills an
 * event payload with fixed personal-data-management transaction fields plus a detail string, and
 * any other kind sets a semantics test tag from a state value.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.commons.log.Logger;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedFunction implements Function1 {
    public final int kind;
    public final Object source;

    public TaggedFunction(Object another, int i) {
        this.kind = i;
        this.source = another;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                EnabledAnalyticsTracker tracker = (EnabledAnalyticsTracker) this.source;
                String appInstanceId = (String) obj;
                // Otherwise only an info message is logged and no user property is set.
                if (TimeUtils.isNotEmpty(appInstanceId)) {
                    tracker.analytics.setUserProperty("appInstanceId", appInstanceId);
                    Logger.d("EnabledAnalyticsTracker", "setUserProperty: appInstanceId with value: " + appInstanceId);
                } else {
                    Logger.info("EnabledAnalyticsTracker", "No firebase instanceId found!");
                }
                return Unit.INSTANCE;
            case 1:
                String transactionDetail = (String) this.source;
                Event flowFinalSuccess = (Event) obj;
                Intrinsics.checkNotNullParameter(flowFinalSuccess, "$this$flowFinalSuccess");
                // Each put overwrites any earlier value under the same key in properties.
                flowFinalSuccess.payload.properties.put("transaction_type", Wrapper.wrap("personal_data_management"));
                // monetary_transaction is always the text of false.
                String valueOf = String.valueOf(false);
                Map map = flowFinalSuccess.payload.properties;
                if (valueOf != null) {
                    map.put("monetary_transaction", Wrapper.wrap(valueOf));
                }
                flowFinalSuccess.payload.properties.put("payment_method", Wrapper.wrap("not_apply"));
                flowFinalSuccess.payload.properties.put("value", Wrapper.wrap("not_apply"));
                // Only transaction_detail varies between instances, taken from source.
                flowFinalSuccess.payload.properties.put("transaction_detail", Wrapper.wrap(transactionDetail));
                return Unit.INSTANCE;
            default:
                ValueState state = (MutableValueState) this.source;
                SemanticsReceiver semantics = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // The state is read at each invocation, so the tag reflects its current value.
                SemanticsUtils.setTestTag(semantics, (String) state.getValue());
                return Unit.INSTANCE;
        }
    }
}
