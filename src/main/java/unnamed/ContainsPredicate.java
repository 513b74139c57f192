/*
 * Wraps a collection as a one-argument Kotlin function whose invoke returns a boxed Boolean
 * telling whether its argument is in that collection.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class ContainsPredicate extends LambdaBase implements Function1 {
    public final Collection collection;

    public ContainsPredicate(Collection collection) {
        super(1);
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.collection.contains(obj);
    }
}
