/*
 * InputStream wrapper that forwards reads, skip and close to a delegate but fakes available(). It
 * reports a fixed large count until some read returns -1, and reports zero from then on.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SizeTrackingInputStream extends InputStream {

    public final InputStream delegate;

    // Reported by available(): a large value until the end of the stream has been reached.
    public int availableBytes;

    public SizeTrackingInputStream(InputStream inputStream) {
        this.delegate = inputStream;
        // 2^30 bytes; it is never decremented as bytes are read, so it does not reflect the real
        // remaining size.
        this.availableBytes = 1073741824;
    }

    @Override
    public final int available() {
        return this.availableBytes;
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final int read() throws IOException {
        InputStream inputStream = this.delegate;
        int read = inputStream.read();
        // Only end of stream changes the count, and nothing resets it, so available() stays 0
        // afterwards.
        if (read == -1) {
            this.availableBytes = 0;
        }
        return read;
    }

    @Override
    public final long skip(long count) throws IOException {
        // skip leaves availableBytes untouched, even if it reaches the end.
        return this.delegate.skip(count);
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        InputStream inputStream = this.delegate;
        int read = inputStream.read(buffer);
        if (read == -1) {
            this.availableBytes = 0;
        }
        return read;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        InputStream inputStream = this.delegate;
        int read = inputStream.read(buffer, offset, length);
        if (read == -1) {
            this.availableBytes = 0;
        }
        return read;
    }
}
