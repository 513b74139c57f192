/*
 * ViewModel factory that, whatever class is requested, builds a WebLoadingOverlayViewModel from
 * the stored params, dispatchers and repository.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory3 implements ViewModelProvider.Factory {
  public final WebLoadingOverlayViewModel.Dependencies config;

  public ViewModelFactory3(final WebLoadingOverlayViewModel.Dependencies config) {
    this.config = config;
  }

  @Override
  public final <T extends ViewModelBase> T create(Class<T> viewModelClass) {
    return (T) new WebLoadingOverlayViewModel(config.params, config.dispatchers, config.repository);
  }
}
