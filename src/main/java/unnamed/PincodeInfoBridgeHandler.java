/*
 * Answers a bridge message that has no payload with the current pincode status. createResponse
 * asks the PhoneLineSubscriptionChecker whether it is active and maps true to ENABLED and false to
 * DISABLED. It returns the incoming message with a GetPincodeInfoDTO carrying that status as its
 * payload.
 */
package unnamed;

import com.elrefen.web.adapter.GetPincodeInfoDTO;
import com.elrefen.web.adapter.PincodeStatus;
import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.Message;

public final class PincodeInfoBridgeHandler extends BaseWrapper<Empty, Object> {
    public final PhoneLineSubscriptionChecker pincodeRules;

    public PincodeInfoBridgeHandler(WebMessageSender webMessageSender, PhoneLineSubscriptionChecker pincodeRules) {
        super(webMessageSender);
        this.pincodeRules = pincodeRules;
    }

    @Override
    public final Message<GetPincodeInfoDTO> createResponse(Message<Empty> message) {
        boolean isActive = pincodeRules.isActive();
        PincodeStatus status;
        if (isActive) {
            status = PincodeStatus.ENABLED;
        } else {
             if (isActive) {
                throw new UnexpectedStateException();
             }
             status = PincodeStatus.DISABLED;
        }
        return message.withPayload(new GetPincodeInfoDTO(status));
    }
}
