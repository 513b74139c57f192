/*
 * Answers navigation bar update messages from the web bridge. It asks the presenter's browser to
 * focus its navigation bar and replies with the same message carrying a FocusedDTO built from that
 * call's result. The incoming payload is not read.
 */
package unnamed;

import com.elrefen.web.bridge.FocusedDTO;
import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.UpdateNavigationBarDTO;

public final class WebBridgeNavigationHandler extends BaseWrapper<UpdateNavigationBarDTO, Object> {
    public final WebViewPresenter webBridge;

    public WebBridgeNavigationHandler(WebMessageSender sender, WebViewPresenter webBL) {
        super(sender);
        this.webBridge = webBL;
    }

    @Override
    public final Message<?> createResponse(Message<UpdateNavigationBarDTO> message) {
        return message.withPayload(new FocusedDTO(this.webBridge.webBrowser.focusNavBar()));
    }
}
