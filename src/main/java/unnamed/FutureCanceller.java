/*
 * When invoked, calls cancel(false) on the wrapped future whatever Throwable it is given, then
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FutureCanceller extends LambdaBase implements Function1 {
    public final CancellableFuture future;

    public FutureCanceller(CancellableFuture listenableFuture) {
        super(1);
        this.future = listenableFuture;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        future.cancel(false);
        return kotlin.Unit.INSTANCE;
    }
}
