/*
 * Reads one value of type T from a file through an ObjectSerializer and returns it as the
 * ModelCallback result. Once close() has been called, every later read throws
 * IllegalStateException.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileStorage<T> constructor(
    private val file: File,
    private val serializer: ObjectSerializer<T>
) : ModelCallback<T> {

    private val closed = AtomicBoolean(false)

    override suspend fun onResult(): T = readData()

    override fun close() {
        closed.set(true)
    }

    suspend fun readData(): T {
        // The flag is checked once, before the file is opened, so calling close() does not stop a
        // read that is already running.
        if (closed.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }
        return try {
            // use closes the stream even when readFrom throws. Any error other than
            // FileNotFoundException goes to the caller.
            FileInputStream(file).use { inputStream ->
                serializer.readFrom(inputStream)
            }
        } catch (e: FileNotFoundException) {
            // Reads again only if the file exists, otherwise falls back to the default value.
            if (file.exists()) {
                FileInputStream(file).use { inputStream ->
                    serializer.readFrom(inputStream)
                }
            } else {
                serializer.defaultValue
            }
        }
    }
}
