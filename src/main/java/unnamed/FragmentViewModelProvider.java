/*
 * Builds a FragmentViewModel on demand from five injected providers: contacts permissions,
 * service, repository, navigator and fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentViewModelProvider implements Provider5 {
    public final Provider6<Fragment> fragmentProvider;
    public final Provider6<ContactsPermissions> contactsPermissionsProvider;
    public final ServiceFactory serviceProvider;
    public final RepositoryFactory repositoryProvider;
    public final NavigatorFactory navigatorProvider;

    /**
     * The fragment provider comes last here and is also passed last to the view model, while its
     * field is declared first.
     */
    public FragmentViewModelProvider(ContactsPermissionsFactory contactsPermissionsProvider, ServiceFactory serviceProvider, RepositoryFactory repositoryProvider, NavigatorFactory navigatorProvider, SwitchingProvider fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
        this.contactsPermissionsProvider = contactsPermissionsProvider;
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Every call asks each provider again and builds a new FragmentViewModel; the service,
     * repository and navigator results are cast, so a provider yielding another type fails with
     * ClassCastException.
     */
    public final Object get() {
        return
                new FragmentViewModel(this.contactsPermissionsProvider.get(),
                (ViewModelService)this.serviceProvider.get(), (ViewModelRepository)this.repositoryProvider.get(), (ViewModelNavigator)this.navigatorProvider.get(),
                this.fragmentProvider.get()
        );
    }
}
