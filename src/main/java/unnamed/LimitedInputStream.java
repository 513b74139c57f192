/*
 * Input stream wrapper that forwards reads, skips and close to the delegate, but reports its own
 * availability. That value is a fixed large count until any read returns -1, and 0 afterwards.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream delegate;
    /**
     * 1073741824 is 2^30. It is never decremented as bytes are read; only end of stream changes
     * it.
     */
    public int availableBytes = 1073741824;

    public LimitedInputStream(InputStream inputStream) {
        this.delegate = inputStream;
    }

    @Override // java.io.InputStream
    public final int available() {
        return this.availableBytes;
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        int i = this.delegate.read();
        // The first end-of-stream read switches available() to 0 for good.
        if (i == -1) {
            this.availableBytes = 0;
        }
        return i;
    }

    @Override // java.io.InputStream
    public final long skip(long j) throws IOException {
        // skip leaves availableBytes untouched, even if it reaches the end of the delegate.
        return this.delegate.skip(j);
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr) throws IOException {
        int i = this.delegate.read(bArr);
        if (i == -1) {
            this.availableBytes = 0;
        }
        return i;
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = this.delegate.read(bArr, i, i2);
        if (i3 == -1) {
            this.availableBytes = 0;
        }
        return i3;
    }
}
