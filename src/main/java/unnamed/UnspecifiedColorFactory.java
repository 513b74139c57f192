/*
 * Function0 that returns a new ColorValue wrapping ColorValue.unspecified on each call; one shared
 * instance is kept in instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UnspecifiedColorFactory extends LambdaBase implements Function0 {
    public static final UnspecifiedColorFactory instance = new UnspecifiedColorFactory(0);

    public UnspecifiedColorFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        long color = ColorValue.unspecified;
        return new ColorValue(color);
    }
}
