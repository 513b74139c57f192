/*
 * File-system resource around a buffered sink, with a lock guarding a closed flag: getSource and
 * getSink fail with IllegalStateException once close has run, and close marks the resource closed
 * before closing the sink. The file system and metadata are fixed at construction and are read
 * without the lock.
 */
package unnamed;

import java.io.Closeable;
import kotlin.jvm.internal.Intrinsics;

public final class FileResource implements FileSystemResource {
    public final VirtualFileSystem fileSystem;
    public boolean isClosed;
    /**
     * Monitor shared by getSource, getSink and close, so a closed check and the close itself
     * cannot interleave.
     */
    public final Object lock;
    public final FileSystemResource.Metadata metadata;
    public final BufferedData sink;

    public FileResource(BufferedData sink, VirtualFileSystem fileSystem, FileSystemResource.Metadata root) {
        this.fileSystem = fileSystem;
        this.metadata = root;
        this.lock = new Object();
        this.sink = sink;
    }

    @Override
    public final BufferedData getSource() {
        BufferedData sink;
        synchronized (this.lock) {
            if (this.isClosed) {
                throw new IllegalStateException("closed");
            }
            sink = this.sink;
            if (sink == null) {
                VirtualFileSystem fileSystem = this.fileSystem;
                Intrinsics.checkNotNull(null);
                fileSystem.open(null);
                throw null;
            }
        }
        return sink;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // Set before closing the sink, so the resource counts as closed even when sink.close
            // throws a RuntimeException.
            this.isClosed = true;
            Closeable closeable = this.sink;
            if (closeable != null) {
                // Runtime exceptions propagate; other close failures are ignored.
                try {
                    closeable.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                }
            }
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final VirtualFileSystem getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public final FileSystemResource.Metadata getMetadata() {
        return this.metadata;
    }

    @Override
    public final ResourcePath getSink() {
        // Only the closed check is locked; a call after close gets the same "closed" error as
        // getSource.
        synchronized (this.lock) {
            if (this.isClosed) {
                throw new IllegalStateException("closed");
            }
        }
        return null;
    }
}
