package unnamed;
import kotlin.Unit;

import kotlin.Unit;
import android.content.Context;

import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

import kotlin.jvm.functions.Function1;

/**
 * One function object for three behaviours, chosen by kind; p1 and p2 are typed per case.
 */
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
        switch (this.kind) {
            case 0: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                BottomNavigationItem bottomNavigationItem = (BottomNavigationItem) this.p1;
                String description = bottomNavigationItem.label;
                // With a badge the description becomes the label, then ". ", then the new-content
                // string.
                if (bottomNavigationItem.showBadge) {
                    description = Strings.concat(description, ". ", ((Context) this.p2).getString(R.string.navigation_bar_new_content));
                }
                Semantics.setContentDescription(receiver, description);
                return Unit.INSTANCE;
            }
            case 1: {
                ContactPickerHandler handler = (ContactPickerHandler) this.p1;
                Message message = (Message) this.p2;
                Throwable error = (Throwable) arg;
                BridgeChannel bridge = handler.bridge;
                ErrorType type = ErrorType.INTERNAL_ERROR;
                // A throwable with no message still yields a readable error response.
                String errorMessage = error.getMessage();
                bridge.send(message.createErrorResponse(type, errorMessage == null ? "Error getting contact data" : errorMessage));
                return Unit.INSTANCE;
            }
            default: {
                SerializableHolder existing = (SerializableHolder) this.p1;
                MessageHandler item = (MessageHandler) arg;
                Intrinsics.checkNotNullParameter(item, "it");
                MessageSource.Default defaultSource = MessageSource.Default.INSTANCE;
                // Only the first handler from the default source is remembered; later ones never
                // replace it.
                if (Intrinsics.areEqual(item.source(), defaultSource) && existing.value == null) {
                    existing.value = item;
                }
                if (item instanceof BaseRequestDescriptor) {
                    BaseRequestDescriptor descriptor = (BaseRequestDescriptor) item;
                    // Non-default sources always preload with false; a default one preloads with
                    // true only if none was stored yet, which the earlier step never leaves true
                    // for the first default item.
                    if (!Intrinsics.areEqual(descriptor.getSource(), defaultSource)) {
                        ((InAppMessageSyncer) this.p2).imagesPreloader.preloadImages(descriptor.getOptions(), false);
                    } else if (existing.value == null) {
                        ((InAppMessageSyncer) this.p2).imagesPreloader.preloadImages(descriptor.getOptions(), true);
                    }
                }
                // The item is returned unchanged so this can act as a mapping step.
                return item;
            }
        }
    }
}
