/*
 * Maps Kotlin reflection objects to their Java counterparts. Each lookup returns null instead of
 * throwing when the object cannot be resolved to the runtime's implementation classes.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;

public final class ReflectionUtilsKt {
    public static final Field getJavaField(KProperty<?> kProperty) {
        Intrinsics.checkNotNullParameter(kProperty, "<this>");
        kotlin.reflect.jvm.internal.p holder = ReflectImplUtils.asPropertyImpl(kProperty);
        // A property that asPropertyImpl cannot resolve yields null rather than an exception.
        if (holder != null) {
            return (Field) ((Lazy2) holder.o).getValue();
        }
        return null;
    }

    public static final Method getJavaMethod(FunctionModifiers<?> functionModifiers) {
        Intrinsics.checkNotNullParameter(functionModifiers, "<this>");
        kotlin.reflect.jvm.internal.d callable = ReflectImplUtils.asCallableImpl(functionModifiers);
        kotlin.reflect.jvm.internal.calls.a caller;
        Member b;
        // Null is returned if either the callable or its caller is missing.
        if (callable != null && (caller = callable.p()) != null) {
            b = caller.b();
        } else {
            b = null;
        }
        // A member that is not a Method, such as a constructor, also yields null.
        if (b instanceof Method) {
            return (Method) b;
        }
        return null;
    }
}
