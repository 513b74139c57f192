/*
 * Handles app-events status updates from a Kotlin caller. When the status is REGISTERED, it builds
 * a capability update request and submits it through the owning streamer's API highway connection.
 * Any other status is ignored, and each call returns Unit.
 */
package unnamed;

import com.elrefen.apiclient.core.highway.capabilities.AppEventsStatus;
import com.elrefen.apiclient.core.highway.requests.UpdateCapabilityApiRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppEventsStatusHandler implements Function1 {
  public final AppEventsStreamer mOwner;

  public AppEventsStatusHandler(AppEventsStreamer owner) {
    this.mOwner = owner;
  }

  @Override
  public final Object invoke(Object o) {
    AppEventsStatus status = (AppEventsStatus)o;

    Intrinsics.checkNotNull(status);
    if (status == AppEventsStatus.REGISTERED) {
      UpdateCapabilityApiRequest request = new UpdateCapabilityApiRequest("appEvents.2", MapUtils.mapOf(new GradientStop[]{
              new GradientStop<>("stage", "store"),
              new GradientStop<>("eventTypes", AppEventTypes.LIST)
      }));
      ApiHighwayConnection apiHighway = this.mOwner.apiHighway;

      // The owner's apiHighway must be assigned before a REGISTERED status arrives; otherwise the
      // Kotlin intrinsic throws an uninitialized-property exception naming it.
      if (apiHighway != null) {
        ApiHighwayConnection.submitRequest(apiHighway, request);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("apiHighway");
        throw null;
      }
    }

    return Unit.INSTANCE;
  }
}
