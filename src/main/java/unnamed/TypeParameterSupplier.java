/*
 * Supplies a list when invoked, with the result chosen by kind. Kind 0 reads the type parameters
 * from the source through s() and wraps each one in a new kotlin.reflect.jvm.internal.s bound to
 * that source, building a fresh list on every call. Any other kind returns the source as an
 * ArrayList.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TypeParameterSupplier implements Function0 {

    public final int kind;
    public final Object source;

    public TypeParameterSupplier(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:

                kotlin.reflect.jvm.internal.d container = (kotlin.reflect.jvm.internal.d) source;
                Iterable typeParameters = container.s().getTypeParameters();
                Intrinsics.checkNotNullExpressionValue(typeParameters, "getTypeParameters(...)");
                // Presizes the list, with 10 passed as the fallback capacity.
                int size = CollectionUtils.collectionSizeOrDefault(typeParameters, 10);
                ArrayList arrayList = new ArrayList(size);
                for (ResolvedType resolvedType : (Iterable<ResolvedType>) typeParameters) {
                    Object companion = kotlin.reflect.jvm.internal.s.h;
                    // A null element throws here, before any wrapper is built for it.
                    Intrinsics.checkNotNull(resolvedType);
                    arrayList.add(new kotlin.reflect.jvm.internal.s(container, resolvedType));
                }
                return arrayList;
            default:

                // The stored list itself is returned, so every caller shares the same instance.
                return (ArrayList) source;
        }
    }
}
