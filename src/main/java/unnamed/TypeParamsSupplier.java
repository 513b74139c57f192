/*
 * On each invoke, builds a fresh list by wrapping each type parameter from descriptor.a().q() in a
 * kotlin.reflect.jvm.internal.s bound to the container. The loop matches kind 0 of
 * TypeParameterSupplier and differs only in where the parameters come from and which object each
 * wrapper is bound to.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TypeParamsSupplier implements Function0 {

    public final kotlin.reflect.jvm.internal.e.a descriptor;
    public final kotlin.reflect.jvm.internal.e container;

    public TypeParamsSupplier(kotlin.reflect.jvm.internal.e.a data, kotlin.reflect.jvm.internal.e container) {
        this.descriptor = data;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        Iterable typeParameters = this.descriptor.a().q();
        Intrinsics.checkNotNullExpressionValue(typeParameters, "getDeclaredTypeParameters(...)");
        // Presizes the list, with 10 passed as the fallback capacity.
        int size = CollectionUtils.collectionSizeOrDefault(typeParameters, 10);
        ArrayList arrayList = new ArrayList(size);
        for (ResolvedType resolvedType : (Iterable<ResolvedType>) typeParameters) {
            Object companion = kotlin.reflect.jvm.internal.s.h;
            // A null element throws before it is wrapped.
            Intrinsics.checkNotNull(resolvedType);
            arrayList.add(new kotlin.reflect.jvm.internal.s(this.container, resolvedType));
        }
        return arrayList;
    }
}
