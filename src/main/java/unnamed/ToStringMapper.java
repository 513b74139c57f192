/*
 * Stateless singleton function that returns the string form of a non-null AbstractKotlinType; any
 * other argument type fails at the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToStringMapper implements Function1 {
    public static final ToStringMapper INSTANCE = new ToStringMapper();

    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((AbstractKotlinType) obj, "it");
        return obj.toString();
    }
}
