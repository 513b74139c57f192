/*
 * Reads bytes at absolute positions from a wrapped RandomAccessFile. Every method is synchronized
 * on the instance because readAt first moves the shared file pointer with seek and then reads.
 * Without the lock, concurrent calls could read from another caller's position. Failures from
 * reading or closing are rethrown unchanged, without being declared.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;
import kotlin.jvm.internal.Intrinsics;

public final class RandomAccessFileDataSource extends DataSourceBase {
    public final RandomAccessFile randomAccessFile;

    public RandomAccessFileDataSource(RandomAccessFile randomAccessFile) {
        this.randomAccessFile = randomAccessFile;
    }

    @Override
    public final synchronized long size() throws IOException {
        return this.randomAccessFile.length();
    }

    @Override
    public final synchronized int readAt(long position, byte[] buffer, int offset, int length) {
        try {
            Intrinsics.checkNotNullParameter(buffer, "array");
            this.randomAccessFile.seek(position);
            int bytesRead = 0;
            // Loops because one read may return fewer bytes than requested, and stops at end of
            // file. Example: length 10 with 4 bytes left returns 4; with none left it returns -1.
            while (bytesRead < length) {
                int read = randomAccessFile.read(buffer, offset + bytesRead, length - bytesRead);
                if (read != -1) {
                    bytesRead += read;
                    continue;
                }
                if (bytesRead == 0) {
                    return -1;
                }
                break;
            }
            return bytesRead;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final synchronized void close() {
        try {
            randomAccessFile.close();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
