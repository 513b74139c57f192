package unnamed

import java.io.File
import java.io.FileOutputStream

/**
 * A [SuspendableCallback] implementation that writes data to a file.
 */
internal class FileDataWriter<T>(
    file: File,
    serializer: ObjectSerializer<T>,
) : FileStorage2<T>(
    file = file,
    serializer = serializer,
), SuspendableCallback<T> {

    /**
     * Writes [value] through a non closing wrapper of a [FileOutputStream]. Throws
     * [IllegalStateException] if called after this scope has been closed.
     */
    override suspend fun suspendInvoke(value: T) {
        if (closed.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }
        // The stream is opened without append, so each call replaces the whole file.
        FileOutputStream(file).use {
            // The wrapper keeps the serializer from closing the stream, so sync below still has an
            // open descriptor.
            serializer.writeTo(value, NonClosingFileStream(it))
            // Forces the written bytes to be physically stored on the device.
            it.fd.sync()
        }
    }
}
