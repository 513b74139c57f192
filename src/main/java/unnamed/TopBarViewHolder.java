package unnamed;

import android.util.TypedValue;
import android.view.View;

import com.elrefen.ui.common.component.topbar.TopNavBarActionIcon;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The views of one top bar action (icon, focus view, badge holder) with the state they show. The
 * local fallback icon is shown when the holder is built.
 */
public final class TopBarViewHolder {
    public final CardLayoutBinding binding;
    public final ImageLoaderFactory imageLoader;
    public final TopBarActionState state;
    public final CoroutineDispatcher mainDispatcher;
    public final CoroutineDispatcher backgroundDispatcher;

    public TopBarViewHolder(CardLayoutBinding binding, ImageLoaderFactory imageLoader, TopBarActionState state, CoroutineDispatcher mainDispatcher, CoroutineDispatcher backgroundDispatcher) {
        this.binding = binding;
        this.imageLoader = imageLoader;
        this.state = state;
        this.mainDispatcher = mainDispatcher;
        this.backgroundDispatcher = backgroundDispatcher;
        showFallbackIcon();
    }

    /** A resource icon names a theme attribute; it is resolved against the icon view's theme. */
    public final void showFallbackIcon() {
        TopNavBarActionIcon.LocalIcon fallback = this.state.action.icon.getFallback();
        if (fallback instanceof TopNavBarActionIcon.LocalIcon.ResourceIcon) {
            TypedValue value = new TypedValue();
            int attr = ((TopNavBarActionIcon.LocalIcon.ResourceIcon) fallback).getIconAttrRes();
            if (this.binding.iconView.getContext().getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
                this.binding.iconView.setImageResource(value.resourceId);
            }
        }
    }

    public final void showBadge() {
        this.binding.footerView.setVisibility(View.VISIBLE);
    }

    public final void hideBadge() {
        this.binding.footerView.setVisibility(View.GONE);
    }
}
