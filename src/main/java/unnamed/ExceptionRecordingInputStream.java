/*
 * Wraps a MarkableStream and forwards each InputStream call to it. When a read or skip throws
 * IOException, the exception is stored in lastException before it is rethrown, so callers can
 * inspect the failure later even if it was caught higher up. The delegate field is public and must
 * be assigned before any method is used; otherwise the calls throw NullPointerException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ExceptionRecordingInputStream extends InputStream {
    /**
     * Created empty when the class loads and shared by all instances.
     */
    public static final ArrayDeque pool;
    public MarkableStream delegate;

    /**
     * Holds the last failure from a read or skip. It is never cleared here, so it stays set after
     * later successful reads.
     */
    public IOException lastException;

    static {
        // loads CharTables before the pool is created
        char[] chars = CharTables.table;
        pool = new ArrayDeque<>(0);
    }

    @Override
    public final int available() {
        return delegate.available();
    }

    @Override
    public final void close() throws IOException {
        // Failures from close, mark and reset pass straight through and are not recorded.
        delegate.close();
    }

    @Override
    public final void mark(int readLimit) {
        delegate.mark(readLimit);
    }

    @Override
    public final boolean markSupported() {
        // Always reports that mark is supported. The getClass call only makes a null delegate fail
        // here with NullPointerException.
        delegate.getClass();
        return true;
    }

    @Override
    public final int read() throws IOException {
        try {
            if (false) {
                throw (IOException) null;
            }
            return delegate.read();
        } catch (IOException e) {
            lastException = e;
            throw e;
        }
    }

    @Override
    public final synchronized void reset() {
        delegate.reset();
    }

    @Override
    public final long skip(long n) throws IOException {
        try {
            if (false) {
                throw (IOException) null;
            }
            return delegate.skip(n);
        } catch (IOException e) {
            lastException = e;
            throw e;
        }
    }

    /**
     * The single-array read records failures the same way as the other reads.
     */
    @Override
    public final int read(byte[] b) throws IOException {
        try {
            return delegate.read(b);
        } catch (IOException e) {
            lastException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        try {
            if (false) {
                throw (IOException) null;
            }
            return delegate.read(b, off, len);
        } catch (IOException e) {
            lastException = e;
            throw e;
        }
    }
}
