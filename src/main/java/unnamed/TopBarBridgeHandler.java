/*
 * Answers a web bridge message that updates the top navigation bar, and converts the bar's action
 * DTOs into native TopNavBarAction objects. createResponse hands the payload to an
 * UpdateNavigationBarAction built with this handler and the message, and returns that action's
 * reply. When the payload is absent or the action yields null, it returns a BAD_REQUEST NO_PAYLOAD
 * error reply instead. toTopNavBarActions maps actions one to one, resolving icon names to local
 * icons and badge logic to native enums, and marks every action as coming from the bridge.
 */
package unnamed;

import com.elrefen.ui.common.component.topbar.ToolbarIconOrigin;
import com.elrefen.ui.common.component.topbar.TopNavBarAction;
import com.elrefen.ui.common.component.topbar.TopNavBarActionBadge;
import com.elrefen.ui.common.component.topbar.TopNavBarActionIcon;
import com.elrefen.web.bridge.ErrorDescription;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.TopBarActionDTO;
import com.elrefen.web.bridge.TopBarBadgeDTO;
import com.elrefen.web.bridge.TopBarBadgeNativeLogicDTO;
import com.elrefen.web.bridge.TopBarUrlIconDTO;
import com.elrefen.web.bridge.UpdateNavigationBarDTO;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TopBarBridgeHandler extends BaseWrapper<UpdateNavigationBarDTO, Object> {
    public final WebViewPresenter webBL;

    public TopBarBridgeHandler(WebMessageSender sender, WebViewPresenter webBL) {
        super(sender);
        Intrinsics.checkNotNullParameter(webBL, "webBL");
        this.webBL = webBL;
    }

    public static ArrayList toTopNavBarActions(List list) {
        // The result is sized to the input and keeps its order, one TopNavBarAction per DTO.
        ArrayList arrayList = new ArrayList(list.size());
        // Elements are cast to TopBarActionDTO, so any other element type throws
        // ClassCastException.
        for (TopBarActionDTO topBarActionDTO : (List<TopBarActionDTO>) list) {
            String id = topBarActionDTO.getId();
            String name = topBarActionDTO.getName();
            Boolean isButton = topBarActionDTO.isButton();
            String url = topBarActionDTO.getUrl();
            TopBarUrlIconDTO topBarUrlIconDTO = topBarActionDTO.getIcon();
            // A URL icon is built only when the DTO has one, carrying its light and dark URLs;
            // otherwise it stays null.
            TopNavBarActionIcon.UrlIcon urlIcon = topBarUrlIconDTO != null ? new TopNavBarActionIcon.UrlIcon(topBarUrlIconDTO.getUrl(), topBarUrlIconDTO.getUrlDark()) : null;
            String str = topBarActionDTO.getIconEnum();
            // brandIcon is the fallback. A null iconEnum or any name not listed below keeps it,
            // e.g. "ICON_STAR" gives brandIcon.
            TopNavBarActionIcon.LocalIcon convertToLocalIcon = TopNavBarActionIcon.LocalIcon.brandIcon;
            if (str != null) {
                // A string switch matches the whole value exactly and is case-sensitive.
                switch (str) {
                    case "ICON_BELL_REGULAR":
                        convertToLocalIcon = TopNavBarActionIcon.LocalIcon.bellIcon;
                        break;
                    case "ICON_HEART_REGULAR":
                        convertToLocalIcon = TopNavBarActionIcon.LocalIcon.heartIcon;
                        break;
                    case "ICON_EYE_REGULAR":
                        convertToLocalIcon = TopNavBarActionIcon.LocalIcon.eyeIcon;
                        break;
                    case "ICON_HEART_FILLED":
                        convertToLocalIcon = TopNavBarActionIcon.LocalIcon.filledHeartIcon;
                        break;
                    case "ICON_MENU_REGULAR":
                        convertToLocalIcon = TopNavBarActionIcon.LocalIcon.menuIcon;
                        break;
                    case "ICON_SHOPPING_CART_REGULAR":
                        convertToLocalIcon = TopNavBarActionIcon.LocalIcon.shoppingCartIcon;
                        break;
                    case "ICON_QUESTION_REGULAR":
                        convertToLocalIcon = TopNavBarActionIcon.LocalIcon.questionIcon;
                        break;
                    // AVATAR is the only name without the ICON_ prefix, and it maps to the Avatar
                    // instance rather than an icon constant.
                    case "AVATAR":
                        convertToLocalIcon = TopNavBarActionIcon.LocalIcon.Avatar.instance;
                        break;
                    case "ICON_TIME_REGULAR":
                        convertToLocalIcon = TopNavBarActionIcon.LocalIcon.timeIcon;
                        break;
                }
            }
            TopNavBarActionBadge topNavBarActionBadge = null;
            // The action icon carries both the possibly null URL icon and the resolved local icon.
            TopNavBarActionIcon topNavBarActionIcon = new TopNavBarActionIcon(urlIcon, convertToLocalIcon);
            TopBarBadgeDTO topBarBadgeDTO = topBarActionDTO.getBadge();
            if (topBarBadgeDTO != null) {
                TopBarBadgeNativeLogicDTO topBarBadgeNativeLogicDTO = topBarBadgeDTO.getNativeLogic();
                TopNavBarActionBadge.NativeLogic nativeLogic = null;
                // A badge may lack native logic, in which case nativeLogic stays null and only the
                // number and show flag are carried.
                if (topBarBadgeNativeLogicDTO != null) {
                    switch (topBarBadgeNativeLogicDTO) {
                        case PROFILE:
                            nativeLogic = TopNavBarActionBadge.NativeLogic.PROFILE;
                            break;
                        case INBOX:
                            nativeLogic = TopNavBarActionBadge.NativeLogic.INBOX;
                            break;
                        // Any enum value besides PROFILE and INBOX throws
                        // UnexpectedStateException, which aborts the whole list conversion, not
                        // just this action.
                        default:
                            throw new UnexpectedStateException();
                    }
                }
                topNavBarActionBadge = new TopNavBarActionBadge(nativeLogic, topBarBadgeDTO.getNumber(), topBarBadgeDTO.getShow());
            }
            // Origin is always BRIDGE here, while tracking properties and section name come
            // straight from the DTO.
            arrayList.add(new TopNavBarAction(id, name, isButton, topNavBarActionIcon, url, topNavBarActionBadge, topBarActionDTO.getTrackingProperties(), ToolbarIconOrigin.BRIDGE, topBarActionDTO.getSectionName()));
        }
        return arrayList;
    }

    @Override
    public final Message<?> createResponse(Message<UpdateNavigationBarDTO> message) {
        // The payload may be null, so it is wrapped before use.
        Optional payload = Optional.ofNullable(message.getPayload());
        UpdateNavigationBarAction updateAction = new UpdateNavigationBarAction(this, message);
        // The action runs only when a payload exists. Its reply is wrapped again, so a null reply
        // also ends up empty.
        Optional optional = !payload.isPresent() ? Optional.EMPTY : Optional.ofNullable((Message) updateAction.invoke((UpdateNavigationBarDTO) payload.value));
        // The error reply is built up front and used when no result is present.
        Object error = message.createErrorResponse(ErrorType.BAD_REQUEST, ErrorDescription.NO_PAYLOAD);
        Object result = optional.value;
        // E.g. a message with no payload, or an action returning null, gets BAD_REQUEST with
        // NO_PAYLOAD; otherwise the action's reply is returned.
        return (Message) (result != null ? result : error);
    }
}
