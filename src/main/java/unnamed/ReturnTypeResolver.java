/*
 * Works out, on request, the return type to report for a callable. For suspend callables it tries
 * to recover the type from the trailing Continuation parameter. For any other callable, or when
 * that recovery fails at any step, it falls back to callable.p().getReturnType().
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnTypeResolver implements Function0 {
    public final kotlin.reflect.jvm.internal.d callable;

    public ReturnTypeResolver(kotlin.reflect.jvm.internal.d callable) {
        this.callable = callable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Type type;
        kotlin.reflect.jvm.internal.d callable = this.callable;
        if (callable.isSuspend()) {
            // A suspend function's real return type is the lower bound of its continuation's type argument
            Object lastParameter = CollectionUtils2.lastOrNull(callable.p().a());
            ParameterizedType parameterizedType = lastParameter instanceof ParameterizedType ? (ParameterizedType) lastParameter : null;
            // A last element that is not a parameterized Continuation, including the case of no
            // elements at all, falls back to the declared return type.
            if (!Intrinsics.areEqual(parameterizedType != null ? parameterizedType.getRawType() : null, Continuation.class)) {
                type = null;
            } else {
                Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                Intrinsics.checkNotNullExpressionValue(actualTypeArguments, "getActualTypeArguments(...)");
                // singleOrNull gives null unless there is exactly one type argument, so other
                // shapes fall back too. For example, Continuation<? super List<String>> yields the
                // wildcard, and its first lower bound List<String> is returned.
                Object typeArgument = ArrayHelpers.singleOrNull(actualTypeArguments);
                WildcardType wildcardType = typeArgument instanceof WildcardType ? (WildcardType) typeArgument : null;
                Type[] lowerBounds = wildcardType != null ? wildcardType.getLowerBounds() : null;
                // A wildcard with no lower bounds, or a type argument that is not a wildcard,
                // leaves type null and takes the fallback.
                type = lowerBounds != null ? (Type) ArrayHelpers.firstOrNull(lowerBounds) : null;
            }
        } else {
            type = null;
        }
        return type == null ? callable.p().getReturnType() : type;
    }
}
