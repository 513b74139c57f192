/*
 * Holds the views of the media header card as public final fields and the header being shown in
 * mItem. A concrete subclass supplies setItem, which binds a new header to those views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.ui.common.component.RatingIndicator;

/**
 * Binding of the explore detail's media header card: poster, logo, rating and texts, and the
 * section it shows. Subclasses implement setItem.
 */
public abstract class BaseCardBinding extends ViewDataBinding {
    public final ImageView image;
    public final RatingIndicator rating;
    public final TextView subtitle;
    public final TextView title;
    public final ImageView thumbnail;
    public final View badge;
    public final ConstraintLayout container;
    public final TextView footer;
    public final TextView tertiaryText;
    public final TextView secondaryText;
    public final TextView primaryText;
    @Bindable
    public ViewModelState.MediaHeader mItem;

    /**
     * Each view argument is stored in the field of the same name without checks, so the caller
     * decides which view fills which role.
     */
    public BaseCardBinding(DataBindingComponent bindingComponent, View root, ImageView image, RatingIndicator rating,
            TextView subtitle, TextView title, ImageView thumbnail, View badge, ConstraintLayout container,
            TextView footer, TextView tertiaryText, TextView secondaryText, TextView primaryText) {
        // The trailing 0 is the local field count: this base registers no observable fields of its
        // own. The cast to Object selects the ViewDataBinding constructor that takes an Object
        // component.
        super((Object) bindingComponent, root, 0);
        this.image = image;
        this.rating = rating;
        this.subtitle = subtitle;
        this.title = title;
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.container = container;
        this.footer = footer;
        this.tertiaryText = tertiaryText;
        this.secondaryText = secondaryText;
        this.primaryText = primaryText;
    }

    /**
     * Left abstract so the concrete binding can refresh the poster, logo, rating and texts when
     * the header changes.
     */
    public abstract void setItem(ViewModelState.MediaHeader item);
}
