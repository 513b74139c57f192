/*
 * On success, casts the result to a coverage list and attaches an ItemsCollector to the settings
 * promise through pipeFail. The collector receives the presenter, that list, the collected items
 * and the deferred.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListResultCallback implements ResultCallback, Releasable {

  public final InternationalSubscriptionsPresenter presenter;
  public final ArrayList items;
  public final com.elrefen.deferred.Deferred2 deferred;

  public ListResultCallback(
      final InternationalSubscriptionsPresenter presenter,
      final ArrayList items,
      final com.elrefen.deferred.Deferred2 deferred) {
    this.presenter = presenter;
    this.items = items;
    this.deferred = deferred;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onSuccess(final Object result) {
    // A result that is not a List throws ClassCastException here, before the settings promise is
    // touched.
    final List coverage = (List) result;
    presenter.settingsStore
        .getSettingsPromise()
        .pipeFail(new ItemsCollector(
            presenter,
            coverage,
            items,
            deferred));
  }
}
