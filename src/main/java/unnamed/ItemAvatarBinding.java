/*
 * Data binding for a radio-style avatar row. setItem or invalidateAll marks dirty bits and
 * requests a rebind. executeBindings then takes and clears those bits under the instance lock,
 * derives visibility, checked, enabled, text and layout rules from the AvatarItemModel, and
 * applies them to the views. Only bits 1 (item changed) and 2 (invalidate all) decide whether any
 * view is touched.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemAvatarBinding extends RadioItemBinding {

    /**
     * Maps the avatar view id to binding slot 5; the other slots are found without an id entry.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Guarded by synchronizing on this instance. The initial -1 is replaced by 2 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags;

    public final RelativeLayout rootLayout;

    static {
        VIEW_IDS.put(ViewIds.iv_avatar, 5);
    }

    public ItemAvatarBinding(View view, DataBindingComponent dataBindingComponent) {
        // Asks for six slots, which the private constructor casts by index: 0 root layout, 1 radio
        // button, 2 and 3 text views, 4 a plain view, 5 the avatar image.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, VIEW_IDS));
    }

    private ItemAvatarBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (View) bindings[4], (ImageView) bindings[5], (AppCompatRadioButton) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings relied on before the views are bound.
        this.itemView.setTag(null);
        this.radioButton.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setItem(AvatarItemModel item) {
        // The item is stored outside the lock and only the dirty bit is set inside it. Id 4 is the
        // same variable id that setVariable accepts.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Clearing while still locked means a setItem arriving during the pass sets bits for
            // the next pass rather than being lost.
            this.dirtyFlags = 0L;
        }
        AvatarItemModel item = this.item;
        long changed = flags & 3L;
        // 8 is View.GONE, the default used when the item view must be hidden.
        int itemViewVisibility = 8;
        Boolean hasTitle = null;
        String subtitle = null;
        int noRule = 0;
        String contentDescription;
        boolean enabled;
        String title;
        boolean checked;
        boolean subtitleAlignTop;
        int titleVisibility;
        if (changed != 0L) {
            Boolean hasTitleForVisibility;
            if (item != null) {
                checked = item.checked;
                subtitle = item.subtitle;
                contentDescription = item.contentDescription;
                hasTitle = TimeUtils.isNotEmpty(item.title);
                enabled = item.enabled;
                title = item.title;
                hasTitleForVisibility = TimeUtils.isNotEmpty(title);
            } else {
                subtitle = null;
                contentDescription = null;
                title = null;
                hasTitleForVisibility = null;
                checked = false;
                enabled = false;
            }
            if (changed != 0L) {
                // The extra bits 16/32, 64/128 and 4/8 are only recorded in the local copy. Every
                // later check masks with 3, so they change nothing.
                flags |= enabled ? 32L : 16L;
            }
            subtitleAlignTop = ViewDataBinding.safeUnbox(hasTitle);
            boolean showTitle = ViewDataBinding.safeUnbox(hasTitleForVisibility);
            if ((flags & 3L) != 0L) {
                flags |= showTitle ? 128L : 64L;
            }
            // 0 is VISIBLE and 8 is GONE, so the title shows only when the item's title is not
            // empty.
            titleVisibility = showTitle ? 0 : 8;
        } else {
            contentDescription = null;
            title = null;
            checked = false;
            subtitleAlignTop = false;
            // These placeholder values are never applied, because the apply step below is gated by
            // the same bits.
            titleVisibility = 0;
            enabled = false;
        }
        long changedAgain = flags & 3L;
        if (changedAgain != 0L) {
            boolean hideItemView;
            // The item view is hidden when the item is enabled or checked. A disabled, unchecked
            // item, or a null item, leaves it visible.
            if (enabled) {
                hideItemView = true;
            } else {
                hideItemView = checked;
            }
            if (changedAgain != 0L) {
                flags |= hideItemView ? 8L : 4L;
            }
            if (!hideItemView) {
                itemViewVisibility = 0;
            }
        } else {
            itemViewVisibility = 0;
        }
        if ((flags & 3L) != 0L) {
            this.itemView.setVisibility(itemViewVisibility);
            CompoundButtonBindingAdapter.setChecked(this.radioButton, checked);
            this.rootLayout.setEnabled(enabled);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.titleText.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            View view = this.subtitleText;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // centre the subtitle vertically without a title, otherwise align it to the top
            layoutParams.addRule(15, !subtitleAlignTop ? -1 : 0);
            // Rule 10 is ALIGN_PARENT_TOP and 15 is CENTER_VERTICAL. A value of -1 turns a rule on
            // and 0 removes it, so exactly one of the two is active.
            layoutParams.addRule(10, subtitleAlignTop ? -1 : noRule);
            // Setting the params back is what makes the changed rules take effect on the next
            // layout.
            view.setLayoutParams(layoutParams);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(contentDescription);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1 or bits left by a concurrent setItem, counts
            // as pending.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces the bits rather than adding to them. That loses nothing, since
            // bit 2 alone makes executeBindings rebind every view from the current item.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so field changes never request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 4 is accepted, and any other id returns false without touching the
        // item.
        if (4 != variableId) {
            return false;
        }
        setItem((AvatarItemModel) value);
        return true;
    }
}
