/*
 * Bundles six collaborators (context, network settings, download, PDF opening, crash tracking and
 * media file storage) into one holder with final fields.
 */
package unnamed;

import android.content.Context;

import com.elrefen.commons.pdf.OpenPdf;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentRegistry {
    public final Context context;
    public final NetworkSettings saveDocument;
    public final DownloadDocument download;
    public final OpenPdf openPdf;
    public final NovumCrashTracker crashTracker;
    public final MediaFileStorage fileHelper;

    /**
     * Each argument goes through Intrinsics.checkNotNullParameter before any field is assigned, so
     * a null argument throws and no registry is created. The checks run in parameter order, so the
     * first null parameter is the one named in the exception.
     */
    public ComponentRegistry(Context context, NetworkSettings saveDocument, DownloadDocument download, OpenPdf openPdf, NovumCrashTracker novumCrashTracker, MediaFileStorage fileHelper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(saveDocument, "saveDocument");
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(openPdf, "openPdf");
        Intrinsics.checkNotNullParameter(novumCrashTracker, "novumCrashTracker");
        Intrinsics.checkNotNullParameter(fileHelper, "fileHelper");
        this.context = context;
        this.saveDocument = saveDocument;
        this.download = download;
        this.openPdf = openPdf;
        this.crashTracker = novumCrashTracker;
        this.fileHelper = fileHelper;
    }
}
