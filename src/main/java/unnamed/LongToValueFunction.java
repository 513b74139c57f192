/*
 * One-argument function that reads its argument as a Number, takes its long value and passes it,
 * with the stored owner and index, to ValueResolver.resolve.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LongToValueFunction extends LambdaBase implements Function1
{

    public final ValueResolver owner;
    public final int index;

    public LongToValueFunction(ValueResolver valueresolver, int i)
    {
        super(1);
        owner = valueresolver;
        index = i;
    }

    @Override
    public final Object invoke(Object obj)
    {
        long l = ((Number) obj).longValue();
        return ValueResolver.resolve(owner, index, l);
    }
}
