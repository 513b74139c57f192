/*
 * Wraps a runtime Java annotation instance so it can be read as an annotation model: its class id,
 * a handle to its class, and named element values read by reflection. Equality and hashing use the
 * identity of the wrapped instance, so two distinct instances with equal values compare unequal.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotationDescriptor extends ReflectElement implements Annotation2 {

    public final Annotation annotation;

    public AnnotationDescriptor(Annotation annotation) {
        Intrinsics.checkNotNullParameter(annotation, "annotation");
        this.annotation = annotation;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof AnnotationDescriptor) {
            AnnotationDescriptor annotationDescriptor = (AnnotationDescriptor) o;
            if (annotation == annotationDescriptor.annotation) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(annotation);
    }

    @Override
    public final ArrayList getMembers() {
        try {
            Annotation annotation = this.annotation;
            // The methods declared by the annotation interface are its elements, so each one is
            // invoked with no arguments to read that element's value.
            Method[] methods = InterpolationUtils.toJavaClass(InterpolationUtils.annotationClass(annotation)).getDeclaredMethods();
            Intrinsics.checkNotNullExpressionValue(methods, "getDeclaredMethods(...)");
            ArrayList members = new ArrayList(methods.length);
            for (Method method : methods) {
                Object result = method.invoke(annotation, new Object[0]);
                Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
                ClassDescriptor name = ClassDescriptor.of(method.getName());
                Class<?> clazz = result.getClass();
                List list = ClassIdResolver.KNOWN_CLASSES;
                // The value's runtime class picks the wrapper, checked in order: enum, nested
                // annotation, object array, class, and otherwise a plain bound item. Example: a
                // String[] value becomes an ArrayAnnotationValue, but an int[] is not an Object[]
                // and falls through to BoundItem.
                Object value = Enum.class.isAssignableFrom(clazz) ? new EnumValueWrapper(name, (Enum) result)
                        : result instanceof Annotation ? new AnnotationWrapper(name, (Annotation) result)
                        : result instanceof Object[] ? new ArrayAnnotationValue(name, (Object[]) result)
                        : result instanceof Class ? new ClassAnnotationValue(name, (Class) result)
                        : new BoundItem(name, result);
                members.add(value);
            }
            return members;
        } catch (Throwable thrown) {
            // Any reflection failure, checked or not, propagates as it is, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ClassId getClassId() {
        return ClassIdResolver.resolve(InterpolationUtils.toJavaClass(InterpolationUtils.annotationClass(annotation)));
    }

    @Override
    public final String toString() {
        String name = AnnotationDescriptor.class.getName();
        Annotation annotation = this.annotation;
        return name + ": " + annotation;
    }


    @Override
    public final ClassHandle getReturnType() {
        return new ClassHandle(InterpolationUtils.toJavaClass(InterpolationUtils.annotationClass(annotation)));
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
