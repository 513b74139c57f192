/*
 * Web bridge handler that answers an empty request message with the installation ID from its
 * source, wrapped in a response DTO.
 */
package unnamed;

import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.InstallationIdResponseDTO;
import com.elrefen.web.bridge.Message;

public final class InstallationIdBridgeHandler extends BaseWrapper<Empty, InstallationIdResponseDTO> {
    public final GetInstallationId source;

    public InstallationIdBridgeHandler(WebMessageSender webMessageSender, GetInstallationId sourceWrapper) {
        super(webMessageSender);
        this.source = sourceWrapper;
    }

    @Override
    public final Message<InstallationIdResponseDTO> createResponse(Message<Empty> message) {
        // The ID is read again on each request, so every reply carries the source's current value.
        InstallationIdResponseDTO response = new InstallationIdResponseDTO(this.source.invoke());
        return message.withPayload(response);
    }
}
