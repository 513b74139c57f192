/*
 * Converts a TopNavBarActionData into the UI's TopNavBarAction. The icon is built from an optional
 * URL pair and a local icon chosen from the icon enum. The badge is optional and built from its
 * native-logic enum. Name, button flag, URL, tracking properties, origin and section name are
 * copied unchanged, and the first constructor argument is always null.
 */
package unnamed;

import com.elrefen.messenger.bottomnavbar.data.api.TopNavBarDTO;
import com.elrefen.ui.common.component.topbar.ToolbarIconOrigin;
import com.elrefen.ui.common.component.topbar.TopNavBarAction;
import com.elrefen.ui.common.component.topbar.TopNavBarActionBadge;
import com.elrefen.ui.common.component.topbar.TopNavBarActionIcon;

import java.util.Map;

public final class TopNavBarActionMapper {
    public static final TopNavBarAction toTopNavBarAction(final TopNavBarActionData topNavBarActionData) {
        final String str = topNavBarActionData.name;
        final Boolean bl = topNavBarActionData.isButton;
        final TopNavBarDTO.TopNavBarActionDTO.IconUrlDTO iconUrl = topNavBarActionData.iconUrl;
        TopNavBarActionIcon.UrlIcon urlIcon;
        // The URL icon is created only when iconUrl is present, and it carries both the light and
        // dark URLs.
        if (iconUrl != null) {
            urlIcon = new TopNavBarActionIcon.UrlIcon(iconUrl.getUrl(), iconUrl.getUrlDark());
        }
        else {
            urlIcon = null;
        }
        TopNavBarActionIcon.LocalIcon localIcon;
        final TopNavBarDTO.TopNavBarActionDTO.TopNavBarActionIconDTO iconEnum = topNavBarActionData.iconEnum;
        // A missing icon enum and UNKNOWN both fall back to brandIcon, so a local icon is always
        // set, even when a URL icon also exists.
        if (iconEnum == null) {
            localIcon = TopNavBarActionIcon.LocalIcon.brandIcon;
        }
        else {
            switch (iconEnum) {
                // Any enum constant without its own case throws NoWhenBranchMatchedException, so a
                // new icon value needs a case here or mapping fails at runtime.
                default: {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                case ICON_BELL_REGULAR: {
                    localIcon = TopNavBarActionIcon.LocalIcon.bellIcon;
                    break;
                }
                case ICON_SHOPPING_CART_REGULAR: {
                    localIcon = TopNavBarActionIcon.LocalIcon.shoppingCartIcon;
                    break;
                }
                case ICON_TIME_REGULAR: {
                    localIcon = TopNavBarActionIcon.LocalIcon.timeIcon;
                    break;
                }
                case ICON_HEART_FILLED: {
                    localIcon = TopNavBarActionIcon.LocalIcon.filledHeartIcon;
                    break;
                }
                case ICON_HEART_REGULAR: {
                    localIcon = TopNavBarActionIcon.LocalIcon.heartIcon;
                    break;
                }
                case ICON_EYE_REGULAR: {
                    localIcon = TopNavBarActionIcon.LocalIcon.eyeIcon;
                    break;
                }
                case ICON_QUESTION_REGULAR: {
                    localIcon = TopNavBarActionIcon.LocalIcon.questionIcon;
                    break;
                }
                case ICON_MENU_REGULAR: {
                    localIcon = TopNavBarActionIcon.LocalIcon.menuIcon;
                    break;
                }
                // AVATAR maps to a shared instance rather than to one of the named icon constants.
                case AVATAR: {
                    localIcon = TopNavBarActionIcon.LocalIcon.Avatar.instance;
                    break;
                }
                case UNKNOWN: {
                    localIcon = TopNavBarActionIcon.LocalIcon.brandIcon;
                    break;
                }
            }
        }
        // The URL icon, possibly null, and the local icon are kept together in one
        // TopNavBarActionIcon.
        final TopNavBarActionIcon topNavBarActionIcon = new TopNavBarActionIcon(urlIcon, localIcon);
        final TopNavBarDTO.TopNavBarActionDTO.BadgeDTO badge = topNavBarActionData.badge;
        TopNavBarActionBadge topNavBarActionBadge;
        if (badge != null) {
            TopNavBarActionBadge.NativeLogic nativeLogic;
            // Switching on the native-logic enum throws NullPointerException if getNativeLogic
            // returns null. UNKNOWN still produces a badge, just with null native logic.
            switch (badge.getNativeLogic()) {
                default: {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                case INBOX: {
                    nativeLogic = TopNavBarActionBadge.NativeLogic.INBOX;
                    break;
                }
                case PROFILE: {
                    nativeLogic = TopNavBarActionBadge.NativeLogic.PROFILE;
                    break;
                }
                case UNKNOWN: {
                    nativeLogic = null;
                    break;
                }
            }
            // Each present badge becomes a badge object with null as its second argument and true
            // as its third; only a missing badge gives null.
            topNavBarActionBadge = new TopNavBarActionBadge(nativeLogic, null, true);
        }
        else {
            topNavBarActionBadge = null;
        }
        final String url = topNavBarActionData.url;
        final Map<String, String> trackingProperties = topNavBarActionData.trackingProperties;
        final ToolbarIconOrigin origin = topNavBarActionData.origin;
        final String sectionName = topNavBarActionData.sectionName;
        return new TopNavBarAction(null, str, bl, topNavBarActionIcon, url, topNavBarActionBadge, trackingProperties, origin, sectionName);
    }
}
