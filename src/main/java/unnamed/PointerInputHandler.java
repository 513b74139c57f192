/*
 * Pointer handler contract. Its defaults report PackedBits.DEFAULT_PACKED as offset, report not
 * handled and ignore start. Environment change and cancellation both route to onStop, which
 * implementers must supply.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

public interface PointerInputHandler extends Listener2 {
    default long getDefaultOffset() {
        int i = PackedBits.DEFAULT_INDEX;
        return PackedBits.DEFAULT_PACKED;
    }

    default boolean isHandled() {
        return false;
    }

    @Override
    default void onEnvironmentChange() {
        onStop();
    }

    void onPointerEvent(PointerStateTracker pointerStateTracker, PointerEventPass pointerEventPass, long j);

    default void onStart() {
    }

    void onStop();

    default void onCancellation() {
        onStop();
    }
}
