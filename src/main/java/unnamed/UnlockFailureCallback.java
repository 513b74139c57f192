package unnamed;

import com.elrefen.deferred.Deferred2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A failed unlock check counts as "not unlocked": the bridging deferred resolves with false, so
 * whoever waits on it is not left pending.
 */
public final class UnlockFailureCallback implements Function1<Object, Unit> {
    public final Deferred2 deferred;

    public UnlockFailureCallback(Deferred2 deferred) {
        this.deferred = deferred;
    }

    @Override
    public final Unit invoke(Object failure) {
        this.deferred.resolve(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
