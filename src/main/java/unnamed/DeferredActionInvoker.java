/*
 * Runs one of three deferred actions selected by kind and always returns Unit: kind 0 disconnects
 * a connection, kind 1 retries an install, and any other value calls execute on the target.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.apiclient.core.highway.capabilities.Connection;
import com.elrefen.commons.log.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredActionInvoker implements Function0 {
  /**
   * kind decides which type target is cast to, so a target of another type throws
   * ClassCastException.
   */
  public final int kind;
  public final Object target;

  public DeferredActionInvoker(Object object, int type) {
    this.kind = type;
    this.target = object;
  }

  @Override
  public final Object invoke() {
    int kindValue = this.kind;
    switch (kindValue) {
      case 0:
        Connection connection = (Connection) this.target;
        Connection.State state = connection.state;
        // The state is read when the action runs, so a state change since scheduling turns the
        // disconnect into a logged no-op.
        if (state == Connection.State.TIMEOUT_UNTIL_DISCONNECT) {
          Logger.verbose("ApiHighwayConnection", "deferredDisconnect");
          Logger.verbose("ApiHighwayConnection", "disconnect");
          ApiHighwayConnection apiHighwayConnection = connection.apiHighway;
          // A missing apiHighway throws UninitializedPropertyAccessException instead of
          // disconnecting.
          if (apiHighwayConnection == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiHighway");
            throw null;
          }
          apiHighwayConnection.awaitDisconnect();
        } else {
          StringBuilder sb = new StringBuilder();
          sb.append("programmed disconnection ignored, current state is ");
          sb.append(state);
          Logger.verbose("ApiHighwayConnection", sb.toString());
        }
        return Unit.INSTANCE;
      case 1:
        ((EsimInstallViewModel) this.target).retryInstall();
        return Unit.INSTANCE;
      default:
        ((DeferredTarget) this.target).execute();
        return Unit.INSTANCE;
    }
  }
}
