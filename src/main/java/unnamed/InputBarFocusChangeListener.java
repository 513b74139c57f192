package unnamed;

import android.view.View;

import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.InputBar;

/**
 * The input bar's text field shows the state's focused hint (the keyboard-shown one) while it has
 * focus, and its hint again when it loses it.
 */
public class InputBarFocusChangeListener implements View.OnFocusChangeListener {
    private final InputBar inputBar;

    public InputBarFocusChangeListener(InputBar inputBar) {
        this.inputBar = inputBar;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        InputBarState state = inputBar.presenter != null ? inputBar.presenter.state : null;
        if (state != null) {
            (hasFocus ? state.focusedHint : state.hint).ifPresent(inputBar::setHint);
        }
    }
}
