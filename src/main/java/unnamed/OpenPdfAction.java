/*
 * Command that opens a PDF from a stored URL string and then runs a caller callback. Executing it
 * logs the URL, turns it into a Uri and hands it to the opener held by the factory, followed by
 * the stored callback.
 */
package unnamed;

import android.net.Uri;

import com.elrefen.commons.log.Logger;
import com.elrefen.loyalty.subscriptionflow.usecase.action.OpenPdfActionFactory;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import kotlin.jvm.functions.Function0;

public final class OpenPdfAction implements ActionCommand {
    public final String openPdfUrl;
    public final OpenPdfActionFactory holder;
    public final Function0 callback;

    public OpenPdfAction(String openPdfUrl, OpenPdfActionFactory holder, Function0 callback) {
        this.openPdfUrl = openPdfUrl;
        this.holder = holder;
        this.callback = callback;
    }

    /**
     * Logs, parses the URL and opens it with the holder's PDF opener. The callback runs only
     * if none of these steps throws.
     */
    @Override
    public final void execute() {
        String url = this.openPdfUrl;
        Logger.log("\ud83d\udc36 OpenPdfActionFactory", "openPdf " + url);
        OpenPdfActionFactory pdfOpenerHolder = this.holder;
        // The parser object is only null-checked through getClass, and the actual parsing below
        // uses Uri.parse directly.
        pdfOpenerHolder.getUriParser().getClass();
        Uri uri = Uri.parse(url);
        // The opener gets a completion lambda that does nothing, so the stored callback runs right
        // after invoke returns rather than being tied to the opener's own completion.
        pdfOpenerHolder.getOpenPdf().invoke(uri, () -> kotlin.Unit.INSTANCE);
        this.callback.invoke();
    }
}
