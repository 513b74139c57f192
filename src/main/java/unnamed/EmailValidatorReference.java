/*
 * Kotlin function reference that applies its receiver, cast to StringPredicate, to a String
 * through test and boxes the boolean result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EmailValidatorReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public EmailValidatorReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // A receiver or argument of the wrong type fails the cast.
        return Boolean.valueOf(((StringPredicate) this.receiver).test((String) value));
    }
}
