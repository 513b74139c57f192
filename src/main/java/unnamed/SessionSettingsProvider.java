/*
 * Builds a fresh SessionSettings on every get() from the storage and thread utilities its two
 * providers return.
 */
package unnamed;

public final class SessionSettingsProvider implements Provider3 {
   public final Provider4<KeyValueStorage> sessionProvider;
   public final ThreadUtilsFactory settingsProvider;

   public SessionSettingsProvider(Provider4 sessionProvider, ThreadUtilsFactory settingsProvider) {
      this.sessionProvider = sessionProvider;
      this.settingsProvider = settingsProvider;
   }

   @Override
   public final Object get() {
      // Both providers are queried anew on each call.
      KeyValueStorage sessionContainer = this.sessionProvider.get();
      ThreadUtils threadUtils = this.settingsProvider.get();
      return new SessionSettings(sessionContainer, threadUtils);
   }
}
