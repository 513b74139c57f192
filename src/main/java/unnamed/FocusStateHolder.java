/*
 * Compose node contract that reports its FocusStateImpl and answers canMoveFocus for an integer
 * argument.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

public interface FocusStateHolder extends ComposeNode {
    FocusStateImpl getFocusState();

    boolean canMoveFocus(int i);
}
