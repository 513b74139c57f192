/*
 * Wraps a single holder and serves two roles: as a consumer it forwards each value to the holder
 * as a MaintenanceFlowFunction, and as a value source it returns the holder's value, read as a
 * GradientStop, cast to String.
 */
package unnamed;

import com.elrefen.ui.common.component.debugoverlay.DebugOverlayView;

public final class DebugOverlayConsumer implements ValueSource2, ValueConsumer {
    /**
     * The runtime type must suit the role in use: accept casts to MaintenanceFlowFunction,
     * getValue to GradientStop.
     */
    public final Object holder;

    public DebugOverlayConsumer(Object holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object obj) {
        ((MaintenanceFlowFunction) holder).invoke(obj);
    }

    @Override
    public Object getValue() {
        GradientStop gradientStop = (GradientStop) this.holder;
        int i = DebugOverlayView.defaultValue;
        return (String) gradientStop.value;
    }
}
