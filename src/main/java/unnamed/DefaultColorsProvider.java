/*
 * Function0 whose invoke builds a new default EnabledState through EnabledKey.defaultColors on
 * every call; the shared instance feeds EnabledKey's Lazy.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultColorsProvider extends LambdaBase
    implements Function0
{

    @Override
    public final Object invoke()
    {
        return EnabledKey.defaultColors();
    }

    public static final DefaultColorsProvider instance = new DefaultColorsProvider(0);

    public DefaultColorsProvider(int i)
    {
        super(i);
    }
}
