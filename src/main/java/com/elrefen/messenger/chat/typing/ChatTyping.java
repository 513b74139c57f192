package com.elrefen.messenger.chat.typing;

import unnamed.Subscriptions;
import unnamed.TypingContext;

public class ChatTyping implements TypingHost.Listener {

    public enum TypingState { NONE, TYPING, PAUSED }

    public final TypingHost host;
    public final TypingContext typingSession;

    public TypingState state;

    public ChatTyping(TypingHost typingHost,
            TypingContext typingSession) {
        this.host = typingHost;
        this.typingSession = typingSession;
        this.state = TypingState.NONE;
    }

    /**
     * The pause timer is disposed even when the state was already PAUSED.
     */
    @Override
    public void onTypingPaused() {
        if (state != TypingState.PAUSED) {
            state = TypingState.PAUSED;
            sendTypingStatus(false);
        }
        Subscriptions.dispose(host.pauseTimer);
    }

    public void startTyping() {
        updateState(TypingState.TYPING);
    }

    public void pauseTyping() {
        updateState(TypingState.PAUSED);
    }

    /**
     * Nothing is sent while disconnected or when no typing channel exists, and the status is not
     * retried later.
     */
    public final void sendTypingStatus(boolean isComposing) {
        TypingContext session = this.typingSession;
        if (session.connection.isConnected() && session.typingChannel.isPresent()) {
            session.typingChannel.get().setComposing(isComposing);
        }
    }

    /**
     * Status is sent only on a real change, but every TYPING call reschedules the pause, so
     * continued typing keeps pushing it back.
     */
    public final void updateState(TypingState state) {
        if (this.state != state) { // State update
            this.state = state;
            sendTypingStatus(state == TypingState.TYPING);
        }
        if (state == TypingState.TYPING) {
            host.schedulePause(this);
        }
    }

}
