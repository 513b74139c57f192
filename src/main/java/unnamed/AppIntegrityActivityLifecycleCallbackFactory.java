/*
 * Builds an AppIntegrityActivityLifecycleCallback on demand from injected providers. Each get call
 * pulls a coroutine scope, an integrity checker, a scope holder and a connection monitor from its
 * providers, and passes them with a tamper-detection launcher to the callback's constructor.
 */
package unnamed;

import com.elrefen.messenger.core.services.ConnectionMonitor;

public final class AppIntegrityActivityLifecycleCallbackFactory implements DependencyFactory {
   public final DependencyProvider<DefaultCoroutineScope> scopeProvider;
   public final IntegrityCheckerFactory integrityCheckerFactory;
   public final DependencyProvider<CoroutineScopeHolder> scopeHolderProvider;
   public final DependencyProvider<ConnectionMonitor> connectionMonitorProvider;

   public AppIntegrityActivityLifecycleCallbackFactory(DependencyProvider scopeProvider, IntegrityCheckerFactory integrityCheckerFactory, CoroutineScopeHolderFactory scopeHolderFactory, ConnectionMonitorFactory connectionMonitorFactory, AuxiliaryFactory auxiliaryFactory) {
      this.scopeProvider = scopeProvider;
      this.integrityCheckerFactory = integrityCheckerFactory;
      this.scopeHolderProvider = scopeHolderFactory;
      this.connectionMonitorProvider = connectionMonitorFactory;
   }

   @Override
   public final Object get() {
      DefaultCoroutineScope scope = this.scopeProvider.get();
      // The checker factory's result is cast, so it must return an IntegrityChecker or a
      // ClassCastException is thrown.
      IntegrityChecker integrityChecker = (IntegrityChecker)this.integrityCheckerFactory.get();
      CoroutineScopeHolder scopeHolder = this.scopeHolderProvider.get();
      ConnectionMonitor connectionMonitor = this.connectionMonitorProvider.get();
      // A fresh launcher is made on each call rather than injected, so no two callbacks share one.
      TamperDetectionLauncher launcher = new TamperDetectionLauncher();
      return new AppIntegrityActivityLifecycleCallback(scope, integrityChecker, scopeHolder, connectionMonitor, launcher);
   }
}
