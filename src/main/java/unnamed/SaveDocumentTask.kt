/*
 * Decodes base64 content into a file in the downloads storage directory, can register that file
 * with DownloadManager, and returns a FileProvider content Uri for it. Every exception along the
 * way is replaced by a plain Exception with one fixed message and no chained cause, so callers
 * cannot tell which step failed.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Base64
import androidx.core.content.FileProvider

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Callable

class SaveDocumentTask(
    @JvmField val fileName: String?,
    @JvmField val storage: AppComponents,
    @JvmField val addToDownloads: Boolean,
    @JvmField val base64Content: String
) : Callable<Uri> {

    @Throws(Exception::class)
    override fun call(): Uri {

        try {
            // Without a given name, the file is named from a string resource, an underscore, the
            // current epoch milliseconds and ".pdf".
            val name = fileName ?: ("${storage.context.getString(ResStrings.document_file_name)}_${System.currentTimeMillis()}.pdf")
            val downloadsDir = storage.fileHelper.getStorageDir(Environment.DIRECTORY_DOWNLOADS)
            val file = File(
                downloadsDir,
                name
            )
            // Using "." makes the directory's canonical path resolve to the directory itself,
            // which is what the name is checked against.
            if (!isInsideDirectory(File(downloadsDir, "."), file)) {
                throw Exception("Error saving document")
            }
            FileOutputStream(file).use { fos -> fos.write(Base64.decode(base64Content, Base64.DEFAULT)) }
            try {
                if (addToDownloads) {
                    // The file is made readable before it is registered as a completed download.
                    file.setReadable(true)
                    val downloadManager =
                        storage.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    // The entry is registered with the file name as both title and description,
                    // marked not media-scannable, with a notification shown, and with the file's
                    // length after writing.
                    downloadManager.addCompletedDownload(
                        name, name, false,
                        ByteBufferFileEncoder.mimeTypeFor(name), file.absolutePath, file.length(),
                        true
                    )
                }
                return FileProvider.getUriForFile(
                    storage.context,
                    "com.callarix.android.mimovistar.es.file.provider",
                    file
                )
            } catch (e: Exception) {
                throw Exception("Error saving document")
            }
        } catch (e: Exception) {
            throw Exception("Error saving document")
        }
    }

    /**
     * Compares canonical paths, with a separator added to the base. For base /d the prefix is /d/:
     * /d/y passes, while /d/../x (canonical /x) and /dx/y both fail.
     */
    private fun isInsideDirectory(directory: File, file: File): Boolean {
        val basePath = directory.canonicalPath
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return file.canonicalPath.startsWith(prefix)
    }
}
