package unnamed;

/**
 * A step of a promise chain that turns a result into the next one; the unlock gate chains
 * RemoteConfigContinuation through it.
 */
public interface ResultFunction {
    Object onResult(Object obj);
}
