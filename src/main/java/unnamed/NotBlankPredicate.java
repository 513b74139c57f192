/*
 * A function reference to StringsKt.isNotBlank, exposed as a singleton Function1 that yields a
 * boxed Boolean for a string.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NotBlankPredicate extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * The arguments describe the referenced function: one parameter, owner class, name and JVM
     * signature.
     */
    public static final NotBlankPredicate INSTANCE = new NotBlankPredicate(1, kotlin.text.StringsKt.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "p0");
        // Example: "  " gives false, " a" gives true.
        return Boolean.valueOf(!StringsKt.isBlank(str));
    }

    public NotBlankPredicate(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
