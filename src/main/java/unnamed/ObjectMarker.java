/*
 * Provides one shared ObjectMarker, a CharArrayPool subclass with no members of its own.
 */
package unnamed;

public final class ObjectMarker extends CharArrayPool {
    public static final ObjectMarker INSTANCE = new ObjectMarker();
}
