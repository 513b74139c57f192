/*
 * Builds a DelegateLastClassLoader over the given dex path, which searches that path before the
 * given parent loader.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public final class DelegateClassLoaderFactory {

    public static DelegateLastClassLoader create(ClassLoader contextClassLoader, String dexPath) {
        return new DelegateLastClassLoader(dexPath, contextClassLoader);
    }
}
