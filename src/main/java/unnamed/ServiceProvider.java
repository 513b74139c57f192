/*
 * Builds one of four objects picked by a fixed index, making a new instance on each get call. Each
 * branch first takes a value from dependencyProvider and casts it, so the index must match what
 * that provider supplies or a ClassCastException follows. Indexes 0 and 2 null-check that value
 * and a new helper, then construct their result without arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceProvider implements Provider5 {

  public final int index;
  public final Provider6 dependencyProvider;

  public ServiceProvider(Provider6 dependencyProvider, int providerIndex) {
    index = providerIndex;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Object get() {
    switch (index) {
      case 0: {
        JsonConverter moshiJson = (JsonConverter) dependencyProvider.get();
        EventLogger logger = new EventLogger();
        Intrinsics.checkNotNullParameter(moshiJson, "moshiJson");
        Intrinsics.checkNotNullParameter(logger, "logger");
        return new EventSerializer();
      }
      case 1: {
        NetworkClient client = (NetworkClient) dependencyProvider.get();
        return new NetworkService(client);
      }
      case 2: {
        KeyValueStorage storage = (KeyValueStorage) dependencyProvider.get();
        DefaultSdkFlag sdkFlag = new DefaultSdkFlag();
        Intrinsics.checkNotNullParameter(storage, "keyValueStorage");
        Intrinsics.checkNotNullParameter(sdkFlag, "isSdkEnabledByDefault");
        return new SdkConfig();
      }
      // Every index other than 0, 1 and 2, negatives included, lands here.
      default: {
        SettingsSource source = (SettingsSource) dependencyProvider.get();
        return new SettingsRepository(source);
      }
    }
  }
}
