/*
 * Builds an ActionCommand that opens the PDF at the given URL. It passes the factory itself, which
 * holds openPdf and uriParser, into the action, and the completion callback defaults to doing
 * nothing.
 */
package com.elrefen.loyalty.subscriptionflow.usecase.action

import com.elrefen.commons.pdf.OpenPdf
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import unnamed.OpenPdfAction
import unnamed.UriParser

open class OpenPdfActionFactory constructor(
    val openPdf: OpenPdf,
    val uriParser: UriParser
) {
    open fun build(
        urlPdf: String,
        onActionCompleted: () -> Unit = {}
    ): ActionCommand {
        return OpenPdfAction(
            urlPdf,
            this,
            onActionCompleted
        )
    }
}
