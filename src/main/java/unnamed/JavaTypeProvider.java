/*
 * Deferred computation that, on every invoke, returns TypeConversions.convert applied to the
 * stored property's h() result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class JavaTypeProvider implements Function0 {
    public final kotlin.reflect.jvm.internal.l property;

    public JavaTypeProvider(kotlin.reflect.jvm.internal.l property) {
        this.property = property;
    }

    @Override
    public final Object invoke() {
        return TypeConversions.convert(this.property.h());
    }
}
