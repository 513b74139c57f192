/*
 * Keeps one JsonRpcRequestFactory, which is passed through Intrinsics.f with its parameter name
 * before it is stored.
 */
package unnamed;

public final class DeviceAuthenticationHolder {

  public final JsonRpcRequestFactory deviceAuthenticationStorage;

  public DeviceAuthenticationHolder(
      final JsonRpcRequestFactory deviceAuthenticationStorage) {
    Intrinsics.f(deviceAuthenticationStorage, "deviceAuthenticationStorage");
    this.deviceAuthenticationStorage = deviceAuthenticationStorage;
  }
}
