/*
 * Abstract data-binding holder that keeps the card layout's root container, header, footer and
 * icon views as final fields, each set once by the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {
    public final View footerView;
    public final View headerView;
    public final ImageView iconView;
    public final FrameLayout rootContainer;

    public CardLayoutBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout rootContainer, View headerView, View footerView, ImageView iconView) {
        // Passing 0 as the local field count means this binding observes no observable fields of
        // its own.
        super((Object) _bindingComponent, _root, 0);
        this.rootContainer = rootContainer;
        this.headerView = headerView;
        this.footerView = footerView;
        this.iconView = iconView;
    }

    public static final int DEFAULT_INDEX = 0;
}
