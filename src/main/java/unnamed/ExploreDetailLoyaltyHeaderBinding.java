/*
 * Binds a loyalty header item to the section's views. setItem raises bit 1, notifies the item
 * property and asks for a rebind, and invalidateAll replaces the flags with bit 2. executeBindings
 * takes and clears the flags under the lock. It then writes pre-title, title, description, tag
 * text and expiration text, shows or hides the tag and the expiration line by their flags, and
 * sets the header image's content description. The image, layout and other views are kept as
 * fields but are not written here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordalin.mistica.tag.TagView;

/**
 * Binds the loyalty header section of the explore detail: pre-title, title, description, the
 * optional tag and the optional expiration indicator. Bit 1 marks a changed item and bit 2 a full
 * invalidation.
 */
public final class ExploreDetailLoyaltyHeaderBinding extends ViewDataBinding {
    /** No view of this layout is looked up by id. */
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags;
    public final ImageView headerImage;
    public final ConstraintLayout headerLayout;
    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TagView headerTag;
    public final TextView descriptionText;
    @Bindable
    public ViewModelState.LoyaltyHeader mItem;

    public ExploreDetailLoyaltyHeaderBinding(DataBindingComponent bindingComponent, View root, ImageView headerImage,
            ConstraintLayout headerLayout, TextView footerText, TextView subtitleText, TextView titleText,
            TagView headerTag, TextView descriptionText) {
        // The 0 is the count of observed fields, which matches onFieldChange always returning
        // false.
        super((Object) bindingComponent, root, 0);
        this.headerImage = headerImage;
        this.headerLayout = headerLayout;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.headerTag = headerTag;
        this.descriptionText = descriptionText;
    }

    public final void setItem(ViewModelState.LoyaltyHeader item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 4 is the variable id for item, as in the other explore detail bindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps a setItem that arrives during
            // the bind from being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ViewModelState.LoyaltyHeader item = this.mItem;
        // Unlike the long text binding, a null item returns early and leaves the views as they
        // were, so clearing the item does not blank the header.
        if ((dirtyFlags & 3) == 0 || item == null) {
            return;
        }
        // preTitle goes to the view held as subtitleText.
        TextViewBindingAdapter.setText(this.subtitleText, item.preTitle);
        TextViewBindingAdapter.setText(this.titleText, item.title);
        TextViewBindingAdapter.setText(this.descriptionText, item.description);
        // The tag's text is set even when hasTag hides it.
        TextViewBindingAdapter.setText(this.headerTag, item.tag);
        BindingAdapters.setVisible(this.headerTag, item.hasTag);
        // The expiration indicator goes to the view held as footerText and is shown only when
        // hasExpirationIndicator is true.
        TextViewBindingAdapter.setText(this.footerText, item.expirationIndicator);
        BindingAdapters.setVisible(this.footerText, item.hasExpirationIndicator);
        // A header without an image gets a null content description.
        this.headerImage.setContentDescription(item.image != null ? item.image.altText : null);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 4 is accepted; it casts the value to a loyalty header, so a value of another
        // type fails here.
        if (4 == variableId) {
            setItem((ViewModelState.LoyaltyHeader) variable);
            return true;
        }
        return false;
    }
}
