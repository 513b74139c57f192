/*
 * Click handler that switches a text field between masked and plain text and keeps the cursor in
 * place. It reads the field from the delegate, swaps the transformation method, restores the
 * selection end, then asks the delegate to refresh its icon.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

public final class PasswordVisibilityToggleListener implements View.OnClickListener {
  public final PasswordToggleEndIconDelegate presenter;

  public PasswordVisibilityToggleListener(PasswordToggleEndIconDelegate presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View view) {
    PasswordToggleEndIconDelegate delegate = presenter;
    TextView editText = delegate.editText;
    // With no field attached, the click does nothing, not even the icon refresh.
    if (editText == null) {
      return;
    }
    // A negative value means there is no selection, and the later setSelection is then skipped.
    int selection = editText.getSelectionEnd();
    TextView current = delegate.editText;
    // A masked field becomes plain; any other method, including none, gets masked.
    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
      delegate.editText.setTransformationMethod(null);
    } else {
      delegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
    if (selection >= 0) {
      delegate.editText.setSelection(selection);
    }
    delegate.refreshIconState();
  }
}
