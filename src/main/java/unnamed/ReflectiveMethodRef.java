package unnamed;

public final class ReflectiveMethodRef extends ReflectivePropertyReference2 {
    /**
     * Passes every argument unchanged to the superclass.
     */
    public ReflectiveMethodRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
