package unnamed;

import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;

/**
 * What the chat bar shows for a conversation state: its data, and whether the user can send.
 */
public class ChatBinding {
    public final ChatBarData input;
    public final boolean canSendMessages;
    public final Object extra;

    public ChatBinding(ChatBarData input, boolean canSendMessages, Object extra) {
        this.input = input;
        this.canSendMessages = canSendMessages;
        this.extra = extra;
    }
}
