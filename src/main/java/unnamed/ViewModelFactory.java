/*
 * Creates an EsimInstallViewModel from the stored dependencies and seven display values, which are
 * packed into an EsimActivationParams. create ignores modelClass and casts its result to the
 * requested type. Because of erasure, asking for another class fails where the result is used, not
 * inside create.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory implements ViewModelProvider.Factory {

  public final EsimInstallViewModel.Dependencies params;
  public final String title;
  public final String subtitle;
  public final String description;
  /**
   * badgeCount may be null and is passed on unchanged.
   */
  public final Integer badgeCount;
  public final String link;
  public final String actionUrl;
  public final String imageUrl;

  public ViewModelFactory(EsimInstallViewModel.Dependencies params,
           String title,
           String subtitle,
           String description,
           Integer badgeCount,
           String link,
           String actionUrl,
           String imageUrl) {

    this.params = params;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.badgeCount = badgeCount;
    this.link = link;
    this.actionUrl = actionUrl;
    this.imageUrl = imageUrl;
  }

  @Override
  public final <U extends ViewModel> U create(Class<U> modelClass) {
    // Each call builds a new view model and a new params object from the same stored fields. The
    // argument order must match the EsimInstallViewModel constructor.
    return (U) new EsimInstallViewModel(
        params.screenTransitions,
        params.resourceProvider,
        params.getFlowState,
        params.initFlow,
        params.finishFlow,
        params.restartFlow,
        params.startDownloadFlow,
        params.analyticsTracker,
        params.errorFlow,
        params.isSamsungDevice,
        new EsimActivationParams(
            title,
            subtitle,
            description,
            badgeCount,
            link,
            actionUrl,
            imageUrl
        ) );
  }

}
