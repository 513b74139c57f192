package unnamed;

import com.elrefen.deferred.PromiseFactory;
import com.elrefen.deferred.PromiseUtils;

public final class SaveAndOpenPdfAction implements ActivityAction {
    public final String documentName;
    public final NetworkSettings saveDocument;
    public final PreferenceStore2 openPdf;

    public SaveAndOpenPdfAction(NetworkSettings saveDocument, String documentName, PreferenceStore2 openPdf) {
        Intrinsics.checkNotNullParameter(saveDocument, "saveDocument");
        Intrinsics.checkNotNullParameter(openPdf, "openPdf");
        this.saveDocument = saveDocument;
        // documentName is not null-checked, unlike the other two arguments.
        this.documentName = documentName;
        this.openPdf = openPdf;
    }

    @Override
    public final void execute() {
        // Downloads the named document; the third argument is true, and the result is handed to
        // UriCallback on the default scheduler.
        PromiseUtils.bindCallbacks(this.saveDocument.download(this.documentName, null, true), PromiseFactory.Scheduler.Default.instance, new UriCallback(this));
    }
}
