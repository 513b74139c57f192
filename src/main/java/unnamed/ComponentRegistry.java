package unnamed;

import android.content.Context;

/**
 * Holds the context and five collaborators together; all six references are final.
 */
public final class ComponentRegistry {
    public final Context context;
    public final DocumentSaver saveDocument;
    public final NetworkSettings download;
    public final UserSession openPdf;
    public final NovumCrashTracker crashTracker;
    public final MediaFileStorage fileHelper;

    /**
     * Every argument is null-checked before any field is assigned, so a null throws and no partly
     * filled instance is created.
     */
    public ComponentRegistry(Context context, DocumentSaver saveDocument, NetworkSettings download, UserSession openPdf, NovumCrashTracker novumCrashTracker, MediaFileStorage fileHelper) {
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
