/*
 * Builds a new object on each get call, chosen by kind. Kind 0 makes a SettingsNavigator from both
 * providers; any other value makes a RandomDelayScheduler with a fresh TimeProvider. Provider
 * results are cast to the types the chosen branch needs.
 */
package unnamed;

import android.content.Context;

public final class SwitchingProvider18 implements Provider5 {
	public final Provider6 firstProvider;
	public final Provider6 secondProvider;
	public final int kind;

	public SwitchingProvider18(Provider6 firstProvider, Provider6 secondProvider, int kind) {
		this.kind = kind;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}

	@Override
	public final Object get() {
		switch(this.kind) {
			case 0:
				return new SettingsNavigator(
						(Context) this.firstProvider.get(),
						(ContextHolder11) this.secondProvider.get()
				);
			default:
				return new RandomDelayScheduler (
						(WindowTimeGenerator) this.firstProvider.get(),
						new TimeProvider(),
						(HeaderAnalyzer) this.secondProvider.get()
				);
		}
	}
}
