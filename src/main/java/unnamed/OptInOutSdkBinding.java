/*
 * Data binding for a switch-item card. The constructor maps six view slots from the root, clears
 * their tags and requests a full rebind. Dirty bits are 0x1 for a title field change, 0x2 for a
 * checked change, 0x4 for a model swap and 0x8 for full invalidation. executeBindings takes and
 * clears the flags under the object lock, then runs only the view updates whose masks overlap
 * them.
 */
package unnamed;

import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class OptInOutSdkBinding extends SwitchItemBinding implements ClickDelegate.ClickCallback {

  /**
   * Gives the separator's view id slot 5 of the six-slot array that mapBindings fills.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.opt_in_out_sdk_internal_separator, 5);
  }

  public final ClickDelegate mCallback;
  /**
   * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with 0x8.
   */
  public long mDirtyFlags = -1L;

  public OptInOutSdkBinding(@NonNull final View rootView, @NonNull final DataBindingComponent component) {
    this(rootView, component, mapBindings(component, rootView, 6, null, sViewsWithIds));
  }

  private OptInOutSdkBinding(final View rootView, final DataBindingComponent component, final Object[] bindings) {
    // Slot 0 is the root card, 1 the subtitle, 2 the title, 3 the description and 4 the toggle;
    // the superclass holds the last four as fields.
    super(component, rootView, (TextView) bindings[2], (TextView) bindings[1], (SwitchMaterial) bindings[4], (TextView) bindings[3]);
    ((MaterialCardView) bindings[0]).setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    this.toggle.setTag(null);
    this.description.setTag(null);
    this.setRootTag(rootView);
    // Created before invalidateAll requests the first rebind, which installs it as the toggle's
    // click listener.
    mCallback = new ClickDelegate(this);
    invalidateAll();
  }

  @Override
  public void onAction(final int sourceId) {
    if (this.mModel != null) {
      throw null;
    }
  }

  @Override
  public void setModel(@Nullable final PlaceholderState2 model) {
    this.mModel = model;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    // 4 is the model's variable id, the same one setVariable accepts.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing together under the lock means a flag set by another thread during this
    // pass is kept for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PlaceholderState2 model = this.mModel;
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x8|0x4|0x1 and 0xe is 0x8|0x4|0x2. After setModel alone the flags are 0x4, so
        // both registrations, both texts (0xc), the checked state and the description update, but
        // the 0x8-only block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
          updateRegistration(0, (Observable) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
          updateRegistration(1, (Observable) null);
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      TextViewBindingAdapter.setText(this.title, null);
      TextViewBindingAdapter.setText(this.subtitle, null);
    }
    // Runs only on full invalidation, because neither the movement method nor the listener depends
    // on the model.
    if ((dirtyFlags & 0x8L) != 0) {
      // make links in the title clickable

      this.title.setMovementMethod(LinkMovementMethod.getInstance());
      this.toggle.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.toggle, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      TextViewBindingAdapter.setText(this.description, null);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment replaces any pending bits with 0x8, which every mask below includes, so a
      // full pass runs.
      mDirtyFlags = 0x8L;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Local ids 0 and 1 are the slots passed to updateRegistration; any other id reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeModelTitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeModelChecked((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelTitle(final ObservableField<String> ModelTitle, final int fieldId) {
    // Only a whole-object change (BR._all) marks the title dirty; a specific property id returns
    // false.
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelChecked(final ObservableBoolean ModelChecked, final int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Only id 4 is accepted; returning false for any other id tells the caller the variable was
    // not set.
    if (4 == variableId) {
      setModel((PlaceholderState2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
