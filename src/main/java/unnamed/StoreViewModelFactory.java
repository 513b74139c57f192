package unnamed;

/**
 * View model factory that always builds DetailedPermissionsViewModel, whatever class is asked for.
 */
public final class StoreViewModelFactory implements androidx.lifecycle.b0.b {
    public final DetailedPermissionsViewModel.PermissionsState builder;

    public StoreViewModelFactory(DetailedPermissionsViewModel.PermissionsState permissionsState) {
        this.builder = permissionsState;
    }

    @Override
    public final <U extends BaseViewModel> U a(Class<U> modelClass) {
        // A caller asking for any other class gets a ClassCastException at the place where the
        // result is used.
        return (U) new DetailedPermissionsViewModel(this.builder.value);
    }
}
