/*
 * Factory that builds a new WebActionBarController on every get call. It takes the fragment,
 * resources and account from their providers and creates a fresh ScreenStateResolver each time.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class GvViewModelProvider implements Provider5 {
  public final Provider6<Fragment> fragmentProvider;
  public final Provider6<ResourceProvider> resourceProvider;
  public final Provider6<AccountProvider> accountProvider;

  public GvViewModelProvider(FragmentModuleProvider fragmentProvider, Provider6 resourceProvider, AccountModuleProvider accountProvider) {
    this.fragmentProvider = fragmentProvider;
    this.resourceProvider = resourceProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public final Object get() {
    // The providers are queried on each call, so instances are shared only if a provider itself
    // returns the same one.
    return new WebActionBarController(fragmentProvider.get(), new ScreenStateResolver(), resourceProvider.get(), accountProvider.get());
  }
}
