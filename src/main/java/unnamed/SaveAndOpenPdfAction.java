package unnamed;

import com.elrefen.commons.pdf.OpenPdf;
import com.elrefen.deferred.CallbackThread;
import com.elrefen.deferred.PromiseCallbacks;
import kotlin.jvm.internal.Intrinsics;

public final class SaveAndOpenPdfAction implements ActivityAction {
    public final String documentName;
    public final NetworkSettings saveDocument;
    public final OpenPdf openPdf;

    public SaveAndOpenPdfAction(NetworkSettings saveDocument, String documentName, OpenPdf openPdf) {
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
        // UriCallback on the main thread.
        PromiseCallbacks.onDone(this.saveDocument.download(this.documentName, null, true), CallbackThread.Main.Immediate, new UriCallback(this));
    }
}
