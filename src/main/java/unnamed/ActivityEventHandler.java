/*
 * Ignores the event's contents and attaches the host reached through the activity to that host's
 * own fragment manager, passing the host twice and null.
 */
package unnamed;

public final class ActivityEventHandler implements ActivityEventListener {
  public final androidx.fragment.app.FragmentActivity activity;

  public ActivityEventHandler(androidx.fragment.app.FragmentActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onEvent(BaseActivity event) {
    FragmentHostBase fragmentHost = activity.y.a;
    fragmentHost.fragmentManager.attachController(fragmentHost, fragmentHost, null);
  }
}
