package unnamed;

/**
 * Decides whether a decoded bitmap may use hardware memory: for a target size, and on a worker
 * thread, where the open file descriptors are the limit.
 */
public interface BitmapHardwarePolicy {

    boolean allowHardware(Size size);

    boolean allowHardwareWorkerThread();
}
