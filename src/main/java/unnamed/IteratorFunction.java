/*
 * A shared Function1 that turns a Sequence into its iterator, for use wherever a function value is
 * needed in place of calling iterator() directly.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to kotlin.sequences.Sequence.iterator(); the signature string identifies the referenced
 * method for reflection.
 */
public final class IteratorFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Callers reuse this INSTANCE. Arity 1 matches the single receiver argument that invoke takes.
     */
    public static final IteratorFunction INSTANCE = new IteratorFunction(1, kotlin.sequences.Sequence.class, "iterator", "iterator()Ljava/util/Iterator;", 0);
    
    @Override
    public final Object invoke(Object receiver) {
        kotlin.sequences.Sequence iterable = (kotlin.sequences.Sequence) receiver;
        // A null receiver throws here, naming the parameter p0, before iterator() is called.
        Intrinsics.checkNotNullParameter(iterable, "p0");
        return iterable.iterator();
    }
    
    public IteratorFunction(int arity, Class owner, String name, String signature, int callableFlags) {
        super(arity, owner, name, signature, callableFlags);
    }
}
