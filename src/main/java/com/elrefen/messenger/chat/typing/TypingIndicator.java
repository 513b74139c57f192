package com.elrefen.messenger.chat.typing;

import unnamed.Optional;

/**
 * The other side's typing state of a chat, and the screen it tells to refresh its typing text.
 */
public class TypingIndicator {
    public Object state = new Object();
    public Optional<Listener> listener = (Optional<Listener>) Optional.EMPTY;

    public interface Listener {
        void refreshTyping();
    }
}
