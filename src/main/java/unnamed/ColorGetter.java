/*
 * Zero-argument function singleton whose invoke always returns the shared primary color pair from
 * ThemeColors.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ColorGetter extends LambdaBase implements Function0 {
    public static final ColorGetter INSTANCE = new ColorGetter(0);

    @Override
    public final Object invoke() {
        return ThemeColors.PRIMARY_COLOR;
    }

    public ColorGetter(int arity) {
        super(arity);
    }
}
