/*
 * Handles a bridge message that sets how the web view's navigation-back and close actions behave.
 * createResponse validates the payload, converts each action DTO present with toBehavior, merges
 * the results into a copy of the presenter's current behavior map and publishes that as a new view
 * state. It replies with an empty payload on success or a BAD_REQUEST error otherwise.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;

import com.elrefen.web.bridge.ErrorDescription;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.SetActionBehaviorActionBehaviorDTO;
import com.elrefen.web.bridge.SetActionBehaviorActionDTO;
import com.elrefen.web.bridge.SetActionBehaviorActionsDTO;
import com.elrefen.web.bridge.SetActionBehaviorDTO;
import kotlin.jvm.internal.Intrinsics;

public final class SetActionBehaviorHandler extends BaseWrapper {
    public final WebViewPresenter webBL;

    public SetActionBehaviorHandler(MessageSender sender, WebViewPresenter webBL) {
        super(sender);
        Intrinsics.checkNotNullParameter(webBL, "webBL");
        this.webBL = webBL;
    }

    /**
     * CONFIRM copies the four texts, replacing any null with an empty string, while CANCEL and
     * DEFAULT map to shared INSTANCE objects. A null behavior makes the switch throw
     * NullPointerException.
     */
    public static final ActionBehavior toBehavior(SetActionBehaviorActionDTO setActionBehaviorActionDTO) {
        SetActionBehaviorActionBehaviorDTO setActionBehaviorActionBehaviorDTO = setActionBehaviorActionDTO.getBehavior();
        switch (setActionBehaviorActionBehaviorDTO) {
            case CONFIRM: {
                String str = setActionBehaviorActionDTO.getTitle();
                if (str == null) {
                    str = "";
                }
                String str2 = setActionBehaviorActionDTO.getMessage();
                if (str2 == null) {
                    str2 = "";
                }
                String str3 = setActionBehaviorActionDTO.getAcceptText();
                if (str3 == null) {
                    str3 = "";
                }
                String str4 = setActionBehaviorActionDTO.getCancelText();
                return new ConfirmBehavior(str, str2, str3, str4 != null ? str4 : "");
            }
            case CANCEL:
                return EventDefaults.INSTANCE;
            case DEFAULT:
                return ProceedAction.INSTANCE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final Message<?> createResponse(Message message) {
        SetActionBehaviorDTO setActionBehaviorDTO = (SetActionBehaviorDTO) message.getPayload();
        if (setActionBehaviorDTO == null) {
            return message.createErrorResponse(ErrorType.BAD_REQUEST, ErrorDescription.NO_PAYLOAD);
        }
        SetActionBehaviorActionsDTO setActionBehaviorActionsDTO = setActionBehaviorDTO.getActions();
        SetActionBehaviorActionDTO setActionBehaviorActionDTO = setActionBehaviorActionsDTO.getWebviewClose();
        SetActionBehaviorActionDTO setActionBehaviorActionDTO2 = setActionBehaviorActionsDTO.getNavigationBack();
        // A CONFIRM action needs all of title, message, accept text and cancel text. Navigation
        // back is checked first, so when both actions are incomplete the reply names only that
        // one. Both checks run before any state change, so a rejected request leaves the view
        // state as it was.
        if (setActionBehaviorActionDTO2 != null && setActionBehaviorActionDTO2.getBehavior() == SetActionBehaviorActionBehaviorDTO.CONFIRM && (setActionBehaviorActionDTO2.getTitle() == null || setActionBehaviorActionDTO2.getMessage() == null || setActionBehaviorActionDTO2.getAcceptText() == null || setActionBehaviorActionDTO2.getCancelText() == null)) {
            return message.createErrorResponse(ErrorType.BAD_REQUEST, "Missing navigation back confirmation required fields");
        }
        if (setActionBehaviorActionDTO != null && setActionBehaviorActionDTO.getBehavior() == SetActionBehaviorActionBehaviorDTO.CONFIRM && (setActionBehaviorActionDTO.getTitle() == null || setActionBehaviorActionDTO.getMessage() == null || setActionBehaviorActionDTO.getAcceptText() == null || setActionBehaviorActionDTO.getCancelText() == null)) {
            return message.createErrorResponse(ErrorType.BAD_REQUEST, "Missing webview close confirmation required fields");
        }
        ActionBehavior back = setActionBehaviorActionDTO2 != null ? toBehavior(setActionBehaviorActionDTO2) : null;
        ActionBehavior close = setActionBehaviorActionDTO != null ? toBehavior(setActionBehaviorActionDTO) : null;
        WebViewPresenter presenter = this.webBL;
        // Copying into a new HashMap means the map inside the current state is never mutated; the
        // new map goes into a fresh ActionsBehavior.
        java.util.Map<String, ActionBehavior> updated = new java.util.HashMap<>(presenter.viewState.actionsBehaviorState.behaviors);
        // Actions missing from the payload keep their current behavior
        if (back != null) {
            updated.put("navigationBack", back);
        }
        if (close != null) {
            updated.put("webviewClose", close);
        }
        // The mask 11 has bits 1, 2 and 8 set, so under Kotlin's default-argument convention
        // parameters 0, 1 and 3 keep their current values and only parameter 2, the new
        // ActionsBehavior, is replaced.
        presenter.setViewState(WebState.copy$default(presenter.viewState, null, null, new ActionsBehavior(updated), null, 11));
        return message.withPayload(null);
    }
}
