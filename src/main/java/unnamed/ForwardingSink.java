/*
 * Adapts an OutputStream to a sink that takes a source buffer made of a chain of segments. write
 * drains byteCount bytes from the front of that chain into the stream, one segment per pass. flush
 * and close pass straight through. Any throwable from the stream is rethrown unchanged, checked
 * exceptions included, without being declared.
 */
package unnamed;

import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardingSink implements wd8 {

    public final OutputStream out;

    public final i29 timeout;

    public ForwardingSink(OutputStream out, i29 timeout) {
        this.out = out;
        this.timeout = timeout;
    }

    @Override
    public final void close() {
        try {
            this.out.close();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void flush() {
        try {
            this.out.flush();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void write(rl0 source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");
        try {
            n.b(source.d_3, 0L, byteCount);
            long remaining = byteCount;
            while (remaining > 0) {
                this.timeout.f();
                jy7 head = source.a;
                Intrinsics.checkNotNull(head);
                // Takes the smaller of the bytes still owed and head.c minus head.b; with 5000
                // remaining and 3000 available it writes 3000, then loops for the last 2000.
                int toCopy = (int) Math.min(remaining, head.c - head.b);
                this.out.write(head.a, head.b, toCopy);
                int newPos = head.b + toCopy;
                head.b = newPos;
                long copied = toCopy;
                remaining -= copied;
                source.d_3 -= copied;
                // Once head.b reaches head.c, source.a moves on to head.a() and the drained
                // segment goes to ly7.a, so the next pass reads the following segment.
                if (newPos == head.c) {
                    source.a = head.a();
                    ly7.a(head);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final i29 timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "sink(" + this.out + ")";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
