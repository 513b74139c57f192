/*
 * Click handler that empties the host's text field and then asks the host to refresh its state.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

public final class ClearTextClickListener implements View.OnClickListener {
    public final AnimationHost alarmsMuteOption;

    @Override
    public final void onClick(View view) {
        AnimationHost host = this.alarmsMuteOption;
        EditText editText = host.editText;
        // If there is no field, the listener returns before clearing anything and also skips
        // refreshState.
        if (editText == null) {
            return;
        }
        Editable text = editText.getText();
        if (text != null) {
            text.clear();
        }
        host.refreshState();
    }

    public ClearTextClickListener(AnimationHost animationHost) {
        this.alarmsMuteOption = animationHost;
    }
}
