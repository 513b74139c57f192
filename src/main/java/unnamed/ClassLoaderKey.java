/*
 * Map key for a class loader that does not keep the loader alive: the hash is fixed at
 * construction, and equality compares the weakly held loaders by identity.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ClassLoaderKey {
    public final int identityHash;
    public final WeakReference<ClassLoader> loaderRef;

    public ClassLoaderKey(ClassLoader classLoader) {
        this.loaderRef = new WeakReference<>(classLoader);
        this.identityHash = System.identityHashCode(classLoader);
    }

    @Override
    public final boolean equals(Object obj) {
        // Once both loaders are collected, both referents are null, so such keys compare equal.
        return (obj instanceof ClassLoaderKey) && this.loaderRef.get() == ((ClassLoaderKey) obj).loaderRef.get();
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }

    @Override
    public final String toString() {
        String description;
        ClassLoader classLoader = this.loaderRef.get();
        return (classLoader == null || (description = classLoader.toString()) == null) ? "<null>" : description;
    }
}
