/*
 * Presents a reflection TypeVariable as a Java type parameter. Its name, annotations and upper
 * bounds are read from the wrapped variable each time they are asked for, and equality and hashing
 * follow that variable alone. Annotations come from the declared annotations only, and are read
 * only when the variable is an AnnotatedElement.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class JavaTypeParameter2 extends ReflectElement implements ScreenContent, JavaTypeParameter {
    public final TypeVariable<?> typeVariable;

    public JavaTypeParameter2(TypeVariable<?> typeVariable2) {
        Intrinsics.checkNotNullParameter(typeVariable2, "typeVariable");
        this.typeVariable = typeVariable2;
    }

    @Override
    public final Annotation2 findAnnotation(FqName fqName) {
        AnnotatedElement annotatedElement;
        Annotation[] declaredAnnotations;
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        TypeVariable<?> typeVariable2 = this.typeVariable;
        if (typeVariable2 instanceof AnnotatedElement) {
            annotatedElement = (AnnotatedElement) typeVariable2;
        } else {
            annotatedElement = null;
        }
        // A variable that is not an AnnotatedElement, or that reports no annotation array, has
        // nothing to search, so the result is null.
        if (annotatedElement == null || (declaredAnnotations = annotatedElement.getDeclaredAnnotations()) == null) {
            return null;
        }
        return MiscUtils.findAnnotation(declaredAnnotations, fqName);
    }

    @Override
    public final Collection getAnnotations() {
        AnnotatedElement annotatedElement;
        Annotation[] declaredAnnotations;
        TypeVariable<?> typeVariable2 = this.typeVariable;
        if (typeVariable2 instanceof AnnotatedElement) {
            annotatedElement = (AnnotatedElement) typeVariable2;
        } else {
            annotatedElement = null;
        }
        if (annotatedElement == null || (declaredAnnotations = annotatedElement.getDeclaredAnnotations()) == null) {
            // The same fallback as findAnnotation, but it gives MessageKind.INSTANCE in place of a
            // collection of annotations.
            return MessageKind.INSTANCE;
        }
        return MiscUtils.getAnnotations(declaredAnnotations);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof JavaTypeParameter2) && Intrinsics.areEqual(this.typeVariable, ((JavaTypeParameter2) obj).typeVariable)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.typeVariable.hashCode();
    }

    @Override
    public final ClassDescriptor getName() {
        // The variable's source name, such as T, is passed to ClassDescriptor.identifier.
        return ClassDescriptor.identifier(this.typeVariable.getName());
    }

    @Override
    public final Collection getUpperBounds() {
        Type[] bounds = this.typeVariable.getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
        ArrayList arrayList = new ArrayList(bounds.length);
        for (Type type : bounds) {
            arrayList.add(new ReflectType(type));
        }
        // singleOrNull gives null for zero or several bounds, so only a lone bound is tested. An
        // unbounded T reports Object from getBounds and so yields MessageKind.INSTANCE, while T
        // extends Number & Comparable keeps both wrapped bounds.
        ReflectType single = (ReflectType) CollectionUtils2.singleOrNull(arrayList);
        if (Intrinsics.areEqual(single != null ? single.struct : null, Object.class)) {
            return MessageKind.INSTANCE;
        }
        return arrayList;
    }

    @Override
    public final String toString() {
        return JavaTypeParameter2.class.getName() + ": " + this.typeVariable;
    }
}
