/*
 * Supplies the qualifier's type on demand, calling getType on every invoke with no caching, and a
 * null result throws instead of being returned.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TypeSupplier implements Function0<AbstractKotlinType> {
    public final TypeQualifier qualifier;

    public TypeSupplier(TypeQualifier receiver) {
        this.qualifier = receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final AbstractKotlinType invoke() {
        TypeQualifier typeQualifier = this.qualifier;
        AbstractKotlinType type = typeQualifier.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        return type;
    }
}
