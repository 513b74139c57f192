/*
 * Binds an Account's title to a single TextView. Setting the model sets dirty bit 0x1 and requests
 * a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * object's lock and writes the title only when either bit was set.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextDataBinding extends BaseDataBinding {

   /**
    * Bit 0x1 marks a changed model and bit 0x2 a full invalidation; every read and write of this
    * field happens inside synchronized (this).
    */
   public long mDirtyFlags;

   public TextDataBinding(final DataBindingComponent bindingComponent, final View root, final TextView xviewTitle) {
      super(bindingComponent, root, xviewTitle);
   }

   @Override
   public final void setModel(final Account model) {
      this.model = model;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      // Notifies observers with id 4, the same id setVariable accepts for the model.
      notifyPropertyChanged(4);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags = 0;
      // The bits are copied and cleared under the lock, so bits set while this pass runs stay for
      // the next pass.
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      Account model = this.model;
      String title = null;
      long tmp0 = dirtyFlags & 3L;
      // With neither bit set the view is left alone; with a bit set but a null model, null text is
      // written.
      if (tmp0 == 0) {
         model = null;
      } else if (model != null) {
            title = model.title;
      }
      if (tmp0 != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // The bits are overwritten rather than ORed, so a pending 0x1 is replaced by 0x2; either
         // bit still causes the title to be written.
         mDirtyFlags = 0x2L;
      }
      super.requestRebind();
   }

   @Override
   public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
      // Returns false for every field change, so no field change triggers a rebind here.
      return false;
   }

   @Override
   public final boolean setVariable(final int variableId, final Object variable)  {
      boolean variableSet = true;
      // Only id 4 is accepted; any other id returns false and leaves the binding unchanged.
      if (4 == variableId) {
         setModel((Account) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    }
