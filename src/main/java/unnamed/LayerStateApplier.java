/*
 * When invoked on a density scope, copies scale, radius, alpha, offsets, size, content, visibility
 * and gesture values from the captured layer state. It fires a fixed series of reset and event
 * callbacks between the setters.
 */
package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class LayerStateApplier extends LambdaBase implements Function1 {
    public final LayerState $state;

    public LayerStateApplier(LayerState state) {
        super(1);
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        DensityScope densityScope = (DensityScope) obj;
        LayerState state = this.$state;
        densityScope.setScale(state.scale);
        densityScope.setRadius(state.radius);
        densityScope.setAlpha(state.alpha);
        // Width and height are always zeroed, whatever the state holds.
        densityScope.setWidth(0.0F);
        densityScope.setHeight(0.0F);
        densityScope.setY(state.offsetY);
        // reset, onEnd and onStop run after offsetY is set and before offsetX and the remaining
        // fields.
        densityScope.reset();
        densityScope.onEnd();
        densityScope.onStop();
        densityScope.setX(state.offsetX);
        densityScope.setSize(state.size);
        densityScope.setContent(state.content);
        densityScope.setVisible(state.visible);
        densityScope.onPress();
        densityScope.onFling(state.fling);
        densityScope.onDragStart(state.dragStart);
        densityScope.onCancel();
        return Unit.INSTANCE;
    }
}
