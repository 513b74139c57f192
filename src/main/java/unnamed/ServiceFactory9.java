/*
 * Provider that builds one of four objects from a wrapped provider, chosen by a fixed id. Id 0
 * makes a settings navigator from a Context, 1 a login service, 2 an alert holder, and any other
 * id a repository holder. Each get call asks the wrapped provider again and returns a new object.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactory9 implements Provider5 {
   public final int $id;
   public final Provider6 provider;

   public ServiceFactory9(Provider6 provider, int id) {
      this.$id = id;
      this.provider = provider;
   }

   /**
    * This constructor ignores base and always selects case 1.
    */
   public ServiceFactory9(ProviderBase base, AnonymousAccessFlagProvider provider) {
      this.$id = 1;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      // Each case casts the provider's value to its own expected type, so pairing an id with the
      // wrong provider throws ClassCastException.
      switch (this.$id) {
         case 0: {
            Context context = (Context)this.provider.get();
            return new SettingsDetailNavigator(context);
         }
         case 1: {
            AccountRepositoryWrapper anonymousAccess = (AccountRepositoryWrapper)this.provider.get();
            Intrinsics.checkNotNullParameter(anonymousAccess, "isAnonymousAccessActivated");
            return new LoginService(anonymousAccess);
         }
         case 2: {
            ZeroLimitStorageHolder storage = (ZeroLimitStorageHolder)this.provider.get();
            return new ZeroLimitAlertHolder2(storage);
         }
         default: {
            KeyValueStorageHolder scheduler = (KeyValueStorageHolder)this.provider.get();
            return new RepositoryHolder3(scheduler);
         }
      }
   }
}
