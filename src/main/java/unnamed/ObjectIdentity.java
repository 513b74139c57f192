package unnamed;

/**
 * Error and identity helpers of the app's streams.
 */
public final class ObjectIdentity {
    public ObjectIdentity() {
    }

    /**
     * Rethrows errors that no stream may swallow (the virtual machine's own and linkage errors);
     * others return so the caller can route them.
     */
    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    /** The object's identity hash in hex, as the debug strings show it. */
    public static String hexAddress(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
