/*
 * Wraps a FileOutputStream so callers can write to it and flush it, while close does nothing and
 * leaves the file stream open for its owner to close. Writes and flush go straight to the file
 * stream. The three-argument write rethrows any throwable unchanged, IOException included, without
 * declaring it.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class NonClosingFileStream extends OutputStream {

    public final FileOutputStream fileStream;

    public NonClosingFileStream(FileOutputStream fileStream) {
        this.fileStream = fileStream;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() throws IOException {
        this.fileStream.flush();
    }

    @Override
    public final void write(byte[] b) throws IOException {
        Intrinsics.checkNotNullParameter(b, "b");
        this.fileStream.write(b);
    }

    @Override
    public final void write(int b) throws IOException {
        this.fileStream.write(b);
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        try {
            // The null check sits inside the try, so its exception also passes through rethrow and
            // comes out unchanged.
            Intrinsics.checkNotNullParameter(b, "bytes");
            this.fileStream.write(b, off, len);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
