/*
 * Wraps a Java Class as a ViewTypeProvider whose equality, hash code and target class all come
 * from the wrapped class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JavaClassReference implements ViewTypeProvider {
    public final Class<?> javaClass;

    public JavaClassReference(Class jClass) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        javaClass = jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two references are equal only when both are JavaClassReference instances around the same
        // Class, matching hashCode below.
        return (obj instanceof JavaClassReference) && Intrinsics.areEqual(javaClass, ((JavaClassReference) obj).javaClass);
    }

    @Override
    public final Class<?> getTargetClass() {
        return javaClass;
    }

    @Override
    public final int hashCode() {
        return javaClass.hashCode();
    }

    @Override
    public final String toString() {
        return javaClass + " (Kotlin reflection is not available)";
    }

}
