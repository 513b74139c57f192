/*
 * Serves one file from a file system as a buffered source that is opened on first request and
 * reused until close. getSource and close are both synchronized on the instance, so a close cannot
 * interleave with opening. After close, the buffered source and the optional extra resource are
 * closed and getSource throws.
 */
package unnamed;

import java.io.Closeable;

public final class ClosableFileSource
extends ImageSourceBase {
    public final Closeable closeableResource;
    public boolean closed;
    public final String cacheKey;
    public final Path path;
    public final FileSystem fileSystem;
    public BufferedSource bufferedSource;

    public ClosableFileSource(Path path, FileSystem fileSystem, String cacheKey, Closeable closeableResource) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.cacheKey = cacheKey;
        this.closeableResource = closeableResource;
    }

    @Override
    public final synchronized Sink getSource() {
        if (!this.closed) {
            BufferedSource bufferedSource = this.bufferedSource;
            if (bufferedSource != null) {
                return bufferedSource;
            }
            // Only the first call opens the file; later calls return this same buffer object.
            this.bufferedSource = SourceBuffers.buffer(this.fileSystem.source(this.path));
            return this.bufferedSource;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final ImageSourceBase.Metadata getMetadata() {
        return null;
    }

    @Override
    public final synchronized void close() {
        // Set before closing anything, so later getSource calls throw even when no source was ever
        // opened.
        this.closed = true;
        BufferedSource bufferedSource = this.bufferedSource;
        if (bufferedSource != null) {
            IoUtils.closeQuietly(bufferedSource);
        }
        Closeable closeableResource = this.closeableResource;
        if (closeableResource != null) {
            IoUtils.closeQuietly(closeableResource);
        }
    }
}
