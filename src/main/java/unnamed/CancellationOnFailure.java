/*
 * Function1 callback that cancels the held CancellationSignal when it is invoked with a non-null
 * Throwable and does nothing for null; on both paths it returns ie9.a.
 */
package unnamed;

import android.os.CancellationSignal;

import kotlin.jvm.functions.Function1;

public final class CancellationOnFailure extends lq4 implements Function1 {
    public final CancellationSignal cancellation;

    public CancellationOnFailure(CancellationSignal cancellationSignal) {
        super(1);
        this.cancellation = cancellationSignal;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        if (error != null) {
            this.cancellation.cancel();
        }
        return ie9.a;
    }
}
