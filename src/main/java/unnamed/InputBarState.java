package unnamed;

import com.elrefen.messenger.shareinchat.chatbar.inputbar.model.InputBarMode;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * What the chat's input bar shows: its hint, message and mode, the hint shown on send when sending is
 * not possible, and the command a send runs.
 */
public class InputBarState {
    public final Optional<Integer> hint;
    public final String message;
    public final InputBarMode mode;
    public final boolean hintOnSend;
    public final Optional<ActionCommand> sendCommand;
    public final Optional<InputBarListener> listener;
    public final Optional<Integer> focusedHint;

    public InputBarState(Optional<Integer> hint, String message, InputBarMode mode, boolean hintOnSend,
            Optional<ActionCommand> sendCommand, Optional<InputBarListener> listener, Optional<Integer> focusedHint) {
        this.hint = hint;
        this.message = message;
        this.mode = mode;
        this.hintOnSend = hintOnSend;
        this.sendCommand = sendCommand;
        this.listener = listener;
        this.focusedHint = focusedHint;
    }

    public static class Builder {
        public int hintRes = -1;
        public String message = "";
        public InputBarMode mode = InputBarMode.PASSIVE;
        public boolean hintOnSend;
        public ActionCommand sendCommand;
        public InputBarListener listener;
        public int focusedHintRes = -1;
    }
}
