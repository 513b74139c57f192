/*
 * Supplies an AccountWidgetSettingsFragment with its dependencies: the base-fragment collaborators
 * go in through BaseFragmentInjector's setters, then the view model comes from the component's
 * provider and two adapters are newly made.
 */
package unnamed;

import com.elrefen.accountwidget.ui.AccountWidgetSettingsFragment;
import com.elrefen.commons.ui.BaseFragmentInjector;

public final class AccountWidgetSettingsInjector implements AccountWidgetSettingsFragment.FragmentInjectionComponent {
    public final AccountWidgetComponent component;

    public AccountWidgetSettingsInjector(AccountWidgetComponent component2) {
        this.component = component2;
    }

    @Override
    public final void accept(Object obj) {
        // An argument that is not this fragment fails the cast with ClassCastException before
        // anything is set. Each call builds fresh helpers and adapters; only the tracker and view
        // model come from providers.
        AccountWidgetSettingsFragment accountWidgetSettingsFragment = (AccountWidgetSettingsFragment) obj;
        ScreenTracker2 screenTransitionController = new ScreenTracker2(this.component.screenTrackerProvider.get());
        BaseFragmentInjector.setScreenTransitionController(accountWidgetSettingsFragment, screenTransitionController);
        BaseFragmentInjector.setHandlerFactory(accountWidgetSettingsFragment, new HandlerFactory());
        BaseFragmentInjector.setActionBarProvider(accountWidgetSettingsFragment, new ScreenStateResolver());
        accountWidgetSettingsFragment.viewModel = this.component.viewModelProvider.get();
        accountWidgetSettingsFragment.linesAdapter = new PhoneLineSubscriptionAdapter();
        accountWidgetSettingsFragment.typesAdapter = new AccountTypesAdapter();
    }
}
