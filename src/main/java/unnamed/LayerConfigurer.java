/*
 * A shared singleton one-argument callback that draws a black rectangle on the given PaintScope
 * through drawRectDefaults and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayerConfigurer extends LambdaBase implements Function1 {
    public static final LayerConfigurer INSTANCE = new LayerConfigurer(1);

    @Override
    public final Object invoke(Object o) {
        PaintScope.drawRectDefaults((PaintScope) o, ColorValues.BLACK, 0L, 0.0F, 126);
        return kotlin.Unit.INSTANCE;
    }

    public LayerConfigurer(int arity) {
        super(arity);
    }
}
