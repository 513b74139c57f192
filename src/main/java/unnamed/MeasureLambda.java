/*
 * Deferred call that passes a layout measurer its completion callback, constraints and layout
 * direction when invoked; all four are captured at construction and invoke returns Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;

public final class MeasureLambda extends LambdaBase implements Function0 {
    public final LayoutMeasurer $measurer;
    public final Function0<Unit> $onLayoutComplete;
    public final LayoutConstraints $constraints;
    public final LayoutDirection $layoutDirection;

    public MeasureLambda(LayoutMeasurer measurer, Function0<Unit> function0, LayoutConstraints constraints, LayoutDirection layoutDirection) {
        // Arity 0 passed to the base matches the no-argument Function0.
        super(0);
        this.$measurer = measurer;
        this.$onLayoutComplete = function0;
        this.$constraints = constraints;
        this.$layoutDirection = layoutDirection;
    }

    @Override
    public final Object invoke() {
        // Nothing is updated until invoke runs, and it then uses the constraints and direction
        // captured at construction, not current ones.
        this.$measurer.update(this.$onLayoutComplete, this.$constraints, this.$layoutDirection);
        return Unit.INSTANCE;
    }
}
