/*
 * Function object that maps a ParameterizedType to k40.p applied to its actual type arguments. Any
 * other argument type fails the cast with ClassCastException, and null fails the not-null check.
 * Callers share one INSTANCE.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ParameterizedTypeArgsFunction implements Function1 {
    public static final ParameterizedTypeArgsFunction INSTANCE = new ParameterizedTypeArgsFunction();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        ParameterizedType parameterizedType = (ParameterizedType) value;
        Intrinsics.checkNotNullParameter(parameterizedType, "it");
        Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
        Intrinsics.checkNotNullExpressionValue(actualTypeArguments, "getActualTypeArguments(...)");
        return k40.p(actualTypeArguments);
    }
}
