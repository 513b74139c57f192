package unnamed;

import android.graphics.Color;

import com.elrefen.ui.common.component.topbar.BackgroundColor;
import com.elrefen.ui.common.component.topbar.ColorVariant;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.UpdateNavigationBarDTO;

import kotlin.jvm.functions.Function1;

/**
 * Lambda from {@link TopBarBridgeHandler#createResponse(Message)}: applies one navigation bar
 * update to the web presenter's top bar and builds the reply. Every field of the payload is
 * optional; a null field is passed on as null. A background colour that does not parse is
 * answered with BAD_REQUEST and changes nothing.
 */
public final class UpdateNavigationBarAction implements Function1<UpdateNavigationBarDTO, Message<?>> {
    public final TopBarBridgeHandler handler;
    public final Message<?> message;

    public UpdateNavigationBarAction(TopBarBridgeHandler handler, Message<?> message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public Message<?> invoke(UpdateNavigationBarDTO payload) {
        String color = payload.getBackgroundColor();
        BackgroundColor backgroundColor = null;
        if (color != null) {
            try {
                Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                return message.createErrorResponse(ErrorType.BAD_REQUEST, "Wrong color format");
            }
            backgroundColor = new BackgroundColor(color, null);
        }
        // Matching is exact, so an unknown or lowercase variant becomes null.
        ColorVariant colorVariant = null;
        if ("INVERSE".equals(payload.getColorVariant())) {
            colorVariant = ColorVariant.INVERSE;
        } else if ("REGULAR".equals(payload.getColorVariant())) {
            colorVariant = ColorVariant.REGULAR;
        }
        handler.webBL.updateTopBar(backgroundColor, null, payload.getShowBackButton(), payload.getTitle(),
                payload.getExpandedTitle(),
                payload.getLeftActions() != null ? TopBarBridgeHandler.toTopNavBarActions(payload.getLeftActions()) : null,
                payload.getRightActions() != null ? TopBarBridgeHandler.toTopNavBarActions(payload.getRightActions()) : null,
                payload.getResetToDefaultState(), colorVariant);
        return message.withPayload(null);
    }
}
