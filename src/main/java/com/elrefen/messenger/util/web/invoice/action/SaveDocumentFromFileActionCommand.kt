/*
 * Saves a base64-encoded PDF string to a file and opens it. execute submits storage.save to the
 * storage's own job dispatcher with the disk job config. When that promise is done, it calls
 * openPdf.open with the result on the main UI callback executor.
 */
package com.elrefen.messenger.util.web.invoice.action

import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.concurrent.submit
import com.elrefen.commons.pdf.OpenPdf
import com.elrefen.deferred.CallbackExecutor
import com.elrefen.deferred.done
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import unnamed.SaveDocument

class SaveDocumentFromFileActionCommand
(
    private val saveDocument: SaveDocument,
    private val documentPdfInBase64: String,
    private val openPdf: OpenPdf
) : ActionCommand {

    override fun execute() {
        val storage = saveDocument.storage
        val documentFilePromise =
            storage.jobDispatcher.submit(JobConfig.DISK) { storage.save(documentPdfInBase64) }

        documentFilePromise.done(CallbackExecutor.Ui.Main) {
            openPdf.open(it)
        }
    }
}
