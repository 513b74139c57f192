package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;

import com.elrefen.commons.concurrent.JobConfig;

/**
 * Downloads a PDF from documentUrl under a unique name, then opens it.
 */
public final class PdfDownloadTask implements ActivityAction {
    public final Context context;
    public final UserSession download;
    public final String documentUrl;
    public final PreferenceStore2 openPdf;
    public final NovumCrashTracker novumCrashTracker;
    public final MediaFileStorage fileHelper;

    public PdfDownloadTask(Context context, UserSession download, String documentUrl, PreferenceStore2 openPdf, NovumCrashTracker novumCrashTracker, MediaFileStorage fileHelper) {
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
        // The file name is a localized prefix plus the current time in milliseconds, e.g.
        // "doc_1700000000000.pdf", so repeated downloads do not overwrite each other.
        String string = context.getString(R.string.document_file_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String fileName = string + "_" + System.currentTimeMillis() + ".pdf";
        // Listen for the system broadcast before the download is queued.
        ReceiverRegistry.register(context, new DownloadCompleteReceiver(this, fileName), new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"), null);
        Uri uri = Uri.parse(this.documentUrl);
        UserSession download = this.download;
        Intrinsics.checkNotNullParameter(uri, "fileUri");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // The session's downloader is cast straight to FileDownloader; any other type makes this
        // throw ClassCastException.
        FileDownloader downloader = (FileDownloader) download.downloader;
        // The download runs on the job executor under the DOWNLOAD config, so execute returns
        // before the file exists.
        downloader.jobExecutor.execute(JobConfig.DOWNLOAD, new DownloadFileJob(downloader, uri, fileName));
    }
}
