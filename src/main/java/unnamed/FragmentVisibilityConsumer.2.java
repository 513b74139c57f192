/*
 * Passes each FlagHolder's enabled value to the wrapped fragment manager's s method, only while
 * the manager's L check returns true; otherwise the value is dropped.
 */
package unnamed;

public final class FragmentVisibilityConsumer implements FlagConsumer {
	public final androidx.fragment.app.i fragmentManager;

	public FragmentVisibilityConsumer(androidx.fragment.app.i manager) {
		this.fragmentManager = manager;
	}

	@Override
	public final void accept(Object obj) {
		FlagHolder flagHolder = (FlagHolder) obj;
		androidx.fragment.app.i manager = fragmentManager;
		if (manager.L()) {
			manager.s(flagHolder.enabled, false);
		}
	}
}
