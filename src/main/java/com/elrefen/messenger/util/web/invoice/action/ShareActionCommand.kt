/*
 * Shares an invoice through the system share chooser. If the invoice has a document URL, execute
 * shows a cancelable progress dialog and downloads the file as a background job. On the main
 * thread it then shares the downloaded Uri or shows an error dialog. Without a URL it shares only
 * the invoice's text fields.
 */
package com.elrefen.messenger.util.web.invoice.action

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.always
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import unnamed.DownloadDocument
import unnamed.FeedbackProvider2
import unnamed.FileDownloadTask
import unnamed.Invoice
import unnamed.JobDispatcher
import unnamed.R

class ShareActionCommand(
    private val context: Context,
    private val feedbackProvider: FeedbackProvider2,
    private val invoice: Invoice,
    private val download: DownloadDocument,
    private val jobDispatcher: JobDispatcher
) : ActionCommand {

    /**
     * Kept so that the dialog's cancel button and cancel listener can cancel the download; it
     * stays null until execute submits the job, so cancelling before that does nothing.
     */
    private var downloadPromise: Promise<Uri, Throwable, Unit>? = null

    override fun execute() {
        // Without a document URL there is nothing to download, so only the invoice's text fields
        // are shared.
        if (invoice.documentUrl != null) {
            val dialogContext = feedbackProvider.context

            val message = dialogContext.getString(R.string.share_document_message)

            val dialog = ProgressDialog(dialogContext, R.style.BaseProgressDialogTheme_ProgressDialogTheme)

            dialog.run {
                setMessage(message)
                setTitle("")
                isIndeterminate = true
                setTitle(this.context.getString(R.string.share_document_title))
                // Touches outside the dialog do not close it, but the back key still cancels it
                // and with it the download.
                setCanceledOnTouchOutside(false)
                setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                // Null formats hide the number and percent labels, which leaves a bare
                // indeterminate bar.
                setProgressNumberFormat(null)
                setProgressPercentFormat(null)
                setButton(DialogInterface.BUTTON_NEGATIVE, this.context.getString(R.string.cancel)) { _, _ ->
                    downloadPromise?.cancel()
                }
                setOnCancelListener {
                    downloadPromise?.cancel()
                }
                show()
            }

            val documentUrl = invoice.documentUrl!!
            val downloader = download.downloader
            // The download runs on the job executor with the network config. The always callback
            // gets the final state on the main UI thread, so the dialog is dismissed whatever the
            // outcome.
            downloadPromise = (downloader.jobExecutor.submitCallable(JobConfig.network) {
                FileDownloadTask(documentUrl, downloader.dependencies, invoice.fileName).call()
            } as Promise<Uri, Throwable, Unit>).always(ExecutionContext.Ui.Main) { state, downloadedDocument, _ ->
                dialog.dismiss()
                // A resolved promise with a null Uri shares nothing, and any other state shows the
                // error dialog.
                if (state == Promise.State.RESOLVED) {
                    downloadedDocument?.let {
                        share(invoice, it)
                    }
                } else {
                    val errorDialog = feedbackProvider.createDialog(R.string.share_document_error_message)
                    errorDialog.setTitle(R.string.share_document_error_title)
                    errorDialog.setCancelable(true)
                    errorDialog.setPositiveButton(R.string.action_accept) { _, _ -> }.show()
                }
            }
        } else {
            share(invoice, null)
        }
    }

    /**
     * With a document, the Uri is attached as a stream with the MIME type from the content
     * resolver, and the receiving app is granted read permission; without one, the type is plain
     * text.
     */
    fun share(invoice: Invoice, document: Uri?) {
        val share = Intent(Intent.ACTION_SEND)

        document?.let { documentUri: Uri ->
            val documentMimeType = context.contentResolver.getType(documentUri)
            share.putExtra(Intent.EXTRA_STREAM, documentUri)
            share.setType(documentMimeType)
            share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } ?: run {
            share.type = "text/plain"
        }

        invoice.email?.let {
            // EXTRA_EMAIL takes an array of addresses, so the single address is wrapped in one.
            share.putExtra(Intent.EXTRA_EMAIL, arrayOf(it))
        }
        invoice.subject?.let {
            share.putExtra(Intent.EXTRA_SUBJECT, it)
        }
        invoice.text?.let {
            share.putExtra(Intent.EXTRA_TEXT, it)
        }
        context.startActivity(
            Intent.createChooser(share, context.getString(R.string.share_title))
        )
    }
}
