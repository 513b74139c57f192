package unnamed;

/**
 * View model factory that always builds DetailedInitialPermissionsViewModel, whatever class is asked for.
 */
public final class StoreViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final DetailedInitialPermissionsViewModel.Holder builder;

    public StoreViewModelFactory(DetailedInitialPermissionsViewModel.Holder permissionsState) {
        this.builder = permissionsState;
    }

    @Override
    public final <U extends androidx.lifecycle.ViewModel> U create(Class<U> modelClass) {
        // A caller asking for any other class gets a ClassCastException at the place where the
        // result is used.
        return (U) new DetailedInitialPermissionsViewModel(this.builder.getPermissionsRepository());
    }
}
