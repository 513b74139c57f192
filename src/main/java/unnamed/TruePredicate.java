/*
 * Predicate that returns Boolean.TRUE for any non-null Candidate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TruePredicate extends LambdaBase implements Function1 {
    public TruePredicate(int arity) { super(arity); }

    @Override
    public final Object invoke(Object obj) {
        ((Candidate) obj).getClass();
        // The cast above throws ClassCastException for a non-Candidate argument, and getClass
        // throws NullPointerException for null.
        return Boolean.TRUE;
    }
}
