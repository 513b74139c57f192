/*
 * Keeps the input field's focused flag in step with view focus and refreshes the field; when focus
 * is lost it also hides suggestions and clears their visible flag.
 */
package unnamed;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final InputField owner;

    public FocusChangeListener(InputField inputField) {
        this.owner = inputField;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        InputField inputField = this.owner;
        inputField.focused = z;
        inputField.refresh();
        if (!z) {
            inputField.setSuggestionsVisible(false);
            inputField.suggestionsVisible = false;
        }
    }
}
