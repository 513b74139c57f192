/*
 * Turns an incoming sheet message into a displayed sheet and replies to the sender with the user's
 * choices. handle starts buildSheet on the UI context, or sends a BAD_REQUEST error on the work
 * context when the payload is empty. buildSheet rejects unrecognised content, maps each content
 * block onto a SheetBuilder, and registers a dismiss listener and an action listener before
 * showing the sheet. The two listeners share a mutable response and a submitted flag, so a
 * dismissal that follows an auto-submit sends no second reply.
 */
package com.elrefen.web.bridge.messagehandlers

import com.elrefen.web.bridge.ErrorType
import com.elrefen.web.bridge.Message
import com.elrefen.web.bridge.Sheet
import com.elrefen.web.bridge.SheetContent
import com.elrefen.web.bridge.SheetMessageResponse
import com.elrefen.web.bridge.sheet.mapActionsRow
import com.elrefen.web.bridge.sheet.mapInformativeRow
import com.elrefen.web.bridge.sheet.mapSingleSelectionRow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.Context
import unnamed.MessageHandler
import unnamed.Resolver
import unnamed.Responder
import unnamed.SheetActionButton
import unnamed.SheetBuilder
import unnamed.SheetHeader
import unnamed.lV

class SheetMessageHandler(
    private val context: Context,
    private val responder: Responder,
    uiScope: lV,
    private val workScope: CoroutineContext,
    private val resolver: Resolver,
) : MessageHandler<Sheet> {

    /**
     * The constructor's uiScope is stored as a CoroutineContext so it can seed CoroutineScope in
     * the same way as workScope.
     */
    private val uiScope: CoroutineContext = uiScope

    override fun handle(message: Message<Sheet>) {
        // Sheet construction is launched on uiScope and error replies on workScope; handle returns
        // without waiting for either.
        message.payload()
            .map { sheet -> CoroutineScope(uiScope).launch { buildSheet(sheet, this@SheetMessageHandler, message) } }
            .onEmpty {
                CoroutineScope(workScope).launch {
                    responder.send(
                        message.error(
                            ErrorType.BAD_REQUEST,
                            "Missing sheet payload"
                        )
                    )
                }
            }
    }

    private suspend fun buildSheet(
        sheet: Sheet,
        handler: SheetMessageHandler,
        message: Message<Sheet>
    ) {
        // A single unrecognised block, top-level or list, rejects the whole sheet before anything
        // is built or shown.
        if (sheet.content.any { it is SheetContent.Unsupported || it is SheetContent.List.Unsupported }) {
            CoroutineScope(workScope).launch {
                responder.send(
                    message.error(
                        ErrorType.BAD_REQUEST,
                        "Content not recognized"
                    )
                )
            }
        } else {
            // The response is pre-seeded with one result per content id, each holding an empty
            // mutable set; for content ids a and b, an immediate dismissal replies DISMISS with
            // a:{} and b:{}.
            var messageResponse = SheetMessageResponse(
                action = SheetMessageResponse.SheetResponseAction.DISMISS,
                result = sheet.content.map { childrens ->
                    SheetMessageResponse.SheetResponseResult(
                        childrens.id,
                        mutableSetOf()
                    )
                },
            )

            // Written by the action listener and read by the dismiss listener; it is set only on
            // an auto-submit.
            var submitted = false

            val builder = SheetBuilder(context.value)
            builder.header(SheetHeader(title = sheet.title, text = sheet.text, iconUrl = sheet.iconUrl))

            sheet.content.forEach { content ->
                when (content) {
                    is SheetContent.List.SingleSelection -> {
                        // Converted to a set so that each row mapping can look up whether it
                        // starts selected.
                        val initialSelection = content.selectedIds.toSet()
                        builder.singleSelection(
                            id = content.id,
                            elements = content.items.map { row ->
                                mapSingleSelectionRow(row, handler.resolver, initialSelection)
                            },
                        )
                    }

                    is SheetContent.List.Informative -> builder.informativeList(
                        id = content.id,
                        elements = content.items.map { row ->
                            mapInformativeRow(row, handler.resolver)
                        },
                    )

                    is SheetContent.List.Actions -> builder.actionsList(
                        id = content.id,
                        elements = content.items.map { row ->
                            mapActionsRow(row, handler.resolver)
                        },
                    )

                    is SheetContent.BottomActions -> builder.bottomActions(
                        id = content.id,
                        submit = SheetActionButton(content.button.text, false),
                        cancel = content.secondaryButton?.let {
                            // The secondary button is always built unhighlighted.
                            SheetActionButton(
                                it.text,
                                false
                            )
                        },
                        link = content.link?.let {
                            // A link with no highlighted value is treated as unhighlighted.
                            SheetActionButton(
                                it.text,
                                it.highlighted ?: false
                            )
                        },
                    )
                    else -> Unit
                }
            }

            // A dismissal caused by a submit has already been answered
            builder.onDismiss {
                // Only a dismissal that no auto-submit preceded sends a reply, carrying whatever
                // item ids the action listener has gathered.
                if (!submitted) {
                    messageResponse = messageResponse.copy(
                        action = SheetMessageResponse.SheetResponseAction.DISMISS,
                        result = messageResponse.result
                    )
                    responder.send(message.reply(messageResponse))
                }
            }

            builder.onAction { sheetView, childrenId, itemId ->
                val children = sheet.content.first {
                    it.id == childrenId
                }
                if (children.autoSubmit) {
                    // The flag is set before dismiss, so the dismiss listener finds it set
                    // whenever it runs and sends nothing.
                    submitted = true
                    sheetView.dismiss()
                    // The result set is mutated in place; copy keeps the same list and only
                    // switches the action to SUBMIT.
                    messageResponse.result.first { it.id == childrenId }.values.add(itemId)
                    messageResponse = messageResponse.copy(
                        action = SheetMessageResponse.SheetResponseAction.SUBMIT,
                        result = messageResponse.result
                    )
                    responder.send(message.reply(messageResponse))
                } else {
                    // Without auto-submit, ids only accumulate; the set ignores repeats, so
                    // tapping item x twice in list b still leaves b:{x} for the eventual dismissal
                    // reply.
                    messageResponse.result.first { it.id == childrenId }.values.add(itemId)
                }
            }

            // Building and showing run on the UI context, after both callbacks are registered.
            CoroutineScope(uiScope).launch { builder.build().show() }
        }
    }
}
