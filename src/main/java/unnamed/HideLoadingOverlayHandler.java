/*
 * Bridge handler for a page message asking to hide the web screen's loading overlay. It starts the
 * hide on the fragment and, once that completes, replies with the same message with its payload
 * cleared.
 */
package unnamed;

import com.elrefen.messenger.ui.fragment.WebNavigationFragment;
import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.Message;

import kotlin.Unit;

/**
 * Hides the web screen's loading overlay and answers the page once the overlay has finished
 * hiding.
 */
public final class HideLoadingOverlayHandler extends BaseWrapper<Empty, Object> {
    public final WebNavigationFragment fragment;
    public final FragmentLauncher fragmentLauncher;

    public HideLoadingOverlayHandler(MessageSender responder, WebNavigationFragment fragment, FragmentLauncher fragmentLauncher) {
        super(responder);
        this.fragment = fragment;
        this.fragmentLauncher = fragmentLauncher;
    }

    @Override
    public void handle(Message<? extends Empty> message) {
        // The reply is sent from the completion callback and ignores its cause, so the page hears
        // back only after hiding ends, even if it ends with an error.
        fragment.hideLoadingOverlay().invokeOnCompletion(cause -> {
            responder.sendMessage(message.withPayload(null));
            return Unit.INSTANCE;
        });
    }
}
