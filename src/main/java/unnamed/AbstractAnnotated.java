/*
 * Base for reflected elements whose identity is their Java type: equality, hashing and the string
 * form all go through getJavaType. Annotation lookup scans getAnnotations for one whose class id
 * matches a fully qualified name.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractAnnotated implements Content {

    public abstract Type getJavaType();

    @Override
    public Annotation2 findAnnotation(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Iterator iterator = ((Iterable) getAnnotations()).iterator();
        while (iterator.hasNext()) {
            Object annotation = iterator.next();
            // The annotation's class id is turned into a qualified name and compared with equals,
            // so the first match in iteration order wins; null means none matched.
            if (Intrinsics.areEqual(((Annotation2) annotation).getClassId().asFqName(), fqName)) {
                return (Annotation2) annotation;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        AbstractAnnotated annotated = null;
        if (obj instanceof AbstractAnnotated) {
            annotated = (AbstractAnnotated) obj;
        }
        // Only the Java types are compared, not the subclasses.
        return annotated != null
                && Intrinsics.areEqual(getJavaType(), annotated.getJavaType());
    }

    @Override
    public final int hashCode() {
        return getJavaType().hashCode();
    }

    @Override
    public final String toString() {
        String name = getClass().getName();
        Type type = getJavaType();
        return name + ": " + type;
    }
}
