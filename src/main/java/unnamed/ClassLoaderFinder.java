/*
 * Resolves class identifiers to runtime classes through one ClassLoader by turning each
 * package-qualified identifier into the binary name the loader expects. Package lookups always
 * return an empty fragment, and package checks do nothing beyond a null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClassLoaderFinder implements ClassFinder {
    public final ClassLoader classLoader;

    public ClassLoaderFinder(ClassLoader classLoader2) {
        this.classLoader = classLoader2;
    }

    @Override
    public final void checkPackage(QualifiedName packageFqName) {
        Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
    }

    @Override
    public final EmptyPackageFragment findPackage(QualifiedName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        return new EmptyPackageFragment(fqName);
    }

    @Override
    public final ClassHandle findClass(ClassFinder.Request request) {
        String relativeClassName;
        ClassIdentifier classId = request.classId;
        QualifiedName fqName = classId.packageName;
        // Binary names mark nesting with '$', so a relative name Outer.Inner becomes Outer$Inner.
        String sb = StringExtensionsKt.replace(classId.relativeName.path.text, '.', '$');
        if (fqName.path.isRoot()) {
            relativeClassName = sb;
        } else {
            // For package a.b this gives a.b.Outer$Inner; for the root package no prefix or dot is
            // added.
            relativeClassName = fqName.path.text + "." + sb;
        }
        Class<?> loadClassOrNull = RuntimeUtils.loadClassOrNull(this.classLoader, relativeClassName);
        if (loadClassOrNull != null) {
            return new ClassHandle(loadClassOrNull);
        }
        // Null when the loader cannot find a class under that binary name.
        return null;
    }
}
