package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

/**
 * Waits for the download PdfDownloadTask queued (the one titled with its file name), then stops
 * listening and opens the file; a failed download is left as a breadcrumb.
 */
public final class DownloadCompleteReceiver extends BroadcastReceiver {
    public final PdfDownloadTask task;
    public final String fileName;

    public DownloadCompleteReceiver(PdfDownloadTask task, String fileName) {
        this.task = task;
        this.fileName = fileName;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        String title = null;
        int status = DownloadManager.STATUS_FAILED;
        // Other apps' downloads complete through the same broadcast: only ours is handled.
        try (Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id))) {
            if (cursor != null && cursor.moveToFirst()) {
                title = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE));
                status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            }
        }
        if (!this.fileName.equals(title)) {
            return;
        }
        context.unregisterReceiver(this);
        Uri uri = status == DownloadManager.STATUS_SUCCESSFUL ? downloadManager.getUriForDownloadedFile(id) : null;
        if (uri == null) {
            this.task.novumCrashTracker.leaveBreadcrumb("Document download failed: " + this.fileName);
            return;
        }
        this.task.openPdf.invoke(uri, () -> kotlin.Unit.INSTANCE);
    }
}
