package unnamed;

import com.elrefen.ui.common.component.topbar.ColorVariant;
import com.elrefen.ui.common.component.topbar.TopNavBarAction;

import java.util.List;

/**
 * The top bar of a web view screen as its activity drives it: titles, logo, colours and the
 * action lists. TopBarView binds it to the toolbar views.
 */
public interface TopBarCallbacks {
    int getBackgroundAttr();

    Integer getBadgeCount();

    /** Theme attribute of the title colour; null keeps the colour variant's text colour. */
    default Integer getTextColorAttr() {
        return null;
    }

    void applyColorVariant(ColorVariant colorVariant);

    void applyNavigationStyle();

    void hideLogo();

    void onTopBarIdChanged(String topBarId);

    boolean requestAccessibilityFocus();

    void setBarBackground(int color);

    void setExpandedTitle(String expandedTitle);

    void setLogo(int resId, String contentDescription);

    void setPrimaryActions(List<TopNavBarAction> list);

    void setSecondaryActions(List<TopNavBarAction> list);

    void setSecondaryTitle(String title);

    void setTitle(String title);

    void setTopBarId(String topBarId);

    void setSubtitle(String subtitle);
}
