/*
 * Reacts to web load callbacks for invoices: each callback records an INVOICE user event and then
 * runs a one-shot command built from dependencies held by the registry. Load start downloads the
 * PDF at the given url with a new task, and load end saves a document from the given string and
 * hands it to the PDF opener.
 */
package unnamed;

import com.elrefen.messenger.util.web.invoice.action.SaveDocumentFromFileActionCommand;
import com.elrefen.userevents.domain.UserEvents;
import kotlin.jvm.internal.Intrinsics;

public final class InvoiceActions implements WebLoadListener {
    public final ComponentRegistry saveDocumentActionCommandFactory;
    public final UserEventTracker sendUserEvent;

    public InvoiceActions(ComponentRegistry factory, UserEventTracker userEventSender) {
        Intrinsics.checkNotNullParameter(factory, "saveDocumentActionCommandFactory");
        Intrinsics.checkNotNullParameter(userEventSender, "sendUserEvent");
        this.saveDocumentActionCommandFactory = factory;
        this.sendUserEvent = userEventSender;
    }

    @Override
    public final void onLoadStart(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        // The event is sent before the task is built, so it is recorded even if building or
        // running the task throws.
        this.sendUserEvent.trackEvent(UserEvents.INVOICE);
        ComponentRegistry componentRegistry = this.saveDocumentActionCommandFactory;
        componentRegistry.getClass();
        // A new task is created on every call and run at once, and nothing here keeps a reference
        // to it.
        new PdfDownloadTask(componentRegistry.context, componentRegistry.download, str, componentRegistry.openPdf, componentRegistry.crashTracker, componentRegistry.fileHelper).execute();
    }

    @Override
    public final void onLoadEnd(String str) {
        // This method has no null check on its argument, unlike the download (onLoadStart).
        this.sendUserEvent.trackEvent(UserEvents.INVOICE);
        ComponentRegistry componentRegistry = this.saveDocumentActionCommandFactory;
        componentRegistry.getClass();
        new SaveDocumentFromFileActionCommand(componentRegistry.saveDocument, str, componentRegistry.openPdf).execute();
    }
}
