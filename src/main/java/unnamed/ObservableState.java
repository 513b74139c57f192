/*
 * Adds two observable flags and an observable count, each created once per instance and never
 * replaced.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

public final class ObservableState extends BaseState {

  public final ObservableBoolean loading = new ObservableBoolean();
  public final ObservableBoolean enabled = new ObservableBoolean();
  public final ObservableInt count = new ObservableInt();

}
