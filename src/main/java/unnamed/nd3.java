/*
 * Constructors that forward to CallableReferenceBase. The container form uses NO_RECEIVER, takes
 * the owner from the container's h(), and sets flags to 1, or to 0 for a TokenSource. The other
 * forms pass their arguments straight through.
 */
package unnamed;
import kotlin.jvm.internal.CallableReference;

public class nd3 extends CallableReferenceBase {
    public nd3(int arity, Callable2 container, String name, String signature) {
        super(arity, CallableReference.NO_RECEIVER, ((iz0) container).h(), name, signature, !(container instanceof TokenSource) ? 1 : 0);
    }

    public nd3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public nd3(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
