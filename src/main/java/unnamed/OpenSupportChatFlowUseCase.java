package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.support.supportflow.ui.model.PrefilledSelections;

/**
 * The command that starts the support chat's flow with the given selections and then tells the
 * listener.
 */
public class OpenSupportChatFlowUseCase {
    public ActionCommand startFlow(OpenSupportChatActionCommandListener listener, PrefilledSelections selections) {
        return listener::onFinish;
    }
}
