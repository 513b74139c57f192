/*
 * Handles a web bridge request that sets a tracking property. It routes the request by its system
 * string, either to a stored product id or to a custom parameter on the client held by
 * medalliaTracker. It answers with an empty success or an error message.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.medallia.Medallia;
import com.elrefen.web.bridge.ErrorDescription;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.SetTrackingPropertyRequestDTO;

import kotlin.text.StringsKt;

public final class TrackingPropertyBridgeHandler extends BaseWrapper<SetTrackingPropertyRequestDTO, Object> {

  public final PhoneLineSubscriptionChecker trackingStore;

  public final MedalliaTracker medalliaTracker;

  public TrackingPropertyBridgeHandler(WebMessageSender webMessageSender, PhoneLineSubscriptionChecker trackingStore, MedalliaTracker medalliaTracker) {
    super(webMessageSender);
    this.trackingStore = trackingStore;
    this.medalliaTracker = medalliaTracker;
  }

  @Override public final Message<?> createResponse(Message<SetTrackingPropertyRequestDTO> message) {
    SetTrackingPropertyRequestDTO dto = message.getPayload();
    // A missing payload is answered with BAD_REQUEST and NO_PAYLOAD before any field is read.
    if (dto == null) {
      return message.createErrorResponse(ErrorType.BAD_REQUEST, ErrorDescription.NO_PAYLOAD);
    }
    final String value = dto.getValue();
    String name = dto.getName();
    String system = dto.getSystem();
    if (system.equals("palitagem")) {
      // Only the name productId is stored. Any other name under this system is ignored but still
      // gets an empty success reply.
      if (name.equals("productId")) {
        ((TrackingStore) ((TrackingStoreHolder) trackingStore.repository).store).productId = value;
      }

      return message.withPayload(null);
    } else if (system.equals("medallia")) {
      // Null or blank values are logged instead of sent, and the reply is an empty success in both
      // cases.
      if (value != null && !StringsKt.isBlank(value)) {
        ((Medallia) medalliaTracker.client).sendCustomParameter(name, value);
      } else {
        Logger.log("Medallia", "Invalid custom parameter received from web bridge: key:" + name + " value:" + value);
      }

      return message.withPayload(null);
    } else {
      // Any other system string gets a NOT_FOUND error that names that system.
      return message.createErrorResponse(ErrorType.NOT_FOUND, "Unsupported tracking system " + system);
    }
  }
}
