/*
 * Callback that, given true, attaches the presenter to its own navigator; given false it does
 * nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanTriggerListener implements Function1 {

	public final MainNavigationPresenter viewModel;

	public BooleanTriggerListener(MainNavigationPresenter mainNavigationPresenter) {
		this.viewModel = mainNavigationPresenter;
	}

	@Override
	public final Object invoke(Object obj) {
		// The argument is cast and unboxed, so a non-Boolean or null argument throws.
		if (((Boolean) obj).booleanValue()) {
			MainNavigationPresenter mainNavigationPresenter = this.viewModel;
			mainNavigationPresenter.navigator.attach(mainNavigationPresenter);
		}
		return Unit.INSTANCE;
	}
}
