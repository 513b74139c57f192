/*
 * Starts a PDF download of documentUrl into a file with a time-stamped name. execute builds the
 * name, registers a receiver for the system's download-complete broadcast, and gives it this task
 * and the name. It then queues a job that enqueues the download. Through that task reference the
 * receiver can reach the opener, crash tracker and file helper.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.pdf.OpenPdf;
import kotlin.jvm.internal.Intrinsics;

public final class PdfDownloadTask implements ActivityAction {
    public final Context context;
    public final DownloadDocument download;
    public final String documentUrl;
    public final OpenPdf openPdf;
    public final NovumCrashTracker novumCrashTracker;
    public final MediaFileStorage fileHelper;

    public PdfDownloadTask(Context context, DownloadDocument download, String documentUrl, OpenPdf openPdf, NovumCrashTracker novumCrashTracker, MediaFileStorage fileHelper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(documentUrl, "documentUrl");
        Intrinsics.checkNotNullParameter(openPdf, "openPdf");
        Intrinsics.checkNotNullParameter(novumCrashTracker, "novumCrashTracker");
        Intrinsics.checkNotNullParameter(fileHelper, "fileHelper");
        this.context = context;
        this.download = download;
        this.documentUrl = documentUrl;
        this.openPdf = openPdf;
        this.novumCrashTracker = novumCrashTracker;
        this.fileHelper = fileHelper;
    }

    @Override
    public final void execute() {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.document_file_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The millisecond suffix keeps names distinct across calls: if the resource reads doc and
        // the clock reads 42, the name is doc_42.pdf.
        String fileName = string + "_" + System.currentTimeMillis() + ".pdf";
        // Listen for the system broadcast before the download is queued.
        context.registerReceiver(new DownloadCompleteReceiver(this, fileName), new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
        Uri uri = Uri.parse(this.documentUrl);
        DownloadDocument download = this.download;
        Intrinsics.checkNotNullParameter(uri, "fileUri");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // The same fileName goes to both the receiver and the enqueue task, so both sides refer to
        // one file.
        FileDownloader downloader = download.downloader;
        // The download is queued on the job executor under the network config, so execute returns
        // before the file exists.
        downloader.jobExecutor.submit(JobConfig.network, new DownloadEnqueueTask(downloader, uri, fileName));
    }
}
