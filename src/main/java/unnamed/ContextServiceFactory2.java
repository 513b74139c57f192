/*
 * Builds a new SystemUserAgentProvider on every get() call from a Context, a UserAgentProvider and
 * a CountCachingJobStorage, each pulled fresh from its injected provider.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceFactory2 implements Provider3 {
   public final Provider4<Context> contextProvider;
   public final Provider6 dependencyProvider;
   public final Provider6 connectivityProvider;

   public ContextServiceFactory2(ServiceModule module, Provider4 contextProvider, Provider6 dependencyProvider, Provider6 connectivityProvider) {
      this.contextProvider = contextProvider;
      this.dependencyProvider = dependencyProvider;
      this.connectivityProvider = connectivityProvider;
   }

   @Override
   public final Object get() {
      Context context = (Context)this.contextProvider.get();
      // The field names do not match the cast types: dependencyProvider must yield a
      // UserAgentProvider and connectivityProvider a CountCachingJobStorage, or the cast throws
      // ClassCastException.
      UserAgentProvider sysInfoProvider = (UserAgentProvider)this.dependencyProvider.get();
      CountCachingJobStorage userDataProvider = (CountCachingJobStorage)this.connectivityProvider.get();
      return new SystemUserAgentProvider(context, sysInfoProvider, userDataProvider);
   }
}
