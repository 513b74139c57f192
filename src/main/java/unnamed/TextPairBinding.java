package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * A data binding that shows a highlighted item's title and value in two TextViews.
 */
public final class TextPairBinding extends TextPairBindingBase {
   /**
    * Bit 1 is set by setItem and bit 2 by invalidateAll. Reads and writes take the instance lock.
    */
   public long dirtyFlags;

   public TextPairBinding(DataBindingComponent component, View root, TextView firstTextView, TextView secondTextView) {
      super(component, root, firstTextView, secondTextView);
   }

   @Override
   public final void setItem(ViewModelState.HighlightedInfo.Item viewState) {
      this.viewState = viewState;
      synchronized(this) {
         // Raised under the lock so that a concurrent executeBindings either sees the bit or has
         // already cleared it.
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(4);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         // The flags are taken and cleared together, so a change set after this point waits for
         // the next pass.
         this.dirtyFlags = 0L;
      }

      ViewModelState.HighlightedInfo.Item viewState = this.viewState;
      long changed = flags & 3L;
      String first;
      String second;
      // With pending bits but a null item, both views are cleared to null text.
      if (changed != 0L && viewState != null) {
         first = viewState.title;
         second = viewState.value;
      } else {
         first = null;
         second = null;
      }

      // Views are written only when bit 1 or bit 2 was pending. For example, flags = 2 after
      // invalidateAll gives changed = 2, so both texts are rewritten.
      if (changed != 0L) {
         TextViewBindingAdapter.setText(this.firstTextView, first);
         TextViewBindingAdapter.setText(this.secondTextView, second);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This assigns 2 rather than OR-ing it in, so it replaces any pending bit 1. The 3 mask
         // still rebinds either way.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int changeId) {
      // No observable fields are watched, so field changes never trigger a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Only variable id 4 is accepted. Any other id reports false and leaves the binding
      // unchanged.
      if (4 == variableId) {
         this.setItem((ViewModelState.HighlightedInfo.Item)value);
         return true;
      } else {
         return false;
      }
   }
}
