/*
 * Data binding for an explore detail media header that resets its views to empty values. Setting
 * the header or invalidating marks bits in dirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock. When either low bit is set, it clears texts, content
 * descriptions and the rating, and applies a false flag to several views. The constructor maps 11
 * views by index, clears their tags and calls invalidateAll.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elrefen.ui.common.component.RatingIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreDetailMediaHeaderBinding extends BaseCardBinding {
  /**
   * Pending-change bits guarded by synchronizing on this: value 1 is set by setMediaHeader and
   * value 2 by invalidateAll.
   */
  public long dirtyFlags;

  @Override
  public final void executeBindings() {
    Boolean flag = Boolean.FALSE;
    long dirtyFlags = 0;
    // Snapshot and reset under the lock, so bits marked while this pass runs are kept for the next
    // pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // 0x3 covers both bits, so a header change (1) or a full invalidate (2) triggers the reset;
    // for example, flags 2 give 2 & 3 = 2, which is non-zero.
    if ((dirtyFlags & 0x3L) != 0) {
      // Content descriptions are cleared only when the build SDK level is at least 4.
      if (getBuildSdkInt() >= 4) {
        this.image.setContentDescription(null);
        this.thumbnail.setContentDescription(null);
      }
      BindingAdapters.applyFlag(this.image, flag);
      Intrinsics.checkNotNullParameter(this.image, "<this>");
      this.rating.setRating(0.0f);
      BindingAdapters.applyFlag(this.rating, flag);
      this.title.setText(null);
      this.subtitle.setText(null);
      float cornerRadius = this.thumbnail.getResources().getDimension(R.dimen.explore_image_corner_radius);
      new ImageShape.CornerRadius(cornerRadius);
      BindingAdapters.applyFlag(this.primaryText, flag);
      BindingAdapters.applyFlag(this.secondaryText, flag);
      this.secondaryText.setText(null);
      BindingAdapters.applyFlag(this.tertiaryText, flag);
      BindingAdapters.applyFlag(this.footer, flag);
      this.footer.setText(null);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so earlier bits, including the all-ones value from the
      // constructor, are replaced by 2 alone.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    // No observable fields are tracked, so every change notification reports that nothing was
    // handled.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Stays true only for variable id 4; any other id reports false so the caller knows the
    // variable was not set.
    boolean variableSet = true;
    switch(variableId) {
      // 4 is the id of the media header variable
      case 4 :
        setMediaHeader((ExploreContent.MediaHeader) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setMediaHeader(ExploreContent.MediaHeader mediaHeader) {
    synchronized(this) {
      // Marks bit 1 so the next executeBindings pass runs the reset block, then notifies listeners
      // of property 4 and schedules the rebind.
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  public ExploreDetailMediaHeaderBinding(DataBindingComponent bindingComponent, View[] roots) {
    // 11 is the number of bound views; mapBindings returns them in an array indexed as the private
    // constructor reads it.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, null, null));
  }

  private ExploreDetailMediaHeaderBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Index 0 is the root ConstraintLayout; indices 1 to 10 fill the image, rating, text and view
    // slots in the order the base constructor takes them.
    super(bindingComponent, roots[0], (ImageView) bindings[6], (RatingIndicator) bindings[4], (TextView) bindings[3],
        (TextView) bindings[2], (ImageView) bindings[1], (View) bindings[10], (ConstraintLayout) bindings[0],
        (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[5]);
    // Starts with every bit set; invalidateAll below then replaces this with 2 before requesting
    // the rebind.
    this.dirtyFlags = 0xffffffffffffffffL;
    this.badge.setTag(null);
    this.footer.setTag(null);
    this.container.setTag(null);
    this.image.setTag(null);
    this.primaryText.setTag(null);
    this.rating.setTag(null);
    this.secondaryText.setTag(null);
    this.subtitle.setTag(null);
    this.tertiaryText.setTag(null);
    this.thumbnail.setTag(null);
    this.title.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }
}
