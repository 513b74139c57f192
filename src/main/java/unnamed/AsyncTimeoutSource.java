/*
 * Wraps a source so that each read and close is bracketed by calls on an AsyncTimeout: i() runs
 * before the delegate call and j() runs after it on every path out. When j() returns true, an
 * IOException from the delegate is replaced by the exception from timeout.l(e), and a call that
 * otherwise succeeded throws timeout.l(null) instead. Throwables leave both methods unchecked
 * through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class AsyncTimeoutSource implements Source {
    public final WrappedSource source;
    public final AsyncTimeout timeout;

    public AsyncTimeoutSource(AsyncTimeout asyncTimeout, WrappedSource wrappedSource) {
        this.timeout = asyncTimeout;
        this.source = wrappedSource;
    }

    @Override public final void close() {
        try {
            WrappedSource source = this.source;
            AsyncTimeout timeout = this.timeout;
            timeout.i();
            try {
                try {
                    source.close();
                } catch (IOException e) {
                    // The exception thrown here also passes through the outer catch below, so on
                    // this path j() is called a second time before it leaves.
                    throw timeout.j() ? timeout.l(e) : e;
                }
            } catch (Throwable e) {
                // Non-IO throwables also reach j() before being rethrown unchanged.
                timeout.j();
                throw e;
            }
            // Only reached after a normal close; a true j() turns that success into the exception
            // built by l(null).
            if (timeout.j()) {
                throw timeout.l(null);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override public final long read(DataBuffer sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            WrappedSource source = this.source;
            AsyncTimeout timeout = this.timeout;
            timeout.i();
            long read;
            try {
                try {
                    // Keeps the IOException handler valid when read declares no checked exception.
                    if (false) {
                        throw (IOException) null;
                    }
                    read = source.read(sink, byteCount);
                } catch (IOException e) {
                    throw timeout.j() ? timeout.l(e) : e;
                }
            } catch (Throwable e) {
                timeout.j();
                throw e;
            }
            if (timeout.j()) {
                throw timeout.l(null);
            }
            // The delegate's count is returned unchanged; only a true j() above can replace it
            // with an exception.
            return read;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AsyncTimeout.source(");
        builder.append(this.source);
        builder.append(")");
        return builder.toString();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable, checked or not, propagates;
        // the return type only lets callers write throw.
        throw (T) thrown;
    }
}
