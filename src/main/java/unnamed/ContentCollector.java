/*
 * Singleton function that casts its argument to ScopeResolver, rejects null through a Kotlin null
 * check and returns the resolver's items as a Collection.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContentCollector implements Function1 {
    public static final ContentCollector INSTANCE = new ContentCollector();

    @Override
    public final Object invoke(Object it) {
        ScopeResolver resolver = (ScopeResolver) it;
        Intrinsics.checkNotNullParameter(resolver, "it");
        return (Collection) resolver.getItems();
    }
}
