/*
 * A sink that discards everything written to it. Flush and close do nothing, and no timeout
 * applies.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DiscardingSink implements DataSink {
    @Override // unnamed.DataSink
    public final void write(DataBuffer source, long j) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Skipping consumes the bytes, so the caller's buffer shrinks exactly as if they had been
        // written.
        source.skip(j);
    }

    @Override // unnamed.DataSink
    public final void flush() {
    }

    @Override // unnamed.DataSink
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override // unnamed.DataSink, java.lang.AutoCloseable
    public final void close() {
    }
}
