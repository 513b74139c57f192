package unnamed;

import com.elrefen.ui.common.component.topbar.BackgroundColor;
import com.elrefen.ui.common.component.topbar.ColorVariant;
import com.elrefen.ui.common.component.topbar.TopNavBarAction;

import java.util.List;
import java.util.Objects;

/**
 * What a web screen's toolbar shows: whether it is visible, its colours, titles, the back button
 * and the actions on each side. A null field means the screen's configuration decides.
 */
public final class ToolbarState {
    public final Boolean visible;
    public final BackgroundColor backgroundColor;
    public final String title;
    public final String currentTitle;
    public final String browserUrl;
    public final String browserTitle;
    public final List<TopNavBarAction> leftItems;
    public final List<TopNavBarAction> rightItems;
    public final ColorVariant colorVariant;
    public final Boolean showBack;
    public final String subtitle;
    /** The header title, the title shown instead of the resolved one, and a dark-mode flag that overrides the configuration's; null while unset. */
    public String headerTitle;
    public String displayTitle;
    public Boolean darkMode;

    /**
     * Each set bit of mask leaves the field of that position null, in argument order: bit 1 is
     * visible, bit 2 backgroundColor, and so on.
     */
    public ToolbarState(Boolean visible, BackgroundColor backgroundColor, String title, String currentTitle,
            String browserUrl, String browserTitle, List<TopNavBarAction> leftItems, List<TopNavBarAction> rightItems,
            ColorVariant colorVariant, Boolean showBack, String subtitle, int mask) {
        this.visible = (mask & 1) != 0 ? null : visible;
        this.backgroundColor = (mask & 2) != 0 ? null : backgroundColor;
        this.title = (mask & 4) != 0 ? null : title;
        this.currentTitle = (mask & 8) != 0 ? null : currentTitle;
        this.browserUrl = (mask & 16) != 0 ? null : browserUrl;
        this.browserTitle = (mask & 32) != 0 ? null : browserTitle;
        this.leftItems = (mask & 64) != 0 ? null : leftItems;
        this.rightItems = (mask & 128) != 0 ? null : rightItems;
        this.colorVariant = (mask & 256) != 0 ? null : colorVariant;
        this.showBack = (mask & 512) != 0 ? null : showBack;
        this.subtitle = (mask & 1024) != 0 ? null : subtitle;
    }

    /**
     * A copy with the given values, except where a bit of mask is set: that field keeps the value
     * of state. The bits are those of the callers' masks (102193 passes eight fields, 130815 only
     * currentTitle): bit 2 backgroundColor, 4 visible, 8 showBack, 64 title, 128 subtitle, 256
     * currentTitle, 512 browserUrl, 4096 leftItems, 8192 rightItems, 16384 colorVariant.
     */
    @SuppressWarnings("unchecked")
    public static ToolbarState copy$default(ToolbarState state, BackgroundColor backgroundColor, Boolean visible,
            Boolean showBack, String title, String subtitle, String currentTitle, String browserUrl, List leftItems,
            List rightItems, ColorVariant colorVariant, int mask) {
        return new ToolbarState(
                (mask & 4) != 0 ? state.visible : visible,
                (mask & 2) != 0 ? state.backgroundColor : backgroundColor,
                (mask & 64) != 0 ? state.title : title,
                (mask & 256) != 0 ? state.currentTitle : currentTitle,
                (mask & 512) != 0 ? state.browserUrl : browserUrl,
                state.browserTitle,
                (mask & 4096) != 0 ? state.leftItems : (List<TopNavBarAction>) leftItems,
                (mask & 8192) != 0 ? state.rightItems : (List<TopNavBarAction>) rightItems,
                (mask & 16384) != 0 ? state.colorVariant : colorVariant,
                (mask & 8) != 0 ? state.showBack : showBack,
                (mask & 128) != 0 ? state.subtitle : subtitle,
                0);
    }

    public Boolean getShowToolbar() {
        return visible;
    }

    public Boolean getShowNavigationButton() {
        return showBack;
    }

    public BackgroundColor getBackgroundColor() {
        return backgroundColor;
    }

    public ColorVariant getColorVariant() {
        return colorVariant;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<TopNavBarAction> getLeftActions() {
        return leftItems;
    }

    public List<TopNavBarAction> getRightActions() {
        return rightItems;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolbarState)) {
            return false;
        }
        ToolbarState that = (ToolbarState) other;
        return Objects.equals(visible, that.visible) && Objects.equals(backgroundColor, that.backgroundColor)
                && Objects.equals(title, that.title) && Objects.equals(currentTitle, that.currentTitle)
                && Objects.equals(browserUrl, that.browserUrl) && Objects.equals(browserTitle, that.browserTitle)
                && Objects.equals(leftItems, that.leftItems) && Objects.equals(rightItems, that.rightItems)
                && Objects.equals(colorVariant, that.colorVariant) && Objects.equals(showBack, that.showBack)
                && Objects.equals(subtitle, that.subtitle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(visible, backgroundColor, title, currentTitle, browserUrl, browserTitle, leftItems,
                rightItems, colorVariant, showBack, subtitle);
    }

    @Override
    public String toString() {
        return "ToolbarState(visible=" + visible + ", backgroundColor=" + backgroundColor + ", title=" + title
                + ", currentTitle=" + currentTitle + ", browserUrl=" + browserUrl + ", browserTitle=" + browserTitle
                + ", leftItems=" + leftItems + ", rightItems=" + rightItems + ", colorVariant=" + colorVariant
                + ", showBack=" + showBack + ", subtitle=" + subtitle + ")";
    }
}
