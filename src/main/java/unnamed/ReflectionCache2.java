/*
 * Static holder for a cached reflective Method, an initialized flag and a lock object.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionCache2 {
    public static Method cachedMethod;
    public static boolean initialized;
    public static final Object lock = new Object();
}
