/*
 * A zero-argument callback that installs a new start/end range on a RangeState.Values. When the
 * pair differs from the one last recorded, it stores the new bounds, builds a fresh ValueFlow from
 * the given factory, and marks the owner as loading.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RangeUpdateAction extends LambdaBase implements Function0 {
    public final Number start;
    public final RangeState.Values<Object, Object> values;
    public final Number end;
    public final FlowFactory<Object> flowFactory;

    public RangeUpdateAction(Number start, RangeState.Values values, Number end, FlowFactory flowFactory) {
        super(0);
        this.start = start;
        this.values = values;
        this.end = end;
        this.flowFactory = flowFactory;
    }

    @Override
    public final Object invoke() {
        RangeState.Values<Object, Object> values = this.values;
        boolean sameStart = this.start.equals(values.previousStart);
        Number end = this.end;
        // The update is skipped only when both bounds equal the previous ones; the same start with
        // a new end still rebuilds. Comparison uses equals, so Integer 5 and Long 5 count as
        // different.
        if (sameStart && end.equals(values.previousEnd)) {
            return Unit.INSTANCE;
        }
        values.previousStart = this.start;
        values.previousEnd = end;
        FlowFactory<Object> flowFactory = this.flowFactory;
        values.provider = flowFactory;
        // The new flow uses the bounds just stored, together with the existing source flow.
        values.flow = new ValueFlow<>(flowFactory, values.sourceFlow, values.previousStart, values.previousEnd, null);
        values.this$0.loadingState.setValue(Boolean.TRUE);
        // initialized is reset because the new flow has not produced anything yet.
        values.initialized = false;
        values.loaded = true;
        return Unit.INSTANCE;
    }
}
