/*
 * Records a selection made in the sheet dialog into the shared response. The content whose id
 * equals childrenId decides the path. With autoSubmit, it sets the DismissFlag, dismisses the
 * dialog, adds the item, switches the action to SUBMIT and sends the response through the
 * handler's responder. Without it, the item is only added to that content's result set.
 */
package unnamed;

import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.Sheet;
import com.elrefen.web.bridge.SheetContent;
import com.elrefen.web.bridge.SheetMessageResponse;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class SheetItemListener implements ErrorReporter {
    public final Sheet sheet;
    public final DismissFlag dismissFlag;
    public final SerializableHolder<SheetMessageResponse> responseHolder;
    public final SheetMessageHandler handler;
    public final Message<Sheet> message;
    public SheetItemListener(
            Sheet sheet, DismissFlag dismissFlag, SerializableHolder<SheetMessageResponse> responseHolder, SheetMessageHandler handler, Message<Sheet> message) {
        this.sheet = sheet;
        this.dismissFlag = dismissFlag;
        this.responseHolder = responseHolder;
        this.handler = handler;
        this.message = message;
    }

    @Override
    public final void report(SheetDialog dialog, String childrenId, String itemId) {
        for (SheetContent sheetContent : this.sheet.getContent()) {
            if (Intrinsics.areEqual(sheetContent.getId(), childrenId)) {
                boolean autoSubmit = sheetContent.getAutoSubmit();
                SerializableHolder<SheetMessageResponse> holder = responseHolder;
                if (autoSubmit) {
                    // Selecting an item here closes the sheet and sends the selection right away.
                    dismissFlag.dismissed = true;
                    dialog.dismiss();
                    SheetMessageResponse.SheetResponseResult match = null;
                    for (SheetMessageResponse.SheetResponseResult result : holder.value.getResult()) {
                        if (result.getId().equals(childrenId)) {
                            match = result;
                            break;
                        }
                    }
                    if (match != null) {
                        // A missing result is skipped here, unlike the non-submit path below,
                        // which throws.
                        match.getSelectedIds().add(itemId);
                    }
                    // The holder gets a copy with action SUBMIT and the same result list, and that
                    // copy is the payload sent.
                    SheetMessageResponse response = holder.value = holder.value.copy(
                            SheetMessageResponse.SheetResponseAction.SUBMIT, holder.value.getResult());
                    handler.responder.sendMessage(message.withPayload(response));
                    return;
                }
                for (SheetMessageResponse.SheetResponseResult result : holder.value.getResult()) {
                    if (result.getId().equals(childrenId)) {
                        // Without autoSubmit nothing is sent; the item just joins that content's
                        // result, and the method returns.
                        result.getSelectedIds().add(itemId);
                        return;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        // Both throws use NoSuchElementException: here when no content has childrenId, and above
        // when a content matches but its result entry is missing.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
