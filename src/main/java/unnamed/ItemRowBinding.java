/*
 * Data-binding base for a row layout. It holds the row's icon, container, title, subtitle, value,
 * tag and badge views together with a bindable LoyaltyHeader item. Subclasses implement setItem to
 * apply the item to those views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalin.mistica.tag.TagView;

public abstract class ItemRowBinding extends ViewDataBinding {
    public final ImageView icon;
    @Bindable
    public ViewModelState.LoyaltyHeader item;
    public final ConstraintLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TagView tagView;
    public final TextView badgeView;

    public ItemRowBinding(DataBindingComponent component, View root,
                             ImageView icon,
                             ConstraintLayout container,
                             TextView titleView,
                             TextView subtitleView,
                             TextView valueView,
                             TagView tagView,
                             TextView badgeView) {
        // Passes 0 as ViewDataBinding's local field count, so this binding registers no observable
        // fields of its own and changes arrive through setItem.
        super((Object) component, root, 0);
        this.icon = icon;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.tagView = tagView;
        this.badgeView = badgeView;
    }

    /**
     * Left abstract so each subclass decides how the item is applied to the views.
     */
    public abstract void setItem(ViewModelState.LoyaltyHeader item);

}
