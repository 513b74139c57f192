/*
 * A Function1 that takes a function scope and registers the primary and secondary names through
 * functionScope.a, each with a qualifier array built from wt6.b and wt6.a. It then calls
 * functionScope.b with the primary name and wt6.a, after both registrations.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConfigurer2 implements Function1 {
    public final String primaryName;
    public final String secondaryName;

    public FunctionConfigurer2(String primaryName, String secondaryName) {
        this.primaryName = primaryName;
        this.secondaryName = secondaryName;
    }

    @Override
    public final Object invoke(Object obj) {
        xb8.a.a_2 functionScope = (xb8.a.a_2) obj;
        Intrinsics.checkNotNullParameter(functionScope, "$this$function");
        // secondaryQualifiers ends up as [wt6.b, wt6.b, wt6.a, wt6.a] and primaryQualifiers as
        // [wt6.b]. Each array is completely filled before it is passed to functionScope.a.
        bh4[] secondaryQualifiers = new bh4[4];
        bh4[] primaryQualifiers = new bh4[1];
        bh4 leadingQualifier = wt6.b;
        primaryQualifiers[0] = leadingQualifier;
        secondaryQualifiers[0] = leadingQualifier;
        secondaryQualifiers[1] = leadingQualifier;
        functionScope.a(this.primaryName, primaryQualifiers);
        bh4 trailingQualifier = wt6.a;
        secondaryQualifiers[2] = trailingQualifier;
        secondaryQualifiers[3] = trailingQualifier;
        functionScope.a(this.secondaryName, secondaryQualifiers);
        functionScope.b(this.primaryName, trailingQualifier);
        return ie9.a;
    }
}
