package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The invoice download step of ComponentRegistry: it holds the downloader that queues a document
 * URL on the system download manager.
 */
public final class DownloadDocument {
    public final FileDownloader downloader;

    public DownloadDocument(FileDownloader downloader) {
        Intrinsics.checkNotNullParameter(downloader, "downloader");
        this.downloader = downloader;
    }
}
