package unnamed;

import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;

/**
 * The chat screen's module: the screen its graph injects.
 */
public class ChatComponentFactory {
    public final ChatActivity activity;

    public ChatComponentFactory(ChatActivity activity) {
        this.activity = activity;
    }
}
