/*
 * Connects text-change callbacks to a data binding InverseBindingListener: every afterTextChanged
 * call fires onChange so the binding reads the edited text back, while the before and during
 * callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

public final class InverseBindingTextWatcher implements TextWatcher {
   public final InverseBindingListener listener;
   public InverseBindingTextWatcher(final InverseBindingListener listener) {
      this.listener = listener;
   }

   @Override
   public final void afterTextChanged(final Editable editable) {
      listener.onChange();
   }

   @Override
   public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
   }

   @Override
   public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
   }
}
