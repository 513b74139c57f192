/*
 * Invokes data.d, casts the result to MemberScope, and passes it to container.u with DECLARED
 * membership, returning whatever u gives.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

public final class LazyMemberGetter implements Function0 {
    public final kotlin.reflect.jvm.internal.k container;
    public final kotlin.reflect.jvm.internal.k.a data;

    public LazyMemberGetter(kotlin.reflect.jvm.internal.k.a data, kotlin.reflect.jvm.internal.k container) {
        this.container = container;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        kotlin.reflect.jvm.internal.t.a scope = this.data.d;
        Object value = scope.invoke();
        // A null result stops here with NullPointerException before u is called.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return container.u((MemberScope) value, KDeclarationContainerImpl.MemberBelonginess.DECLARED);
    }
}
