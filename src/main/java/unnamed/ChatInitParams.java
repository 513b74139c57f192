package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.Jid;
import com.elrefen.support.supportflow.ui.model.PrefilledSelections;

/**
 * What the chat screen was opened with: the conversation and user, and whether the support start
 * flow should open with the given selections once the chat is loaded.
 */
public class ChatInitParams {
    public final Jid userJid;
    public final ConversationId conversationId;
    public final boolean fromNotification;
    public boolean pendingStart;
    public PrefilledSelections preFilledSelections;

    public ChatInitParams(Jid userJid, ConversationId conversationId, boolean fromNotification, boolean shouldStartWithAgent,
            PrefilledSelections preFilledSelections) {
        this.userJid = userJid;
        this.conversationId = conversationId;
        this.fromNotification = fromNotification;
        this.pendingStart = shouldStartWithAgent;
        this.preFilledSelections = preFilledSelections != null ? preFilledSelections : new PrefilledSelections();
    }
}
