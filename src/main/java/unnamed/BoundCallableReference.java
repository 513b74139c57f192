/*
 * Abstract bound callable reference whose constructor passes the receiver and reference metadata
 * straight to its base.
 */
package unnamed;

public abstract class BoundCallableReference extends CallableReferenceBase implements CallableContract {
    public BoundCallableReference(Object obj, Class owner, String name, String signature, int flags) {
        super(obj, owner, name, signature, flags);
    }
}
