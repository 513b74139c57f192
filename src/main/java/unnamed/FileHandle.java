/*
 * Reference-counts read streams over a file so that its resources are released only after the
 * handle and every stream opened from it are closed. The lock guards the closed flag and the
 * open-stream count. Subclasses supply the size, positional reads and the release step, which runs
 * outside the lock. Each source reads from its own position and copies the bytes into the sink's
 * segments.
 */
package unnamed;

import kotlin.Unit;
import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;

public abstract class FileHandle implements Closeable {
    public final ReentrantLock lock = new ReentrantLock();
    public boolean closed = false;
    /**
     * Counts the sources that are open and not yet closed; newSource increments it and a source's
     * close decrements it.
     */
    public int openStreamCount = 0;

    public abstract long fileSize() throws IOException;

    /**
     * Returns the count of bytes copied, or -1 at end of file, which is how read treats it.
     */
    public abstract int readAt(long fileOffset, byte[] array, int arrayOffset, int byteCount);

    public abstract void releaseResources();

    public static final class FileHandleSource implements Source2 {
        public boolean closed = false;
        public final FileHandle fileHandle;
        public long position;

        public FileHandleSource(FileHandle fileHandle, long position) {
            this.fileHandle = fileHandle;
            this.position = position;
        }

        @Override // unnamed.Source2
        public final long read(DataBuffer sink, long byteCount) {
            Intrinsics.checkNotNullParameter(sink, "sink");
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            long fileOffset = this.position;
            if (byteCount < 0L) {
                String message = Strings.withPrefix(byteCount, "byteCount < 0: ");
                throw new IllegalArgumentException(message.toString());
            }
            // Example: at position 100 with byteCount 20000, the loop stops at offset 20100, and a
            // fresh segment with limit 0 takes at most 8192 bytes per pass.
            long fileOffsetEnd = byteCount + fileOffset;
            long currentOffset = fileOffset;
            long result;
            while (true) {
                if (currentOffset < fileOffsetEnd) {
                    BufferSegment segment = sink.writableSegment(1);
                    byte[] data = segment.data;
                    int limit = segment.limit;
                    // Each read is capped by the room left in the current 8192-byte segment, so it
                    // never writes past the segment.
                    int readByteCount = (int) Math.min(fileOffsetEnd - currentOffset, 8192 - limit);
                    int bytesRead = this.fileHandle.readAt(currentOffset, data, limit, readByteCount);
                    if (bytesRead != -1) {
                        segment.limit += bytesRead;
                        long bytesReadLong = bytesRead;
                        currentOffset += bytesReadLong;
                        sink.size += bytesReadLong;
                        continue;
                    }
                    // An end-of-file read can leave a freshly taken, empty segment at the head of
                    // the sink, so that segment goes back to the pool.
                    if (segment.pos == segment.limit) {
                        sink.head = segment.pop();
                        SegmentPool.recycle(segment);
                    }
                    // Nothing read before reaching the end of the file
                    if (fileOffset == currentOffset) {
                        result = -1L;
                        break;
                    }
                }
                // This is zero for a byteCount of 0, or else the bytes actually read, which may
                // fall short of byteCount when the file ends.
                result = currentOffset - fileOffset;
                break;
            }
            if (result != -1L) {
                this.position += result;
            }
            return result;
        }

        @Override // unnamed.Source2
        public final void close() {
            // Closing a source twice does not decrement the count twice.
            if (this.closed) {
                return;
            }
            this.closed = true;
            FileHandle fileHandle = this.fileHandle;
            fileHandle.lock.lock();
            try {
                fileHandle.openStreamCount--;
                // Release happens only when this was the last open stream and the handle itself is
                // already closed.
                if (fileHandle.openStreamCount != 0 || !fileHandle.closed) {
                    return;
                }
                Unit unit = Unit.INSTANCE;
            } finally {
                fileHandle.lock.unlock();
            }
            // releaseResources is called after unlocking, so the release never runs while the lock
            // is held.
            fileHandle.releaseResources();
        }

        @Override // unnamed.Source2
        public final Timeout timeout() {
            return Timeout.NONE;
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                return;
            }
            this.closed = true;
            // While streams are still open, the release is left to the close of the last source.
            if (this.openStreamCount != 0) {
                return;
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
        releaseResources();
    }

    public final long size() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
        return fileSize();
    }

    public final FileHandleSource newSource(long fileOffset) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            // The count is raised under the lock, so close cannot release resources between the
            // closed check and the increment.
            this.openStreamCount++;
        } finally {
            reentrantLock.unlock();
        }
        return new FileHandleSource(this, fileOffset);
    }
}
