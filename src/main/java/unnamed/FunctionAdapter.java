/*
 * Lets a Kotlin one-argument function serve as a DoubleUnaryOperator.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements DoubleUnaryOperator {
    public final Function1 function;

    public FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double operand) {
        // The operand is boxed to Double, and the function must return a Number or the cast fails.
        return ((Number) function.invoke(operand)).doubleValue();
    }
}
