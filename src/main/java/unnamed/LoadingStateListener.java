/*
 * Callback that cancels the view model's task whenever a ToggleOptions value arrives with enabled
 * false; an enabled value leaves the task alone.
 */
package unnamed;

public final class LoadingStateListener implements Callback, Releasable {
  public final LoadingViewModel viewModel;

  public LoadingStateListener(LoadingViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onChanged(Object value) {
    boolean enabled = ((ToggleOptions) value).enabled;
    if (!enabled) {
      viewModel.task.cancel();
    }
  }

}
