package unnamed;

import com.elrefen.deferred.Deferred2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Error callbacks that settle a deferred. Kind 3: the error rejects the deferred.
 */
public final class TransformationLabeler implements Function1<Object, Unit> {
    public final Deferred2 deferred;
    public final int kind;

    public TransformationLabeler(Deferred2 deferred, int kind) {
        this.deferred = deferred;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object error) {
        deferred.reject(error);
        return Unit.INSTANCE;
    }
}
