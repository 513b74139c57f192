package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * Returns a fixed scale of 1.0 regardless of the context.
 */
public final class ContextScaleFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        return Float.valueOf(1.0f);
    }
}
