/*
 * Records the values chosen in a shown sheet dialog into a shared result. An action whose content
 * closes the sheet also flags the sheet as dismissed, closes the dialog and replies with SUBMIT.
 */
package com.elrefen.web.bridge

import com.elrefen.web.bridge.SheetMessageResponse.SheetResponseAction
import kotlin.jvm.internal.Ref
import unnamed.SheetActionListener
import unnamed.SheetDialog

class SheetActionCallback(
    private val sheet: Sheet,
    private val dismissed: Ref.BooleanRef,
    private val result: Ref.ObjectRef<SheetMessageResponse>,
    private val handler: SheetRequestContext,
    private val request: Message<Sheet>,
) : SheetActionListener {

    override fun onAction(sheetView: SheetDialog, id: String, value: String) {
        sheet.contents.first { it.id == id }.also { content ->
            if (content.closesSheet) {
                // This is set before dismiss() so that the dismiss handler sees it and skips its
                // DISMISS reply.
                dismissed.element = true
                sheetView.dismiss()

                result.element
                    .results
                    .first { it.id == id }
                    .values
                    .add(value)

                result.element = result.element.copy(action = SheetResponseAction.SUBMIT)
                handler.checkWebBrowser.send(request.respond(result.element))
            } else {
                result.element
                    .results
                    .first { it.id == id }
                    .values
                    .add(value)
            }
        }
    }
}
