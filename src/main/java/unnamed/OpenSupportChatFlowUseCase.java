package unnamed;

import android.content.Context;

import com.elrefen.messenger.support.chat.domain.ShouldOpenSupportChatFlow;
import com.elrefen.messenger.support.chat.ui.actioncommand.OpenStartSupportChatFlowActionCommand;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.support.supportflow.ui.model.PrefilledSelections;

/**
 * Makes the command that opens the support chat's start flow with the given selections, once its
 * ShouldOpenSupportChatFlow check allows it, and then tells the listener.
 */
public class OpenSupportChatFlowUseCase {
    private final Context context;
    private final ShouldOpenSupportChatFlow shouldOpenSupportChatFlow;

    public OpenSupportChatFlowUseCase(Context context, ShouldOpenSupportChatFlow shouldOpenSupportChatFlow) {
        this.context = context;
        this.shouldOpenSupportChatFlow = shouldOpenSupportChatFlow;
    }

    public ActionCommand startFlow(OpenSupportChatActionCommandListener listener, PrefilledSelections selections) {
        return new OpenStartSupportChatFlowActionCommand(context, listener, shouldOpenSupportChatFlow, selections);
    }
}
