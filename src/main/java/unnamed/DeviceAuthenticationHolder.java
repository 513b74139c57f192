/*
 * Holds one JsonRpcRequestFactory under the name deviceAuthenticationStorage; the constructor
 * rejects null through Kotlin's parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceAuthenticationHolder {

  public final JsonRpcRequestFactory deviceAuthenticationStorage;

  public DeviceAuthenticationHolder(
      final JsonRpcRequestFactory deviceAuthenticationStorage) {
    Intrinsics.checkNotNullParameter(deviceAuthenticationStorage, "deviceAuthenticationStorage");
    this.deviceAuthenticationStorage = deviceAuthenticationStorage;
  }
}
