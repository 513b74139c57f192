/*
 * Turns a Sheet request into a shown SheetDialog and wires up its replies. Any unrecognized
 * content fails the whole request before any UI is built. Otherwise a result with one empty value
 * set per content id starts as DISMISS, and each list content is mapped to a component in the
 * dialog body. The dismiss handler and SheetActionCallback share the result and dismissed refs, so
 * a closing action answers SUBMIT and a plain dismissal answers DISMISS.
 */
package com.elrefen.web.bridge

import com.elrefen.web.bridge.SheetMessageResponse.SheetResponseAction
import com.elrefen.web.bridge.SheetMessageResponse.SheetResponseResult
import com.elrefen.web.bridge.sheet.mapActionRow
import com.elrefen.web.bridge.sheet.mapInformativeRow
import com.elrefen.web.bridge.sheet.mapSingleSelectionRow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import unnamed.P3
import unnamed.SheetDialog
import unnamed.SheetHeader
import unnamed.SheetListComponent
import unnamed.SheetState

internal suspend fun buildSheetMessage(
    sheet: Sheet,
    handler: SheetRequestContext,
    request: Message<Sheet>,
) {
    // Both top-level and list-level unrecognized kinds are checked, and one such content rejects
    // the entire sheet.
    val unsupported = sheet.contents.any {
        it is SheetContent.Unrecognized || it is SheetContent.List.Unrecognized
    }

    if (unsupported) {
        // The failure is sent from a launched coroutine, so the return below does not wait for it.
        P3.e(handler.scope).launch {
            handler.checkWebBrowser.send(
                request.fail(
                    ErrorType.BAD_REQUEST,
                    "Content not recognized"
                )
            )
        }
        return
    }

    val result = Ref.ObjectRef<SheetMessageResponse>()
    // There is one empty entry per content id, non-list contents included, so the callback's first
    // { it.id == id } lookups find a match. For example, three contents give three empty results.
    result.element = SheetMessageResponse(
        action = SheetResponseAction.DISMISS,
        results = sheet.contents.map {
            SheetResponseResult(
                id = it.id,
                values = mutableSetOf(),
            )
        }
    )

    // This starts false and is set only by SheetActionCallback when a closing action submits.
    val dismissed = Ref.BooleanRef()
    val builder = SheetState(handler.host.context)

    builder.params.body = builder.params.body.copy(
        header = SheetHeader(
            title = sheet.title,
            subtitle = sheet.subtitle,
            caption = sheet.caption,
        )
    )

    // Contents that are not one of the three list kinds add no component but still keep a result
    // entry.
    sheet.contents.forEach { content ->
        when (content) {
            is SheetContent.List.SingleSelection -> {
                // Each row checks its selected state against this set of the content's selected
                // values.
                val selectedValues = content.selected.toSet()
                val rows = content.rows.map {
                    it.mapSingleSelectionRow(
                        activity = handler.activity,
                        enabled = handler.preferences.isEnabled(),
                        selectedValues = selectedValues,
                    )
                }

                // Each branch appends to a copied component list, so the components follow the
                // order of sheet.contents.
                builder.params.body = builder.params.body.copy(
                    components = builder.params.body.components
                        .toMutableList()
                        .also { it.add(SheetListComponent.SingleSelection(content.id, rows)) }
                )
            }

            is SheetContent.List.Informative -> {
                val rows = content.rows.map {
                    it.mapInformativeRow(
                        activity = handler.activity,
                        enabled = handler.preferences.isEnabled(),
                    )
                }

                builder.params.body = builder.params.body.copy(
                    components = builder.params.body.components
                        .toMutableList()
                        .also { it.add(SheetListComponent.Informative(content.id, rows)) }
                )
            }

            is SheetContent.List.Actions -> {
                val rows = content.rows.map {
                    it.mapActionRow(
                        activity = handler.activity,
                        enabled = handler.preferences.isEnabled(),
                    )
                }

                builder.params.body = builder.params.body.copy(
                    components = builder.params.body.components
                        .toMutableList()
                        .also { it.add(SheetListComponent.Actions(content.id, rows)) }
                )
            }

            else -> Unit
        }
    }

    // Only answer with DISMISS when no closing action has already submitted the sheet.
    builder.params.onDismiss = {
        if (!dismissed.element) {
            // The action is reset to DISMISS, while values already added by non-closing actions
            // are kept.
            result.element = result.element.copy(action = SheetResponseAction.DISMISS)
            handler.checkWebBrowser.send(request.respond(result.element))
        }
    }

    // The callback receives the same refs as onDismiss, which is how a submit suppresses the later
    // dismiss reply.
    builder.params.callback = SheetActionCallback(
        sheet = sheet,
        dismissed = dismissed,
        result = result,
        handler = handler,
        request = request,
    )

    // The dialog is built from the finished params, with the body, callback and onDismiss all set,
    // and is shown from a launched coroutine.
    P3.e(handler.scope).launch {
        SheetDialog(
            builder.params.anchor,
            builder.params.body,
            builder.params.callback,
            builder.params.onDismiss,
            builder.params.flags,
        ).show()
    }

    return
}
