package unnamed;

import android.content.Context;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.support.supportflow.domain.SupportFlowType;
import com.elrefen.support.supportflow.ui.model.PrefilledSelections;
import com.elrefen.support.supportflow.ui.view.SupportFlowActivity;

/**
 * The command that opens the support chat's start flow with the given selections and then tells
 * the listener, as the tree's OpenStartSupportChatFlowActionCommand does without its
 * ShouldOpenSupportChatFlow check (left out).
 */
public class OpenSupportChatFlowUseCase {
    private final Context context;

    public OpenSupportChatFlowUseCase(Context context) {
        this.context = context;
    }

    public ActionCommand startFlow(OpenSupportChatActionCommandListener listener, PrefilledSelections selections) {
        return () -> {
            context.startActivity(SupportFlowActivity.createIntent(context, selections, SupportFlowType.START_SUPPORT_CHAT_FLOW));
            listener.onFinish();
        };
    }
}
