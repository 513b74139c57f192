/*
 * Coroutine body that applies a theme from the brand to the context when run. It never suspends,
 * so each run finishes inside one invokeSuspend call and returns Unit.
 */
package unnamed;

import android.content.Context;

import com.lordalin.mistica.compose.theme.brand.Brand;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

@CoroutineDebugInfo(c = "com.lordalin.mistica.compose.theme.MisticaThemeKt$MisticaTheme$1$1", f = "MisticaTheme.kt", l = {}, m = "invokeSuspend")
public final class MisticaThemeApplyFunction extends SuspendLambdaBase implements Function2 {
    public final Context context;
    public final Brand brand;

    public MisticaThemeApplyFunction(Context context, Brand brand, CoroutineContinuation<? super MisticaThemeApplyFunction> continuation) {
        super(2, (CoroutineContinuation) continuation);
        this.context = context;
        this.brand = brand;
    }

    @Override
    public final CoroutineContinuation<kotlin.Unit> create(Object obj, CoroutineContinuation<?> continuation) {
        // Each run gets a fresh instance with the same context and brand, bound to the caller's
        // continuation.
        return (CoroutineContinuation<kotlin.Unit>) (CoroutineContinuation) new MisticaThemeApplyFunction(context, brand, (CoroutineContinuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If a failure result is passed in, it is rethrown before the theme is changed.
        CoroutineUtils.throwOnFailure(obj);
        int s = brand.s();
        // setTheme takes a style resource id, and here it gets the value from brand.s().
        context.setTheme(s);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Uses its first argument only for the cast, then builds a fresh instance and runs it at
        // once with Unit.
        return ((MisticaThemeApplyFunction) (Object) create((CoroutineScopeProvider) obj, (CoroutineContinuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
