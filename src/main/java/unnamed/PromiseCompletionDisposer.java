/*
 * A three-argument promise callback: it requires a non-null state, then disposes whatever
 * disposable the shared reference holds.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.deferred.Promise;
import kotlin.jvm.internal.Intrinsics;

public final class PromiseCompletionDisposer implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.internal.Ref.ObjectRef $disposable;

    public PromiseCompletionDisposer(kotlin.jvm.internal.Ref.ObjectRef valueRef) {
        this.$disposable = valueRef;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Promise.State state = (Promise.State) o;
        Intrinsics.checkNotNullParameter(state, "<unused var>");
        ((Disposable2) this.$disposable.element).dispose();
        return Unit.INSTANCE;
    }
}
