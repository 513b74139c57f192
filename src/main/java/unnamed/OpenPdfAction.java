package unnamed;

import android.net.Uri;

import com.elrefen.commons.log.Logger;

import kotlin.jvm.functions.Function0;

public final class OpenPdfAction implements ActivityAction {
    public final String openPdfUrl;
    public final PdfOpenerHolder holder;
    public final Function0 callback;

    public OpenPdfAction(String openPdfUrl, PdfOpenerHolder holder, Function0 callback) {
        this.openPdfUrl = openPdfUrl;
        this.holder = holder;
        this.callback = callback;
    }

    /**
     * Logs, parses the URL and opens the viewer with the holder's context. The callback runs only
     * if none of these steps throws.
     */
    @Override
    public final void perform() {
        String url = this.openPdfUrl;
        Logger.log("\ud83d\udc36 OpenPdfActionFactory", "openPdf " + url);
        PdfOpenerHolder pdfOpenerHolder = this.holder;
        // Fails fast with NullPointerException if uriParser is null.
        pdfOpenerHolder.uriParser.getClass();
        Uri uri = UriParser.parse(url);
        PdfViewerLauncher.open(pdfOpenerHolder.context, uri);
        this.callback.invoke();
    }
}
