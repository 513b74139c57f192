/*
 * Function reference whose invoke casts both arguments to AbstractKotlinType and passes them to b
 * on the receiver cast to kotlin.reflect.jvm.internal.impl.types.checker.f; constructor arguments
 * go to FunctionReferenceBase unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SubtypeCheckAdapter extends FunctionReferenceBase implements Function2 {

    @Override
    public Object invoke(Object p1, Object p2) {
        AbstractKotlinType first = (AbstractKotlinType) p1;
        AbstractKotlinType second = (AbstractKotlinType) p2;
        return ((kotlin.reflect.jvm.internal.impl.types.checker.f) receiver).b(first, second);
    }

    public SubtypeCheckAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }


}
