/*
 * A one-argument function whose behaviour is chosen by kind, with p1 and p2 as captured values
 * that each case casts to its own types. Case 0 sets the accessibility description of a navigation
 * item. Case 1 reports a failure back over a web message bridge. Any other kind remembers the
 * first Global message in a holder, preloads the images of module messages, and returns the
 * message it was given.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import androidx.compose.ui.semantics.SemanticsKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiCaseLambda implements Function1 {
    public final int kind;
    public final Object p1;
    public final Object p2;

    public MultiCaseLambda(int kind, Object p1, Object p2) {
        this.kind = kind;
        this.p1 = p1;
        this.p2 = p2;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any kind other than 0 or 1 falls through to the default branch, so the message-handling
        // behaviour is not tied to one fixed number.
        switch (this.kind) {
            case 0: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                BottomNavigationItem bottomNavigationItem = (BottomNavigationItem) this.p1;
                String description = bottomNavigationItem.label;
                // With a badge, the description becomes the label, then a period and a space, then
                // the localized new-content text; without a badge it is the label alone.
                if (bottomNavigationItem.showBadge) {
                    description = Strings.concat(description, ". ", ((Context) this.p2).getString(R.string.navigation_bar_new_content));
                }
                SemanticsKt.setContentDescription(receiver, description);
                return Unit.INSTANCE;
            }
            case 1: {
                ContactPickerHandler handler = (ContactPickerHandler) this.p1;
                Message message = (Message) this.p2;
                Throwable error = (Throwable) arg;
                WebMessageSender bridge = handler.messageSink;
                ErrorType type = ErrorType.INTERNAL_ERROR;
                // When the throwable has no message, a fixed fallback text is used, so the error
                // response always carries some text.
                String errorMessage = error.getMessage();
                bridge.sendMessage(message.createErrorResponse(type, errorMessage == null ? "Error getting contact data" : errorMessage));
                return Unit.INSTANCE;
            }
            default: {
                SerializableHolder existing = (SerializableHolder) this.p1;
                unnamed.Message item = (unnamed.Message) arg;
                Intrinsics.checkNotNullParameter(item, "it");
                InAppMessageLocation.Global defaultSource = InAppMessageLocation.Global.INSTANCE;
                // Only the first Global message is remembered; later ones never
                // replace it.
                if (Intrinsics.areEqual(item.getLocation(), defaultSource) && existing.value == null) {
                    existing.value = item;
                }
                // Only ModuleMessage items have an image preloaded; other message types only take
                // part in the Global check above.
                if (item instanceof ModuleMessage) {
                    ModuleMessage descriptor = (ModuleMessage) item;
                    // Non-Global messages always preload with false; a Global one preloads with
                    // true only if none was stored yet, which the earlier step never leaves true
                    // for the first Global message.
                    if (!Intrinsics.areEqual(descriptor.getLocation(), defaultSource)) {
                        ((ImagePreloader) this.p2).preload(descriptor.getImage(), false);
                    } else if (existing.value == null) {
                        ((ImagePreloader) this.p2).preload(descriptor.getImage(), true);
                    }
                }
                // The input is returned unchanged, so the caller gets back the same message it
                // passed in.
                return item;
            }
        }
    }
}
