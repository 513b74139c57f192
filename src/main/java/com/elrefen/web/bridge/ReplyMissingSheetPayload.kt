/*
 * Replies to the request with a BAD_REQUEST failure saying the sheet payload is missing.
 */
package com.elrefen.web.bridge

internal suspend fun replyMissingSheetPayload(
    handler: SheetRequestContext,
    request: Message<Sheet>,
) {
    handler.checkWebBrowser.send(
        request.fail(
            ErrorType.BAD_REQUEST,
            "Missing sheet payload"
        )
    )
}
