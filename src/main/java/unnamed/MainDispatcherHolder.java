/*
 * Builds the main coroutine dispatcher once, in the static initializer, and exposes it as a static
 * field. The provider list here holds only AndroidDispatcherProvider, and the first provider found
 * creates the dispatcher. If no provider were found, class initialization would fail with an
 * IllegalStateException, and later reads of dispatcher would fail as well.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class MainDispatcherHolder {
   public static final MainDispatcher dispatcher;

   static {
      int processors = SystemProps.availableProcessors;
      Object first = null;
      String fastServiceLoader = null;
      try {
         fastServiceLoader = System.getProperty("kotlinx.coroutines.fast.service.loader");
      } catch (SecurityException e) {
         // The property is optional; without access it stays unset.
      }
      if (fastServiceLoader != null) {
         Boolean.parseBoolean(fastServiceLoader);
      }

      Iterator iterator;
      try {
         // Errors while building the provider list are rethrown as ServiceConfigurationError, the
         // same error type ServiceLoader uses for provider failures.
         iterator = Arrays.asList(new MainDispatcherProvider[]{new AndroidDispatcherProvider()}).iterator();
      } catch (Throwable e) {
         throw new ServiceConfigurationError(e.getMessage(), e);
      }

      // The providers are copied into a list before the first one is taken.
      Iterator providers = SequenceOps.toList(SequenceSources.fromIterator(iterator)).iterator();
      if (providers.hasNext()) {
         first = providers.next();
         if (providers.hasNext()) {
            ((MainDispatcherProvider)first).getClass();

            do {
               ((MainDispatcherProvider)providers.next()).getClass();
            } while(providers.hasNext());
         }
      }

      MainDispatcherProvider provider = (MainDispatcherProvider)first;
      if (provider == null) {
         throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
      }
      // createDispatcher runs only during class initialization, so every reader shares this one
      // dispatcher.
      dispatcher = provider.createDispatcher();
   }
}
