/*
 * Restore half of the scroll state Saver: takes the saved number and builds a new ModifierContent
 * starting at its int value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScrollValueStateFactory extends LambdaBase implements Function1 {

    public static final ScrollValueStateFactory INSTANCE = new ScrollValueStateFactory(1);

    public ScrollValueStateFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(final Object obj) {
        int intValue = ((Number) obj).intValue();
        return new ModifierContent(intValue);
    }
}
