/*
 * Two-argument Boolean function that returns its first argument; TestTagsFlags passes it to its
 * SemanticsKey.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ReturnFirstArgument extends LambdaBase implements Function2 {
    public static final ReturnFirstArgument INSTANCE = new ReturnFirstArgument(2);

    public ReturnFirstArgument(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast and unboxed, so null there throws NullPointerException even
        // though only the first is returned.
        Boolean bool = (Boolean) obj;
        ((Boolean) obj2).booleanValue();
        return bool;
    }
}
