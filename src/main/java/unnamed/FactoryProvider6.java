/*
 * Builds one of six kinds of object on each get() call from the single value the wrapped
 * dependency supplies: a parser, an integrity holder, two context wrappers, a network API or a
 * data coordinator. The providerId fixed at construction picks which. Each call creates a new
 * instance, and nothing is cached here.
 */
package unnamed;

import android.content.Context;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import com.elrefen.inappmessages.network.InAppMessagesNetworkApi;
import kotlin.jvm.internal.Intrinsics;

public final class FactoryProvider6 implements Provider5 {
  public final int providerId;

  public final Provider6 dependency;



  public FactoryProvider6(Provider6 dependency,

                             int providerId) {
    this.providerId = providerId;

    this.dependency = dependency;

  }

  @Override
  public final Object get() {
    // Ids 0 to 4 each pick a fixed case. Any other id, negative ones included, falls to default,
    // which needs the dependency to be a LazyProvider, or the cast throws.
    switch (this.providerId) {
      case 0:
        {
          PhoneNumberUtil util = (PhoneNumberUtil) this.dependency.get();
          return new PhoneNumberParser(util);
        }
      case 1:
        {
          AppIntegrityChecker checker = (AppIntegrityChecker) this.dependency.get();
          Intrinsics.checkNotNullParameter(checker, "appIntegrityRepository");
          AppIntegrityHolder instance = new AppIntegrityHolder();
          instance.checker = checker;
          return instance;
        }
      case 2:
        {
          Context context = (Context) this.dependency.get();
          return new ContextAccessor(context);
        }
      case 3:
        {
          Context context = (Context) this.dependency.get();
          return new ContextReader(context);
        }
      case 4:
        {
          ApiClient client = (ApiClient) this.dependency.get();
          return new InAppMessagesNetworkApi(client);
        }
      default:
        {
          RemoteRepository repository = (RemoteRepository) ((LazyProvider) this.dependency).get();
          return new DataCoordinator(repository, new DefaultMapper(), new ResponseMapper(), new ErrorMapper());
        }
    }
  }
}
