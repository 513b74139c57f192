/*
 * Supplies a CustomColors whose two colors are both ColorValue.DEFAULT.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier3 implements Function0 {
    @Override
    public final Object invoke() {
        long color = ColorValue.DEFAULT;
        return new CustomColors(color, color);
    }
}
