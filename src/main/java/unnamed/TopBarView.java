/*
 * Drives a web-view screen's top bar, applying titles, colours, a logo and two action lists to a
 * toolbar, an app bar and two action layouts. The constructor must run first: it hands both action
 * layouts to the shared controller and sets the controller's default icon colour, which the action
 * setters and applyColorVariant rely on. Most view fields may be null, and each method skips a
 * null view, but appBarLayout is used without a check. The callbacks for the top-bar id and
 * expanded title only check their argument for null, and setSecondaryTitle does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.elrefen.messenger.ui.activity.WebViewActivity;
import com.elrefen.ui.common.component.topbar.ColorVariant;
import com.elrefen.ui.common.component.topbar.TopBarActionsLayout;
import com.elrefen.ui.common.component.topbar.TopNavBarAction;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class TopBarView implements TopBarCallbacks {
    public final WebViewActivity activity;
    public final TopBarActionsController actionsController;
    public final AppBarLayout appBarLayout;
    public final ImageView logoImage;
    public final TopBarActionsLayout primaryActions;
    public final TopBarActionsLayout secondaryActions;
    public final Toolbar toolbar;

    public TopBarView(WebViewActivity webViewActivity, AppBarLayout appBarLayout, Toolbar toolbar, ImageView imageView, TopBarActionsLayout topBarActionsLayout, TopBarActionsLayout topBarActionsLayout2, TopBarActionsController topBarActionsController, ColorVariant colorVariant) {
        Intrinsics.checkNotNullParameter(topBarActionsController, "topBarActionsController");
        Intrinsics.checkNotNullParameter(colorVariant, "defaultColorVariant");
        this.activity = webViewActivity;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.logoImage = imageView;
        this.primaryActions = topBarActionsLayout;
        this.secondaryActions = topBarActionsLayout2;
        this.actionsController = topBarActionsController;
        // The controller keeps its own references to the layouts, and the action setters read them
        // back from there, so binding is skipped for a layout passed in as null.
        topBarActionsController.primaryActionsLayout = topBarActionsLayout;
        topBarActionsController.secondaryActionsLayout = topBarActionsLayout2;
        // This default icon colour is resolved against the controller's context, not the activity.
        topBarActionsController.defaultIconColor = ColorResolver.resolve(topBarActionsController.context, colorVariant.toAttrIconColorRes());
        if (toolbar != null) {
            ToolbarWrapper toolbarWrapper = new ToolbarWrapper(toolbar);
            TextViewFunction textViewFunction = TextViewFunction.textViewFilter;
            // Finds a text view inside the toolbar through the text-view filter and marks it as an
            // accessibility heading; if none is found, nothing is marked.
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewLookup.find(new ViewSearch<>(toolbarWrapper, true, textViewFunction));
            if (appCompatTextView != null) {
                androidx.core.view.ViewCompat.setAccessibilityHeading(appCompatTextView, true);
            }
        }
    }

    @Override
    public int getBackgroundAttr() {
        return ThemeAttrs.topBarBackground;
    }

    /** The icon colour of the screen's default colour variant. */
    @Override
    public int getDefaultIconColorRes() {
        return this.activity.getDefaultColorVariant().toAttrIconColorRes();
    }

    @Override
    public Integer getBadgeCount() {
        // No badge count is reported, so null is returned rather than zero.
        return null;
    }

    @Override
    public final void applyColorVariant(ColorVariant colorVariant) {
        Intrinsics.checkNotNullParameter(colorVariant, "colorVariant");
        // The title and subtitle share this text colour, while the navigation icon, the action
        // icons and the window get the separate icon colour resolved below.
        int resolve = ColorResolver.resolve(this.activity, colorVariant.toAttrTextColorRes());
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            toolbar.setTitleTextColor(resolve);
        }
        if (toolbar != null) {
            toolbar.setSubtitleTextColor(resolve);
        }
        int resolve2 = ColorResolver.resolve(this.activity, colorVariant.toAttrIconColorRes());
        if (toolbar != null) {
            Drawable navigationIcon = toolbar.getNavigationIcon();
            if (navigationIcon != null) {
                // The existing navigation icon drawable is tinted in place; a toolbar with no
                // navigation icon is left untinted.
                navigationIcon.setTint(resolve2);
            }
        }
        this.actionsController.applyOverrideColor(resolve2);
        WindowColorizer.apply(this.activity, resolve2);
    }

    @Override
    public final void applyNavigationStyle() {
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            NavigationStyler.apply(toolbar);
        }
    }

    @Override
    public final void hideLogo() {
        ImageView imageView = this.logoImage;
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onTopBarIdChanged(String str) {
        Intrinsics.checkNotNullParameter(str, "topBarId");
    }

    @Override
    public final boolean requestAccessibilityFocus() {
        View view;
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            // Only the toolbar's title view is targeted; with no toolbar or no title view the
            // method returns false, so the caller can tell that no focus was requested.
            view = ToolbarViews.titleView(toolbar);
        } else {
            view = null;
        }
        if (view == null) {
            return false;
        }
        // Event type 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED.
        view.sendAccessibilityEvent(8);
        return true;
    }

    @Override
    public final void setBarBackground(int i) {
        View view = this.toolbar;
        if (view != null) {
            view.setBackgroundColor(i);
        }
        // The app bar is painted unconditionally, so it must be non-null even when the toolbar or
        // the action layouts are absent.
        this.appBarLayout.setBackgroundColor(i);
        View view2 = this.primaryActions;
        if (view2 != null) {
            view2.setBackgroundColor(i);
        }
        View view3 = this.secondaryActions;
        if (view3 != null) {
            view3.setBackgroundColor(i);
        }
    }

    @Override
    public final void setExpandedTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "expandedTitle");
    }

    @Override
    public final void setLogo(int i, String str) {
        ImageView imageView = this.logoImage;
        if (imageView != null) {
            imageView.setImageResource(i);
        }
        if (imageView != null) {
            imageView.setContentDescription(str);
        }
    }

    @Override
    public final void setPrimaryActions(List<TopNavBarAction> list) {
        TopBarActionsController topBarActionsController = this.actionsController;
        TopBarActionsLayout topBarActionsLayout = topBarActionsController.primaryActionsLayout;
        if (topBarActionsLayout != null) {
            // Each layout is bound with its own cache, primary or secondary, so the two action
            // lists keep separate state.
            topBarActionsController.bindActions(topBarActionsLayout, list, topBarActionsController.primaryCache);
        }
    }

    @Override
    public final void setSecondaryActions(List<TopNavBarAction> list) {
        TopBarActionsController topBarActionsController = this.actionsController;
        TopBarActionsLayout topBarActionsLayout = topBarActionsController.secondaryActionsLayout;
        if (topBarActionsLayout != null) {
            topBarActionsController.bindActions(topBarActionsLayout, list, topBarActionsController.secondaryCache);
        }
    }

    @Override
    public final void setSecondaryTitle(String str) {
    }

    @Override
    public final void setTitle(String str) {
        Toolbar toolbar = this.toolbar;
        // A non-empty title is shown and the toolbar is set to importance 1
        // (IMPORTANT_FOR_ACCESSIBILITY_YES). For example, setTitle("") clears the title and sets 2
        // (NO), so screen readers skip a blank bar; a null title throws here.
        if (str.length() > 0) {
            if (toolbar != null) {
                toolbar.setTitle(str);
            }
            if (toolbar != null) {
                toolbar.setImportantForAccessibility(1);
                return;
            }
            return;
        }
        if (toolbar != null) {
            toolbar.setTitle((CharSequence) null);
        }
        if (toolbar != null) {
            toolbar.setImportantForAccessibility(2);
        }
    }

    @Override
    public final void setTopBarId(String str) {
        Intrinsics.checkNotNullParameter(str, "topBarId");
    }

    @Override
    public final void setSubtitle(String str) {
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            // The subtitle is passed through as given, with no empty-string handling, unlike
            // setTitle.
            toolbar.setSubtitle(str);
        }
    }
}
