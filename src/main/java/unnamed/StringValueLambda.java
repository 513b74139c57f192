/*
 * Maps any input to the text of the current dark-mode flag, "true" or "false", read from the state
 * flow at call time; the result does not depend on the input string.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StringValueLambda implements Function1 {
    public final EnabledAnalyticsUserPropertiesUpdater state;

    public StringValueLambda(EnabledAnalyticsUserPropertiesUpdater enabledAnalyticsUserPropertiesUpdater) {
        this.state = enabledAnalyticsUserPropertiesUpdater;
    }

    @Override
    public final Object invoke(Object data) {
        String str = (String) data;
        return String.valueOf(((Boolean) state.darkModeBL.stateFlow.getValue()).booleanValue());
    }
}
