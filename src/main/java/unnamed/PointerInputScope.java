/*
 * Pointer-input scope that adds event awaiting, view configuration and size to Density.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function2;

public interface PointerInputScope extends Density {
    /**
     * Unless an implementation overrides it, this runs block at once with this scope and ignores
     * timeMillis.
     */
    default Object withTimeoutScope(long timeMillis, Function2 block, SuspendContinuation continuation) {
        return block.invoke(this, continuation);
    }

    default long minimumTouchTarget() {
        return 0;
    }

    PointerStateTracker pointerInputHandler();

    Object awaitPointerEvent(PointerEventPass PointerInputFilter, EventContinuation continuationImpl);

    ViewConfiguration getViewConfiguration();

    long sizeInPixels();
}
