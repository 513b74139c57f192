/*
 * When run, queues one file download with the system DownloadManager and sends the owner's cookie
 * for the URL and the app's user agent as headers. The file is saved under the app's external
 * Downloads folder with the given name, and a notification shows while it downloads and after it
 * completes.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

class DownloadEnqueueTask(
    private val owner: FileDownloader,
    private val uri: Uri,
    private val fileName: String,
) : Runnable {
    override fun run() {
        val downloadManager = (owner.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

        val request = DownloadManager.Request(uri)
        request.addRequestHeader("Cookie", owner.cookieProcessor.getCookie(uri.toString()))
        request.addRequestHeader("User-Agent", owner.appUtils.getUserAgent())
        request.setTitle(fileName)
        request.setDestinationInExternalFilesDir(owner.context, Environment.DIRECTORY_DOWNLOADS, fileName)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        downloadManager.enqueue(request)
    }

}
