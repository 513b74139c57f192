package unnamed;

import com.elrefen.ui.common.component.topbar.ColorVariant;
import com.elrefen.ui.common.component.topbar.TopNavBarAction;

import java.util.List;

/**
 * The top bar of a web view screen as its activity drives it: titles, logo, colours and the
 * action lists. TopBarView binds it to the toolbar views. The screen hands it to its web
 * fragment, which drives it as a ToolbarViewAdapter under the names below.
 */
public interface TopBarCallbacks extends ToolbarViewAdapter {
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

    @Override
    default boolean focus() {
        return requestAccessibilityFocus();
    }

    @Override
    default int getDefaultBackgroundAttr() {
        return getBackgroundAttr();
    }

    @Override
    default void setBackgroundColor(int color) {
        setBarBackground(color);
    }

    @Override
    default void setColorVariant(Object colorVariant) {
        applyColorVariant((ColorVariant) colorVariant);
    }

    @Override
    default void setLeftActions(List<TopNavBarAction> actions) {
        setPrimaryActions(actions);
    }

    @Override
    default void setRightActions(List<TopNavBarAction> actions) {
        setSecondaryActions(actions);
    }

    @Override
    default void showTitle(String title) {
        setTitle(title);
    }

    @Override
    default void setTitleEmoji(Object emoji) {
        setSecondaryTitle(String.valueOf(emoji));
    }

    @Override
    default void showEmoji(Object emoji) {
        setTitle(String.valueOf(emoji));
    }

    /** The navigation button is drawn in the bar's logo image. */
    @Override
    default void showNavigationButton(int iconResId, String contentDescription) {
        setLogo(iconResId, contentDescription);
    }

    @Override
    default void hideNavigationButton() {
        hideLogo();
    }
}
