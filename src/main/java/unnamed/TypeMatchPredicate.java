/*
 * Stateless singleton predicate that returns true exactly when its argument is a
 * SpecialKotlinType; null gives false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TypeMatchPredicate implements Function1 {
    public static final TypeMatchPredicate INSTANCE;

    @Override
    public final Object invoke(Object p1) {
        UnwrappedKotlinType type = (UnwrappedKotlinType) p1;
        return type instanceof SpecialKotlinType;
    }

    static {
        INSTANCE = new TypeMatchPredicate();
    }
}
