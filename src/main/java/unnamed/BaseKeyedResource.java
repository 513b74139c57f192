package unnamed;

import java.io.Closeable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Its static block fails class loading if CoroutineScopeHolder.Key is null.
 */
public abstract class BaseKeyedResource extends CoroutineScopeHolder implements Closeable, AutoCloseable {
    static {
        Intrinsics.checkNotNullParameter(CoroutineScopeHolder.Key, "baseKey");
    }
}
