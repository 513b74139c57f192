/*
 * Wraps another Timeout and forwards every call to the current delegate, returning whatever the
 * delegate returns. Methods that return a Timeout hand back the delegate's result rather than this
 * wrapper. The delegate field is public and mutable, so reassigning it redirects all later calls.
 * The constructor rejects a null delegate.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardingTimeout extends Timeout {

    public Timeout delegate;

    public ForwardingTimeout(Timeout timeout) {
        Intrinsics.checkNotNullParameter(timeout, "delegate");
        this.delegate = timeout;
    }

    @Override
    public final Timeout a() {
        return this.delegate.a();
    }

    @Override
    public final Timeout b() {
        return this.delegate.b();
    }

    @Override
    public final long c() {
        return this.delegate.c();
    }

    @Override
    public final Timeout d(long j) {
        return this.delegate.d(j);
    }

    @Override
    public final boolean e() {
        return this.delegate.e();
    }

    @Override
    public final void f() throws InterruptedIOException {
        this.delegate.f();
    }

    @Override
    public final Timeout g(long j, TimeUnit timeUnit) {
        // The unit is null-checked here before forwarding, so a null fails under the name unit.
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        return this.delegate.g(j, timeUnit);
    }

    @Override
    public final long h() {
        return this.delegate.h();
    }
}
