/*
 * Save half of the scroll state Saver: returns the current int scroll value of a ModifierContent,
 * boxed as an Integer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ValueSaver extends LambdaBase implements Function2 {

    public static final ValueSaver INSTANCE = new ValueSaver(2);

    public ValueSaver(int i) {
        super(i);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        SaverScope scope = (SaverScope) obj;
        return ((ModifierContent) obj2).value.getIntValue();
    }
}
