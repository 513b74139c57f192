/*
 * Turns a failure callback into rejecting a Deferred2: invoke casts its argument to Exception,
 * rejects the wrapped deferred with it and returns that same deferred.
 */
package unnamed;

import com.elrefen.deferred.Deferred2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredFailureHandler implements Function1 {
    public final Deferred2 $this_fail;

    public DeferredFailureHandler(Deferred2 deferred) {
        this.$this_fail = deferred;
    }

    @Override
    public final Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        Intrinsics.checkNotNullParameter(exc, "it");
        this.$this_fail.reject(exc);
        return this.$this_fail;
    }
}
