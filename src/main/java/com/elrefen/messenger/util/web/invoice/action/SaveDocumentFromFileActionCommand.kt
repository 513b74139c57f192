/*
 * Passes the base64 document string to the injected storage's download method and opens the
 * resulting Uri as a PDF once the download is done.
 */
package com.elrefen.messenger.util.web.invoice.action

import android.net.Uri
import com.elrefen.commons.pdf.OpenPdf
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.onDone
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import unnamed.NetworkSettings

class SaveDocumentFromFileActionCommand
(
    private val saveDocument: NetworkSettings,
    private val documentPdfInBase64: String,
    private val openPdf: OpenPdf
) : ActionCommand {

    override fun execute() {
        val storage = saveDocument
        val documentFilePromise =
            storage.download(documentPdfInBase64, null, true)

        // The callback runs on the main UI thread, and the result is cast to Uri before it is
        // passed to openPdf.
        documentFilePromise.onDone(ExecutionContext.Ui.Main) {
            openPdf(it as Uri)
        }
    }
}
